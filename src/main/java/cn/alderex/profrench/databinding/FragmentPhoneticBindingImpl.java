/*
 * Binds the phonetic layout to a PhoneticViewModel and shows its observableList in a vertical
 * RecyclerView through the binding collection adapter library. One observable member,
 * observableList, is watched under local id 0. Its change callback and setViewModel set dirty bits
 * and request a rebind, and executeBindings applies only the groups whose bits are set. Bit 0x4
 * covers the fixed RecyclerView settings, which do not depend on the view model.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;

import phonetic.PhoneticItemViewModel;

public class FragmentPhoneticBindingImpl extends FragmentPhoneticBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 and 3 are found by id, and slots 0 and 1 hold the root layout and the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.F0, 2);
        sViewsWithIds.put(R.id.w0, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPhoneticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3, match the highest index read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPhoneticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, used for observableList.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask, so an invalidation also rebuilds the adapter and not
            // just the fixed settings.
            mDirtyFlags = 0x4L;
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
            setViewModel((cn.alderex.profrench.ui.fragment.phonetic.PhoneticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread the list and item binding from the new model and move the
     * id 0 registration to the new list.
     */
    public void setViewModel(cn.alderex.profrench.ui.fragment.phonetic.PhoneticViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableList((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in the 0x7 mask, so a reported change on the list calls setAdapter again with the
     * current list and item binding.
     */
    public final boolean onChangeObservableList(ObservableList ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cn.alderex.profrench.ui.fragment.phonetic.PhoneticViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<PhoneticItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Called even with a null list, so local id 0 always follows the current view
                // model.
                updateRegistration(0, viewModelObservableList);
        }
        // Only this bit applies the item animator, the linear layout manager and the divider, so
        // they are set on the first bind and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
                cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, cn.alderex.profrench.viewadapter.recyclerview.RecyclerLayoutManagers.linear());
                cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, cn.alderex.profrench.viewadapter.recyclerview.RecyclerLineManagers.divider());
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model both the item binding and the list passed here are null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
