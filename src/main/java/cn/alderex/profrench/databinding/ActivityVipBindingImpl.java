/*
 * Binds a membership view model to the screen's avatar, phone number, status hint, plan list and
 * three click targets, and passes its toolbar model to the included toolbar. Three observable
 * fields own listener slots 0 to 2. Setting the view model or invalidating sets a higher bit, and
 * executeBindings rewrites only the views whose mask meets the pending bits. Nothing is written
 * while the view model is null, but the toolbar's own bindings still run on each pass.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.vip.VipViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import t1.CardBindingAdapter;

/**
 * Binds a VipViewModel and its toolbar. Dirty bits: 0x1 avatar, 0x2 mobile, 0x4 vipHint, 0x8 view
 * model, 0x10 full rebind.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * Nine slots: the root at 0, seven views at 1 to 7 and the included toolbar at 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {8}, new int[] {R.layout.toolbar_layout});
    }
    // views
    public final ImageView avatarView;
    public final TextView mobileView;
    public final TextView vipHintView;
    public final RecyclerView goodsView;
    public final View mboundView5;
    public final View mboundView6;
    public final View mboundView7;

    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches slots 0 to 2, which are registered in executeBindings.
        super(bindingComponent, root, 3, (ToolbarLayoutBinding) bindings[8]);
        setContainedBinding(this.toolbarLayout);
        this.avatarView = (ImageView) bindings[1];
        this.mobileView = (TextView) bindings[2];
        this.vipHintView = (TextView) bindings[3];
        this.goodsView = (RecyclerView) bindings[4];
        this.mboundView5 = (View) bindings[5];
        this.mboundView6 = (View) bindings[6];
        this.mboundView7 = (View) bindings[7];
        // Indices 0 to 7 are all plain views, with the root at 0; index 8 is the toolbar binding
        // and is left out.
        for (int i = 0; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        // Only _all notifications, which ObservableField.set sends, mark a slot dirty; a vipHint
        // change in slot 2 sets 1L << 2 = 0x4.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipViewModel viewModel = this.mViewModel;
        // Every block needs a view model; with none, no view is written and the slots keep their
        // listeners.
        if (viewModel != null) {
            // Registered on every pass, not only when the view model changes, so the slots always
            // follow the current model's fields.
            updateRegistration(0, viewModel.avatar);
            updateRegistration(1, viewModel.mobile);
            updateRegistration(2, viewModel.vipHint);
            // 0x19 is the avatar's bit 0x1 plus the view-model and full-rebind bits, so a mobile
            // change (0x2) alone skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(avatarView, viewModel.avatar.get());
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(mobileView, viewModel.mobile.get());
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(vipHintView, viewModel.vipHint.get());
            }
            // 0x18 is only the view-model and full-rebind bits. The toolbar model, the plan
            // adapter and the click commands are read directly and are not observed, so changing
            // them inside the same view model does not rebind them.
            if ((dirtyFlags & 0x18L) != 0) {
                toolbarLayout.setToolbarViewModel(viewModel.toolbarViewModel);
                BindingRecyclerViewAdapters.setAdapter(goodsView, viewModel.itemBinding, viewModel.observableList, null, null, null, null);
                CardBindingAdapter.onClickCommand(mboundView5, viewModel.createOrderClick, false, false);
                CardBindingAdapter.onClickCommand(mboundView6, viewModel.registerClick, false, false);
                CardBindingAdapter.onClickCommand(mboundView7, viewModel.privacyClick, false, false);
            }
        }
        // Runs even when the view model is null, so the toolbar still applies its own pending
        // changes.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
