/*
 * Fills one explanation row of the word dialog from an ItemExplainViewModel; the root is the only
 * bound TextView. Bit 0x1 comes from setViewModel and bit 0x2 from invalidateAll. When either is
 * set, executeBindings writes the model's text. Nothing inside the model is watched, so its later
 * edits need a fresh setViewModel or invalidateAll to appear.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.alderex.profrench.BR;
import item.ItemExplainViewModel;

/**
 * Binds the ItemExplainViewModel. Dirty bits: 0x1L view model, 0x2L full rebind.
 */
public class ItemWordExplainDialogBindingImpl extends ItemWordExplainDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView mboundView0;

    public ItemWordExplainDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single view is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemWordExplainDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        // Removes the root's layout tag so that setRootTag can store this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings first clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ItemExplainViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ItemExplainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under one lock, so a bit set by a concurrent
            // setViewModel is not lost.
            mDirtyFlags = 0;
        }
        ItemExplainViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model clears the text, and any set bit rewrites it.
            TextViewBindingAdapter.setText(this.mboundView0, viewModel == null ? null : viewModel.text);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
