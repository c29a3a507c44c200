/*
 * Connects a HonorViewModel to the medal grid and the included toolbar. Setting the model or
 * invalidating marks a dirty bit and requests a rebind. executeBindings then hands the model's
 * toolbar model to the toolbar binding and the model's item binding and list to the grid's
 * adapter. It finishes by running the toolbar's own pending bindings. The model's fields are not
 * watched, so changes inside it show only after the model is set again or everything is
 * invalidated.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.honor.HonorViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds a HonorViewModel (the medal grid) and its toolbar. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class ActivityHonorBindingImpl extends ActivityHonorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar layout is included under the root (slot 0), and its binding lands in slot 2,
        // which the constructor reads as include.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {R.layout.toolbar_layout});
    }

    public ActivityHonorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    public ActivityHonorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarLayoutBinding) bindings[2], (RecyclerView) bindings[1]);
        setContainedBinding(this.include);
        // Only slots 0 and 1, the root and the grid, are Views. Slot 2 holds the toolbar binding,
        // so the loop stops before it; a View cast on slot 2 would fail.
        for (int i = 0; i < 2; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, since hasPendingBindings and executeBindings both
        // cover it along with this binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HonorViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(HonorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HonorViewModel viewModel = this.mViewModel;
        // Either 0x1 or 0x2 passes the 0x3 mask. With a null model nothing is written, and the
        // grid and toolbar keep what they last showed.
        if (viewModel != null && (dirtyFlags & 0x3L) != 0) {
            include.setToolbarViewModel(viewModel.toolbarViewModel);
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.itemBinding, viewModel.observableList, null, null, null, null);
        }
        // Runs after setToolbarViewModel above, so the toolbar binds the model it was just given
        // in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
