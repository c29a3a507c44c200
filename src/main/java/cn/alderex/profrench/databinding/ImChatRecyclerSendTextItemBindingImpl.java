/*
 * Keeps a user chat row in step with its ChatItemViewModel: the message text, the recognizing and
 * evaluation indicators, the pronunciation and grammar scores, the grammar panel, and the play,
 * voice, grammar, optimize, speak and read-after buttons. setViewModel and invalidateAll mark bits
 * 0x2000 and 0x4000, and onFieldChange maps each of the thirteen registration slots to bit 1 <<
 * slot. executeBindings snapshots and clears the bits, re-registers the observables, then repaints
 * each section whose mask meets a set bit. Each mask carries 0x6000, so a new view model or a full
 * rebind repaints every section.
 */
package cn.alderex.profrench.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.ChatItemViewModel;
import cn.alderex.libcoremodel.view.word_select.GetWordTextView;
import cn.alderex.profrench.BR;

import t1.CardBindingAdapter;
import wordselect.WordSelectBindingAdapter;

/**
 * Binds a user row to its ChatItemViewModel. Dirty bits: 0x1 textField, 0x2 audioVisible, 0x4
 * evaluationVisible, 0x8 playDrawable, 0x10 scoreText, 0x20 errorWords, 0x40 grammarScore, 0x80
 * playIcon, 0x100 grammarVisible, 0x200 grammarLoading, 0x400 grammarResult, 0x800 optimizeIcon,
 * 0x1000 lookingUp, 0x2000 view model, 0x4000 full rebind.
 */
public class ImChatRecyclerSendTextItemBindingImpl extends ImChatRecyclerSendTextItemBinding {
    public final TextView recognizingText;
    public final View evaluationBar;
    public final ImageView playButton;
    public final TextView scoreText;
    public final TextView grammarScoreText;
    public final ImageView voiceButton;
    public final TextView grammarButton;
    public final TextView optimizeButton;
    public final View grammarPanel;
    public final TextView grammarText;
    public final ImageView speakButton;
    public final TextView readAfterButton;

    public ImChatRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 14 tagged views, which the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    public ImChatRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local fields, one per registration slot 0 to 12.
        super(bindingComponent, root, 13, (GetWordTextView) bindings[2]);
        this.recognizingText = (TextView) bindings[1];
        this.evaluationBar = (View) bindings[3];
        this.playButton = (ImageView) bindings[4];
        this.scoreText = (TextView) bindings[5];
        this.grammarScoreText = (TextView) bindings[6];
        this.voiceButton = (ImageView) bindings[7];
        this.grammarButton = (TextView) bindings[8];
        this.optimizeButton = (TextView) bindings[9];
        this.grammarPanel = (View) bindings[10];
        this.grammarText = (TextView) bindings[11];
        this.speakButton = (ImageView) bindings[12];
        this.readAfterButton = (TextView) bindings[13];
        for (int i = 0; i < 14; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Replaces the all-ones field start with 0x4000 alone; since every mask includes that bit,
        // the first pass paints the whole row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChatItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ChatItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // For example errorWords in slot 5 sets 0x20, which only the score mask 0x6030 meets.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that land mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            // With no view model the pass ends with the flags already cleared, and the views are
            // left as they were.
            return;
        }
        updateRegistration(0, viewModel.textField);
        updateRegistration(1, viewModel.audioVisible);
        updateRegistration(2, viewModel.evaluationVisible);
        updateRegistration(3, viewModel.playDrawable);
        updateRegistration(4, viewModel.scoreText);
        updateRegistration(5, viewModel.errorWords);
        updateRegistration(6, viewModel.grammarScore);
        updateRegistration(7, viewModel.playIcon);
        updateRegistration(8, viewModel.grammarVisible);
        updateRegistration(9, viewModel.grammarLoading);
        updateRegistration(10, viewModel.grammarResult);
        updateRegistration(11, viewModel.optimizeIcon);
        updateRegistration(12, viewModel.lookingUp);
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(messageText, (CharSequence) viewModel.textField.get());
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            CardBindingAdapter.setVisible(recognizingText, safeUnbox((Boolean) viewModel.audioVisible.get()));
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            CardBindingAdapter.setVisible(evaluationBar, safeUnbox((Boolean) viewModel.evaluationVisible.get()));
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(playButton, (Drawable) viewModel.playDrawable.get());
        }
        if ((dirtyFlags & 0x6030L) != 0) {
            String score = (String) viewModel.scoreText.get();
            // An empty or null score shows the pending label; otherwise the score gets its prefix.
            // Any error words are appended, joined by single spaces: scoreText "85" with
            // errorWords [le, la] yields the prefix with 85, then two spaces, the improvement
            // label and "le la".
            TextViewBindingAdapter.setText(scoreText, (TextUtils.isEmpty(score) ? "发音评分中…" : "发音 " + score)
                    + (viewModel.errorWords.isEmpty() ? "" : "  待改进：" + TextUtils.join(" ", viewModel.errorWords)));
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            Object grammarScore = viewModel.grammarScore.get();
            // The grammar score view is shown only when grammarScore is non-null, but its text is
            // set either way.
            CardBindingAdapter.setVisible(grammarScoreText, grammarScore != null);
            TextViewBindingAdapter.setText(grammarScoreText, "语法 " + grammarScore);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(voiceButton, (Drawable) viewModel.playIcon.get());
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            CardBindingAdapter.setVisible(grammarPanel, safeUnbox((Boolean) viewModel.grammarVisible.get()));
        }
        if ((dirtyFlags & 0x6600L) != 0) {
            // While grammarLoading is true the panel shows an ellipsis instead of grammarResult;
            // bits 0x200 and 0x400 both lead here.
            TextViewBindingAdapter.setText(grammarText, safeUnbox((Boolean) viewModel.grammarLoading.get())
                    ? "…" : (CharSequence) viewModel.grammarResult.get());
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(speakButton, (Drawable) viewModel.optimizeIcon.get());
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Runs on bit 0x1000 or a rebind, handing the current lookingUp value to the
            // word-select adapter for the message text.
            WordSelectBindingAdapter.setCancelWordSelect(messageText, safeUnbox((Boolean) viewModel.lookingUp.get()));
        }
        // The commands are not observed, so the listeners are re-attached only when the view model
        // changes or on a full rebind.
        if ((dirtyFlags & 0x6000L) != 0) {
            WordSelectBindingAdapter.setOnWordCommand(messageText, viewModel.wordLookupCommand);
            messageText.setOnLongClickListener(v -> {
                // A long press hands the view to menuCommand and returns true to consume the
                // event.
                viewModel.menuCommand.execute(v);
                return true;
            });
            CardBindingAdapter.onClickCommand(playButton, viewModel.playCommand, false, false);
            CardBindingAdapter.onClickCommand(voiceButton, viewModel.voiceCommand, false, false);
            CardBindingAdapter.onClickCommand(grammarButton, viewModel.grammarCommand, false, false);
            CardBindingAdapter.onClickCommand(optimizeButton, viewModel.sentenceOptimizeCommand, false, false);
            CardBindingAdapter.onClickCommand(speakButton, viewModel.speakCommand, false, false);
            CardBindingAdapter.onClickCommand(readAfterButton, viewModel.sendTextCommand, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
