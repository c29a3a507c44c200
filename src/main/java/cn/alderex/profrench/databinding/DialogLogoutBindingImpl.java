/*
 * Binds the logout dialog's cancel and confirm buttons to the cancelClick and confirmClick
 * commands of a LogoutViewModel. Dirty bit 0x1 means the view model was replaced, and 0x2 means a
 * full rebind; either one re-reads both commands and applies them again. No model field is
 * observed, so only setViewModel or invalidateAll leads to new bindings.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.logout.LogoutViewModel;

import command.BindingCommand;

import t1.CardBindingAdapter;

public class DialogLogoutBindingImpl extends DialogLogoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the message text is found by id, at index 3; indices 0 to 2 are tagged views that
     * mapBindings finds by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.G0, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches this class registering no observable fields.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone selects every block in executeBindings, so any earlier bits need
                // not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((LogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LogoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending full-rebind bit is kept; requestRebind only schedules the
            // pass and does not run it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always returns false, since no field is ever registered, so no field change can ask for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setViewModel call during binding
        // sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogoutViewModel viewModel = this.viewModel;
        BindingCommand viewModelCancelClick = null;
        BindingCommand viewModelConfirmClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cancelClick
                    viewModelCancelClick = viewModel.cancelClick;
                    // read viewModel.confirmClick
                    viewModelConfirmClick = viewModel.confirmClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model passes null commands to both buttons.
            CardBindingAdapter.onClickCommand(this.cancelButton, viewModelCancelClick, false, false);
            CardBindingAdapter.onClickCommand(this.confirmButton, viewModelConfirmClick, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
