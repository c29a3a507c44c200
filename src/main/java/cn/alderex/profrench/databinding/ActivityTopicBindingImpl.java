/*
 * Binds a TopicViewModel to the toolbar, a SwipeRefreshLayout and the topic RecyclerView. Two
 * observed values, the refresh-enabled flag and the topic list, each own a slot whose change sets
 * a bit and requests a rebind. executeBindings copies the model's members into locals, which stay
 * null when there is no model, and redoes only the blocks whose mask the pending bits hit. The
 * grid layout manager is set only on a full rebind, and the included toolbar binding runs at the
 * end of every pass.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.topic.TopicViewModel;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;
import cn.alderex.profrench.viewadapter.recyclerview.RecyclerLayoutManagers;
import cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import refresh.SwipeRefreshAdapter;

import topicitem.TopicItemViewModel;

/**
 * Binds TopicViewModel: the toolbar, pull to refresh and the two-column topic grid.
 */
public class ActivityTopicBindingImpl extends ActivityTopicBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Mapped slots: 0 is the root, 1 the included toolbar binding, 2 the refresh layout and 3
        // the RecyclerView.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final SwipeRefreshLayout refreshLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to the full-rebind bit
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ToolbarLayoutBinding) bindings[1], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((TopicViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(TopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /** Slots: 0 isFreshEnable, 1 observableTitleList. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId bound keeps the shift inside the two slots this binding registers.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicViewModel viewModel = mViewModel;
        // Locals stay null when there is no model, so the blocks below unregister old listeners
        // and pass null to the adapters instead of reading a missing model.
        ObservableField<Boolean> viewModelIsFreshEnable = null;
        ObservableList<TopicItemViewModel> viewModelObservableTitleList = null;
        ItemBinding viewModelItemTitleBinding = null;
        BindingCommand viewModelRefreshCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        if (viewModel != null) {
            viewModelIsFreshEnable = viewModel.isFreshEnable;
            viewModelObservableTitleList = viewModel.observableTitleList;
            viewModelItemTitleBinding = viewModel.itemTitleBinding;
            viewModelRefreshCommand = viewModel.refreshCommand;
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
        // flag 0 (0x1): isFreshEnable; flag 1 (0x2): observableTitleList; flag 2 (0x4): viewModel;
        // flag 3 (0x8): constants
        if ((dirtyFlags & 0xdL) != 0) {
            // Registering inside the 0xd block moves slot 0 to the new model's flag; a later
            // isFreshEnable change sets 0x1 and lands here again.
            updateRegistration(0, viewModelIsFreshEnable);
            // safeUnbox makes a null flag, or a missing field, false.
            SwipeRefreshAdapter.bindRefresh(this.refreshLayout, viewModelRefreshCommand,
                    safeUnbox(viewModelIsFreshEnable != null ? viewModelIsFreshEnable.get() : null));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only 0x8 reaches this block, so swapping the model keeps the existing two-column
            // grid manager.
            ViewAdapter.setLayoutManager(this.recyclerView, RecyclerLayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, viewModelObservableTitleList);
            // A change inside the observed list notifies slot 1, sets 0x2 and reruns this
            // setAdapter call.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemTitleBinding, viewModelObservableTitleList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc: the toolbar model is passed on only for a new model or a full rebind.
            this.toolbarLayout.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's own pending bindings after it got its model above.
        executeBindingsOn(toolbarLayout);
    }
}
