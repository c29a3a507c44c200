/*
 * Keeps the invite code field and the model's inviteCode matched in both directions, and connects
 * confirm and cancel to the model's commands. Typing passes through codeViewAttrChanged into
 * inviteCode. A change to inviteCode comes back through onFieldChange and executeBindings into the
 * text view. The commands and the text watcher are attached only when the model is set or on a
 * full rebind.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.dialog.invite_code.InviteCodeBindViewModel;

import t1.CardBindingAdapter;

/**
 * Binds an InviteCodeBindViewModel. Dirty bits: 0x1 inviteCode, 0x2 view model, 0x4 full rebind.
 * The code view writes back into the model.
 */
public class InviteCodeBindDialogBindingImpl extends InviteCodeBindDialogBinding {
    // views
    public final TextView codeView;
    public final View confirmButton;
    public final View cancelButton;
    /**
     * Reads the viewModel field at each change instead of capturing it, so one listener serves
     * whichever model is set; with no model, typed text is not stored.
     */
    public final InverseBindingListener codeViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (viewModel != null) {
                viewModel.inviteCode.set(TextViewBindingAdapter.getTextString(codeView));
            }
        }
    };

    public InviteCodeBindDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: the root, the code field, confirm and cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public InviteCodeBindDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the inviteCode observable in slot 0.
        super(bindingComponent, root, 1);
        this.codeView = (TextView) bindings[1];
        this.confirmButton = (View) bindings[2];
        this.cancelButton = (View) bindings[3];
        for (int i = 0; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, which the 0x6 mask catches, so the next pass attaches the clicks and the
            // watcher.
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
            setViewModel((InviteCodeBindViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(InviteCodeBindViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of slot 0, inviteCode, is taken; anything else is ignored.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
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
        InviteCodeBindViewModel viewModel = this.viewModel;
        // With no model, the already cleared bits are dropped.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.inviteCode);
        // Unlike the rest, this runs on every pass whatever the bits are, so the field always
        // shows the current inviteCode.
        TextViewBindingAdapter.setText(codeView, viewModel.inviteCode.get());
        // 0x6 covers only a new model or a full rebind; an inviteCode change (0x1) refreshes just
        // the text above.
        if ((dirtyFlags & 0x6L) != 0) {
            CardBindingAdapter.onClickCommand(confirmButton, viewModel.confirmClick, false, false);
            CardBindingAdapter.onClickCommand(cancelButton, viewModel.cancelClick, false, false);
            // The watcher writes typed text into inviteCode, which comes back through
            // onFieldChange as bit 0x1 and causes another pass.
            TextViewBindingAdapter.setTextWatcher(codeView, null, null, null, codeViewAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
