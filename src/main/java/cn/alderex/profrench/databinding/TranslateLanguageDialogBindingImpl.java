/*
 * Puts a TranslateLanguageViewModel's observableList into the dialog's RecyclerView through
 * BindingRecyclerViewAdapters, and uses the model's itemBinding to build each row. setViewModel
 * and invalidateAll set bits and request a rebind, and a change notice on the list sets bit 0x1.
 * executeBindings takes and clears the bits. Its one mask covers all three bits, so it sets the
 * adapter again on any of them.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.dialog.language.TranslateLanguageViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the TranslateLanguageViewModel. Dirty bits: 0x1L observableList, 0x2L view model, 0x4L full rebind.
 */
public class TranslateLanguageDialogBindingImpl extends TranslateLanguageDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public TranslateLanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of two: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TranslateLanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by observableList.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Schedules the first bind; 0x4 is inside the 0x7 mask.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TranslateLanguageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(TranslateLanguageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a new view model; the next pass registers the new list and sets the
            // adapter with it and the new itemBinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered field has the dirty bit of its slot.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a list change during this pass stays pending
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TranslateLanguageViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableList observableList = viewModel == null ? null : viewModel.observableList;
            // Moves the slot 0 listener to the current list; with no view model it removes the
            // listener and the adapter gets null for both list and item binding.
            updateRegistration(0, observableList);
            // The four trailing arguments are passed as null, so only the item binding and the
            // list are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel == null ? null : viewModel.itemBinding, observableList, null, null, null, null);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4; this
     * initializer runs before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
