/*
 * Keeps an AI chat row in step with its ChatItemViewModel. setViewModel and invalidateAll set
 * dirty bits and ask for a rebind, and onFieldChange turns each observed field's change into the
 * bit for its registration slot. executeBindings takes and clears the bits under the lock,
 * re-registers the nine observables, and repaints only the views whose mask meets a set bit. Every
 * mask includes 0x600, so a new view model or a full rebind repaints everything and re-attaches
 * the listeners.
 */
package cn.alderex.profrench.databinding;

import android.graphics.BlurMaskFilter;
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
 * Binds an AI row to its ChatItemViewModel. Dirty bits: 0x1 textField, 0x2 systemMessageVisible,
 * 0x4 readVisible, 0x8 translating, 0x10 translateLoading, 0x20 translateResult, 0x40 playDrawable,
 * 0x80 lookingUp, 0x100 blurred, 0x200 view model, 0x400 full rebind. The row waits ("…") until
 * its text arrives; the text shown ends the record, which fires recordCompleteCommand.
 */
public class ImChatRecyclerReceiveTextItemBindingImpl extends ImChatRecyclerReceiveTextItemBinding {
    public final TextView waitingText;
    public final TextView translateText;
    public final View toolsBar;
    public final ImageView playButton;
    public final TextView translateButton;
    public final TextView readAfterButton;

    public ImChatRecyclerReceiveTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    public ImChatRecyclerReceiveTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, matching registration slots 0 to 8 in executeBindings; messageText
        // comes from index 2.
        super(bindingComponent, root, 9, (GetWordTextView) bindings[2]);
        this.waitingText = (TextView) bindings[1];
        this.translateText = (TextView) bindings[3];
        this.toolsBar = (View) bindings[4];
        this.playButton = (ImageView) bindings[5];
        this.translateButton = (TextView) bindings[6];
        this.readAfterButton = (TextView) bindings[7];
        // Clears the tags mapBindings used to find each view, so the views no longer carry binding
        // markers.
        for (int i = 0; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Replaces the all-ones field start with the single full-rebind bit 0x400, so the first
        // pass paints every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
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
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications count; a change reported for a single property id is
        // ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1 << n; for example a change to translating, registered in slot 3,
            // sets 0x8, which only the translate mask 0x638 meets.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during the pass sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.viewModel;
        // Without a view model the pass stops with the flags already cleared, so the views keep
        // whatever they last showed.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.textField);
        updateRegistration(1, viewModel.systemMessageVisible);
        updateRegistration(2, viewModel.readVisible);
        updateRegistration(3, viewModel.translating);
        updateRegistration(4, viewModel.translateLoading);
        updateRegistration(5, viewModel.translateResult);
        updateRegistration(6, viewModel.playDrawable);
        updateRegistration(7, viewModel.lookingUp);
        updateRegistration(8, viewModel.blurred);
        boolean waiting = safeUnbox((Boolean) viewModel.systemMessageVisible.get());
        CharSequence text = (CharSequence) viewModel.textField.get();
        if ((dirtyFlags & 0x603L) != 0) {
            TextViewBindingAdapter.setText(messageText, text);
            CardBindingAdapter.setVisible(waitingText, waiting);
            // Fires when the waiting indicator is still on and the text is non-empty, for example
            // systemMessageVisible true and textField "Bonjour"; an empty or null text never fires
            // it.
            if (waiting && !TextUtils.isEmpty(text)) {
                viewModel.recordCompleteCommand.execute();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CardBindingAdapter.setVisible(toolsBar, safeUnbox((Boolean) viewModel.readVisible.get()));
        }
        if ((dirtyFlags & 0x638L) != 0) {
            CardBindingAdapter.setVisible(translateText, safeUnbox((Boolean) viewModel.translating.get()));
            // While translateLoading is true the fixed placeholder replaces translateResult; this
            // section reruns on any of bits 0x8, 0x10 or 0x20.
            TextViewBindingAdapter.setText(translateText, safeUnbox((Boolean) viewModel.translateLoading.get())
                    ? "翻译中…" : (CharSequence) viewModel.translateResult.get());
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(playButton, (Drawable) viewModel.playDrawable.get());
        }
        if ((dirtyFlags & 0x680L) != 0) {
            WordSelectBindingAdapter.setCancelWordSelect(messageText, safeUnbox((Boolean) viewModel.lookingUp.get()));
        }
        if ((dirtyFlags & 0x700L) != 0) {
            boolean blurred = safeUnbox((Boolean) viewModel.blurred.get());
            // Blur needs a software layer because BlurMaskFilter is not drawn by hardware
            // rendering on older Android versions; turning blur off also sets the layer back to
            // none.
            messageText.setLayerType(blurred ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_NONE, null);
            // The blur radius is a third of the text size, so 42px text blurs by 14px.
            messageText.getPaint().setMaskFilter(blurred
                    ? new BlurMaskFilter(messageText.getTextSize() / 3, BlurMaskFilter.Blur.NORMAL) : null);
            messageText.invalidate();
        }
        // The commands are not observed and are read only when the view model itself changes or on
        // a full rebind, so the listeners are re-attached only then.
        if ((dirtyFlags & 0x600L) != 0) {
            WordSelectBindingAdapter.setOnWordCommand(messageText, viewModel.wordLookupCommand);
            messageText.setOnLongClickListener(v -> {
                // Returning true consumes the long press, so no click follows it.
                viewModel.menuCommand.execute(v);
                return true;
            });
            CardBindingAdapter.onClickCommand(playButton, viewModel.playCommand, false, false);
            CardBindingAdapter.onClickCommand(translateButton, viewModel.translateCommand, false, false);
            CardBindingAdapter.onClickCommand(readAfterButton, viewModel.readAfterCommand, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
