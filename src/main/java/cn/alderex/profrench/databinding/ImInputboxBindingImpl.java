/*
 * Keeps the chat input bar in step with a ChatViewModel and sends the bar's clicks and typing back
 * to the model's commands. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, listens
 * again to the four observable fields and updates only the views whose bits are set. Listeners are
 * attached again only when the model changes or on a full rebind, because they hold that model.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.activity.room.ChatViewModel;

import t1.CardBindingAdapter;

/**
 * Binds the input bar to a ChatViewModel. Dirty bits: 0x1 messageValue, 0x2 isEdittextVisible,
 * 0x4 isSendBtVisible, 0x8 isScene, 0x10 view model, 0x20 full rebind. The message box writes back
 * into messageValue and reports each change to editTextChangeListener; its send action and the
 * send button go to sendKeyBoardActionClick.
 */
public class ImInputboxBindingImpl extends ImInputboxBinding {
    public final TextView voiceButton;
    public final TextView messageEdit;
    public final TextView topicButton;
    public final TextView sendButton;

    public ImInputboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five views: the root at index 0, then the voice, message, topic and
        // send views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    public ImInputboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable that executeBindings registers in slots 0 to
        // 3.
        super(bindingComponent, root, 4);
        this.voiceButton = (TextView) bindings[1];
        this.messageEdit = (TextView) bindings[2];
        this.topicButton = (TextView) bindings[3];
        this.sendButton = (TextView) bindings[4];
        // mapBindings has already read these tags, so they are cleared; index 0 is the root.
        for (int i = 0; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than adding to them; 0x20 is in every mask in
            // executeBindings, so the next pass redraws every view and attaches every listener
            // again.
            mDirtyFlags = 0x20L;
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
        // Only the viewModel variable is handled; false tells the caller that any other id was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is also in every mask, so a new model redraws everything and replaces the
            // listeners that hold the old model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes count, the kind ObservableField.set reports. The slot from
        // updateRegistration becomes the bit, so a change to isSendBtVisible (slot 2) sets 0x4.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change that arrives during a pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = this.viewModel;
        // The bits are already cleared here, so with no model nothing is redrawn until
        // setViewModel sets 0x10 again.
        if (viewModel == null) {
            return;
        }
        // Registering on every pass moves the listeners onto the current model's fields; each slot
        // number matches the bit onFieldChange sets.
        updateRegistration(0, viewModel.messageValue);
        updateRegistration(1, viewModel.isEdittextVisible);
        updateRegistration(2, viewModel.isSendBtVisible);
        updateRegistration(3, viewModel.isScene);
        // For example, typing sets 0x1: 0x1 & 0x31 is nonzero, so the text is set, but 0x1 & 0x32
        // is 0, so visibility is left alone.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(messageEdit, viewModel.messageValue.get());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the box.
            CardBindingAdapter.setVisible(messageEdit, safeUnbox(viewModel.isEdittextVisible.get()));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CardBindingAdapter.setVisible(sendButton, safeUnbox(viewModel.isSendBtVisible.get()));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The value is inverted: the topic button shows only while isScene is not true.
            CardBindingAdapter.setVisible(topicButton, !safeUnbox(viewModel.isScene.get()));
        }
        // 0x30 covers only a new model or a full rebind, because these listeners capture the local
        // viewModel.
        if ((dirtyFlags & 0x30L) != 0) {
            CardBindingAdapter.onClickCommand(voiceButton, viewModel.onVoiceClick, false, false);
            CardBindingAdapter.onClickCommand(topicButton, viewModel.randomTopicClick, false, false);
            // The button passes IME_ACTION_SEND, so it reaches the same command as the keyboard's
            // send key.
            sendButton.setOnClickListener(v -> viewModel.sendKeyBoardActionClick.execute(EditorInfo.IME_ACTION_SEND));
            messageEdit.setOnEditorActionListener((v, actionId, event) -> {
                viewModel.sendKeyBoardActionClick.execute(actionId);
                // Every action goes to the command, but only send is reported as handled.
                return actionId == EditorInfo.IME_ACTION_SEND;
            });
            TextViewBindingAdapter.setTextWatcher(messageEdit, null, null, null, () -> {
                // messageValue is stored before the change listener runs, so the listener sees it
                // already updated.
                viewModel.messageValue.set(TextViewBindingAdapter.getTextString(messageEdit));
                viewModel.editTextChangeListener.execute(TextViewBindingAdapter.getTextString(messageEdit));
            });
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
