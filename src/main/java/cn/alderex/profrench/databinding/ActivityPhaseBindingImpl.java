/*
 * Feeds a PhaseViewModel's speed and tone lists into two RecyclerViews and its toolbar model into
 * the included toolbar binding. Nothing is observed, so setViewModel (bit 0x1) and invalidateAll
 * (bit 0x2) are the only sources of dirty bits. executeBindings sets the grid layout managers only
 * on a full rebind, and it reattaches the adapters whenever either bit is set and a view model
 * exists.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.phase.PhaseViewModel;
import cn.alderex.profrench.viewadapter.recyclerview.RecyclerLayoutManagers;
import cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds PhaseViewModel: the toolbar, the speed choices and the voice tones, three to a row.
 */
public class ActivityPhaseBindingImpl extends ActivityPhaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar_layout include sits at layout index 0 and fills slot 1 of the four-slot
        // bindings array.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final RecyclerView mboundView2;
    public final RecyclerView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityPhaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0, (ToolbarLayoutBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 matches both masks in executeBindings, so a full rebind sets both the layouts
            // and the adapters.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PhaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PhaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhaseViewModel viewModel = mViewModel;
        // flag 0 (0x1): viewModel; flag 1 (0x2): constants
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: a setViewModel after the first bind leaves 0x1, which misses 0x2, so the
            // existing grids are kept; 0x2 comes only from invalidateAll.
            ViewAdapter.setLayoutManager(this.mboundView2, RecyclerLayoutManagers.grid(3));
            ViewAdapter.setLayoutManager(this.mboundView3, RecyclerLayoutManagers.grid(3));
        }
        // With 0x1 or 0x2 set but no view model, the lists and toolbar keep whatever they last
        // had; the toolbar binding still runs below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The trailing nulls pass none of the adapter's optional arguments.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModel.speedBinding, viewModel.speedList, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModel.toneBinding, viewModel.toneList, null, null, null, null);
            this.toolbarLayout.setToolbarViewModel(viewModel.toolbarViewModel);
        }
        executeBindingsOn(toolbarLayout);
    }
}
