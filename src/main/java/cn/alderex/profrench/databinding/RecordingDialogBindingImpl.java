/*
 * Keeps three views of the dialog in step with a RecordingViewModel: the time text, the cancel
 * command and the send command. setViewModel and invalidateAll set bits in mDirtyFlags and ask for
 * a rebind. onFieldChange sets a bit when the observed field reports a change. executeBindings
 * then takes a snapshot of the bits, clears them and redraws only the views whose bits are set.
 * Only timeField is observed, in slot 0, so a new time string updates the text without rebinding
 * the click commands.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.dialog.record.RecordingViewModel;

import command.BindingCommand;

import t1.CardBindingAdapter;

/**
 * Binds RecordingViewModel: the elapsed time, and the cancel and send commands.
 */
public class RecordingDialogBindingImpl extends RecordingDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final TextView mboundView1;
    public final View mboundView2;
    public final View mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;

    public RecordingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of four views, with the root at index 0 and the bound views
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecordingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by timeField.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        // Clears the tag by which mapBindings located each view, here and for the root above.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass of executeBindings; bit 0x4 makes both blocks run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment is enough because bit 0x4 is in both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RecordingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RecordingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock guards the bits because field change notices may arrive off the UI thread while
        // executeBindings reads them.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the view model variable itself was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (timeField) is registered, and only the all-properties notice counts; any
        // other id is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass stays
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordingViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTimeField = null;
        BindingCommand viewModelCancelClick = null;
        BindingCommand viewModelSendClick = null;
        // A null view model leaves all three locals null, which clears the text and hands null
        // commands to the click adapter.
        if (viewModel != null) {
            viewModelTimeField = viewModel.timeField;
            viewModelCancelClick = viewModel.cancelClick;
            viewModelSendClick = viewModel.sendClick;
        }
        // flag 0 (0x1): viewModel.timeField; flag 1 (0x2): viewModel; flag 2 (0x4): constants
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the slot 0 listener to the current timeField and drops the one on a replaced
            // field.
            updateRegistration(0, viewModelTimeField);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeField != null ? viewModelTimeField.get() : null);
        }
        // Example: a new time sets only 0x1, and 0x1 & 0x6 is 0, so the commands are left as they
        // are; a new view model sets 0x2 and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            CardBindingAdapter.onClickCommand(this.mboundView2, viewModelCancelClick, true, false);
            CardBindingAdapter.onClickCommand(this.mboundView3, viewModelSendClick, true, false);
        }
    }
}
