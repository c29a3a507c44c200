/*
 * Binds the role layout, whose only bound view is the root RecyclerView. No observable member is
 * registered, so the only dirty bit in use is 0x2, set by invalidateAll. executeBindings then only
 * turns off the RecyclerView item animator.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.BR;

public class FragmentRoleBindingImpl extends FragmentRoleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed: mapBindings fills the single slot with the root.
        sViewsWithIds = null;
    }

    public FragmentRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.alderex.profrench.ui.fragment.role.RoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mViewModel.
     */
    public void setViewModel(cn.alderex.profrench.ui.fragment.role.RoleViewModel Model) {
        this.mViewModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Among the shown methods only invalidateAll sets this bit, and the constructor calls it,
        // so the item animator is cleared on the first bind.
        if ((dirtyFlags & 0x2L) != 0) {

                cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
