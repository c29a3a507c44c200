/*
 * Binds the topic layout's root, swipe-refresh layout and recycler view to a
 * TopicTitleItemViewModel. Two observables are tracked as local fields: slot 0 is isFreshEnable
 * and slot 1 is observableTitleList. Their changes arrive through onFieldChange and set dirty bits
 * 0x1 and 0x2. Setting the view model sets 0x4, and invalidateAll sets 0x8. executeBindings uses
 * masks over a snapshot of these bits to decide which values to re-read and which of three targets
 * to update: the refresh command and enable flag on the swipe layout, the layout manager on the
 * recycler view, or the adapter with item binding and list.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.fragment.topic.TopicTitleItemViewModel;

public class FragmentTopicBindingImpl extends FragmentTopicBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found without an id table.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public FragmentTopicBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 root layout, 1 refresh layout, 2 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observable registered in executeBindings (slots 0 and 1).
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone; because the masks 0xd and 0xe both contain 0x8, a full invalidation
            // re-reads and re-applies every value.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TopicTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, notifies listeners of the viewModel property, then asks for a rebind, so both
     * the list group and the refresh group are re-read on the next pass.
     */
    public void setViewModel(@androidx.annotation.Nullable TopicTitleItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onFreshEnableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleListChanged((androidx.databinding.ObservableList<topicitem.TopicItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onFreshEnableChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFreshEnable, int fieldId) {
        // Only fieldId BR._all (the whole value changed) raises a bit. Returning false for other
        // ids avoids a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above but for the list, raising bit 0x2; the mask tests in executeBindings then
     * limit the rebind to the adapter group.
     */
    public final boolean onTitleListChanged(androidx.databinding.ObservableList<topicitem.TopicItemViewModel> ViewModelObservableTitleList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a null view model binds null commands and lists
        // and a false enable flag.
        androidx.databinding.ObservableList<topicitem.TopicItemViewModel> viewModelObservableTitleList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemTitleBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFreshEnable = null;
        boolean viewModelFreshEnableGet = false;
        command.BindingCommand viewModelRefreshCommand = null;
        cn.alderex.profrench.ui.fragment.topic.TopicTitleItemViewModel viewModel = this.viewModel;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is list, view model or full bit; for example, a snapshot of 0x1 (only
            // isFreshEnable changed) gives 0x1 & 0xe = 0 and skips re-reading the list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableTitleList
                        viewModelObservableTitleList = viewModel.observableTitleList;
                        // read viewModel.itemTitleBinding
                        viewModelItemTitleBinding = viewModel.itemTitleBinding;
                    }
                    // Moves the slot-1 observer onto the current list, or drops it when the list
                    // is null, so later list changes reach onTitleListChanged.
                    updateRegistration(1, viewModelObservableTitleList);
            }
            // 0xd is freshEnable, view model or full bit; a snapshot of 0x2 gives 0x2 & 0xd = 0,
            // so a list change leaves the refresh values alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFreshEnable
                        viewModelIsFreshEnable = viewModel.isFreshEnable;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
                    // Registers slot 0 on the current isFreshEnable before its value is read, so a
                    // later change marks bit 0x1.
                    updateRegistration(0, viewModelIsFreshEnable);


                    // read viewModel.isFreshEnable.get()
                    viewModelFreshEnableGet = safeUnbox(viewModelIsFreshEnable != null ? viewModelIsFreshEnable.get() : null);
            }
        }
        // Uses the same 0xd mask as the read above, so the swipe layout is only updated when its
        // inputs were re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            refresh.SwipeRefreshAdapter.bindRefresh(this.refreshLayout, viewModelRefreshCommand, viewModelFreshEnableGet);
        }
        // Only a full invalidation sets the decoration and the grid layout manager, so a new view
        // model or list never resets them.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, null);
            cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, cn.alderex.profrench.viewadapter.recyclerview.RecyclerLayoutManagers.grid(2));
        }
        // The adapter is re-set when the list, the view model or the full bit changed, but not
        // when only isFreshEnable changed.
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemTitleBinding, viewModelObservableTitleList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFreshEnable
        flag 1 (0x2L): viewModel.observableTitleList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
