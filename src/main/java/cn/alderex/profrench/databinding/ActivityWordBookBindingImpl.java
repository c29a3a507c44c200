/*
 * Binds a word book view model to the screen: the toolbar gets its model, and the RecyclerView
 * gets an adapter over the observable list. The list owns listener slot 0, so an insertion or
 * removal reruns only the adapter block. Setting the view model or invalidating reruns both
 * blocks.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.word_book.WordBookViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the WordBookViewModel. Dirty bits: 0x1L observableList, 0x2L view model, 0x4L full rebind.
 */
public class ActivityWordBookBindingImpl extends ActivityWordBookBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // Three slots: the root at 0, the included toolbar at 1 and the RecyclerView at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }

    public ActivityWordBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityWordBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable list in slot 0.
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[1], (RecyclerView) bindings[2]);
        setContainedBinding(this.toolbar);
        this.recyclerView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WordBookViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(WordBookViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered field has the dirty bit of its slot.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot 0 is the only slot, so a list change sets 1L << 0 = 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordBookViewModel viewModel = this.viewModel;
        // 0x6 leaves out the list bit, so list changes never touch the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setToolbarViewModel(viewModel == null ? null : viewModel.toolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableList observableList = viewModel == null ? null : viewModel.observableList;
            // Moves slot 0's listener to the current list, or drops it when null, so a replaced
            // view model's old list stops marking this binding dirty.
            updateRegistration(0, observableList);
            // This also runs on each list change, handing the adapter the current item binding and
            // list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel == null ? null : viewModel.itemBinding, observableList, null, null, null, null);
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Every access in this class is inside synchronized (this), so a bit set by a list change is
     * not lost between the read and the reset.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
