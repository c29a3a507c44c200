/*
 * Binds the gender screen to a SexViewModel. Its two observed fields each drive the background
 * tint of one option. Any change marks a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock, resolves a changed value to a colour and applies it as a
 * single-colour tint. It reapplies the toolbar model and both click commands only for a new model
 * or a full rebind. The included toolbar binding is run at the end of every pass.
 */
package cn.alderex.profrench.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.user.sex.SexViewModel;

import t1.CardBindingAdapter;

/**
 * Binds a SexViewModel and its toolbar. Dirty bits: 0x1 manBackGroundTint, 0x2
 * girlBackGroundTint, 0x4 view model, 0x8 full rebind. The tints are colour resource ids.
 */
public class ActivitySexBindingImpl extends ActivitySexBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar binding is slot 3 of four; slots 1 and 2 are the two option views.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {3}, new int[] {R.layout.toolbar_layout});
    }
    // views
    public final View manView;
    public final View girlView;

    public ActivitySexBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    public ActivitySexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for manBackGroundTint and 1 for girlBackGroundTint.
        super(bindingComponent, root, 2, (ToolbarLayoutBinding) bindings[3]);
        setContainedBinding(this.toolbarLayout);
        this.manView = (View) bindings[1];
        this.girlView = (View) bindings[2];
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((SexViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2, so tinting one option redoes only that option,
            // under the 0xd or 0xe mask.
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
        SexViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.manBackGroundTint);
            updateRegistration(1, viewModel.girlBackGroundTint);
            if ((dirtyFlags & 0xdL) != 0) {
                // getColorFromResource looks the id up through the view's context, and
                // ColorStateList.valueOf uses that one colour for every state.
                manView.setBackgroundTintList(ColorStateList.valueOf(getColorFromResource(manView, safeUnbox(viewModel.manBackGroundTint.get()))));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                girlView.setBackgroundTintList(ColorStateList.valueOf(getColorFromResource(girlView, safeUnbox(viewModel.girlBackGroundTint.get()))));
            }
            // Click commands are set only when the model or everything changed, so a tint change
            // does not rebind them.
            if ((dirtyFlags & 0xcL) != 0) {
                toolbarLayout.setToolbarViewModel(viewModel.toolbarViewModel);
                CardBindingAdapter.onClickCommand(manView, viewModel.manClick, false, false);
                CardBindingAdapter.onClickCommand(girlView, viewModel.girlClick, false, false);
            }
        }
        // The toolbar binds after it received its model above.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
