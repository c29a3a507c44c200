/*
 * Connects the interest-tag screen to its SelfTagViewModel through a bitmask of pending changes. A
 * new model, a change in its observed tagNum field or a full invalidation each sets a bit and asks
 * for a rebind. executeBindings later takes those bits and updates only the views whose mask they
 * hit. The count text follows tagNum, while the toolbar model, both tag lists and the save click
 * are reapplied only when the model itself or everything changed, and the included toolbar binding
 * runs at the end of each pass.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.user.self_tag.SelfTagViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import t1.CardBindingAdapter;

/**
 * Binds a SelfTagViewModel and its toolbar. Dirty bits: 0x1 tagNum, 0x2 view model, 0x4 full
 * rebind.
 */
public class ActivitySelfTagBindingImpl extends ActivitySelfTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 5 of the six mapped slots holds the toolbar_layout binding, included under the root
        // view at slot 0.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {5}, new int[] {R.layout.toolbar_layout});
    }
    // views
    public final TextView tagNumView;
    public final RecyclerView tagRecyclerView;
    public final RecyclerView explainRecyclerView;
    public final View mboundView4;

    public ActivitySelfTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    public ActivitySelfTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared because tagNum is the only observable this binding
        // listens to.
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[5]);
        setContainedBinding(this.include);
        this.tagNumView = (TextView) bindings[1];
        this.tagRecyclerView = (RecyclerView) bindings[2];
        this.explainRecyclerView = (RecyclerView) bindings[3];
        this.mboundView4 = (View) bindings[4];
        for (int i = 0; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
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
            setViewModel((SelfTagViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SelfTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // A notification on slot 0 (tagNum) sets 0x1, which hits the 0x7 mask below but not
            // 0x6, so only the count text is redone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change flagged while the views
            // are being updated stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfTagViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Registering on each pass moves the listener to the current model's tagNum when the
            // model has been swapped.
            updateRegistration(0, viewModel.tagNum);
            if ((dirtyFlags & 0x7L) != 0) {
                // For example, tagNum holding 3 shows "3/" followed by TAG_SIZE.
                TextViewBindingAdapter.setText(tagNumView, viewModel.tagNum.get() + "/" + SelfTagViewModel.TAG_SIZE);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                include.setToolbarViewModel(viewModel.toolbarViewModel);
                BindingRecyclerViewAdapters.setAdapter(tagRecyclerView, viewModel.itemTagBinding, viewModel.observableTagList, null, null, null, null);
                BindingRecyclerViewAdapters.setAdapter(explainRecyclerView, viewModel.itemExplainBinding, viewModel.observableExplainList, null, null, null, null);
                CardBindingAdapter.onClickCommand(mboundView4, viewModel.saveClick, false, false);
            }
        }
        // Runs after the toolbar model was set above, so the toolbar binds it in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
