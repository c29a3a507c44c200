/*
 * Shows the VIP tip text and wires the open-VIP button for a chat row. setViewModel, invalidateAll
 * and onFieldChange set dirty bits and request a rebind. executeBindings clears them, watches
 * vipTip in slot 0, sets the tip text on every pass, and attaches the click command only when the
 * view model or full-rebind bit is set.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;

import app.chat.ChatItemViewModel;

import t1.CardBindingAdapter;

/**
 * Binds the VIP row. Dirty bits: 0x1 vipTip, 0x2 view model, 0x4 full rebind.
 */
public class ImChatRecyclerVipItemBindingImpl extends ImChatRecyclerVipItemBinding {
    public final TextView vipTipText;
    public final TextView openVipButton;

    public ImChatRecyclerVipItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public ImChatRecyclerVipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for vipTip in slot 0; bindings carries three views, and indexes 1 and 2
        // are kept.
        super(bindingComponent, root, 1);
        this.vipTipText = (TextView) bindings[1];
        this.openVipButton = (TextView) bindings[2];
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Swaps the all-ones field start for 0x4, so the first pass attaches the button command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x2L;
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
            // vipTip is the only watched field, so any whole-object change sets 0x1.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.vipTip);
        // Set on each pass whatever bit was set, so a vipTip change alone (0x1) still updates the
        // text.
        TextViewBindingAdapter.setText(vipTipText, (CharSequence) viewModel.vipTip.get());
        if ((dirtyFlags & 0x6L) != 0) {
            // A vipTip change (0x1) fails the 0x6 test and leaves the listener as it is; this
            // button passes true as the first flag where the other rows pass false.
            CardBindingAdapter.onClickCommand(openVipButton, viewModel.openVipCommand, true, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
