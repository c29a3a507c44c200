/*
 * Shows two string fields of a SentenceOptimizeViewModel, original and result, in two text views,
 * and observes each field in its own slot. setViewModel and invalidateAll mark bits and request a
 * rebind. onFieldChange marks the bit of the slot that changed. executeBindings takes and clears
 * the bits and reruns only the blocks they touch, so a change to one field redraws only its own
 * text view.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.dialog.optimize.SentenceOptimizeViewModel;

/**
 * Binds SentenceOptimizeViewModel: the original sentence and the improved one.
 */
public class SentenceOptimizeDialogBindingImpl extends SentenceOptimizeDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final TextView mboundView1;
    public final TextView mboundView2;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;

    public SentenceOptimizeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SentenceOptimizeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for original, 1 for result.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first bind; bit 0x8 is in both masks, so both texts get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((SentenceOptimizeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SentenceOptimizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes both texts and moves both
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Slots: 0 original, 1 result. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change on slot 1 (result) sets 1L << 1 = 0x2; any id other than BR._all is
        // ignored.
        if (fieldId == BR._all && localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a change during this pass survive
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SentenceOptimizeViewModel viewModel = mViewModel;
        // With no view model both fields are null, which clears both texts and unregisters both
        // slots.
        ObservableField<String> viewModelOriginal = viewModel != null ? viewModel.original : null;
        ObservableField<String> viewModelResult = viewModel != null ? viewModel.result : null;
        // flags 0-1 (0x1, 0x2): the fields by slot; flag 2 (0x4): viewModel; flag 3 (0x8): constants
        if ((dirtyFlags & 0xdL) != 0) {
            // Registering again on each pass keeps slot 0 listening to whatever field the current
            // view model holds.
            updateRegistration(0, viewModelOriginal);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOriginal != null ? viewModelOriginal.get() : null);
        }
        // 0xe is 0x2 | 0x4 | 0x8, so a result change (0x2) runs only this block; 0x2 & 0xd above
        // is 0.
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, viewModelResult);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelResult != null ? viewModelResult.get() : null);
        }
    }
}
