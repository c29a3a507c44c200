/*
 * Wires the settings screen to a SettingViewModel. Changes to its observed appVersion and
 * isUpdateVersion fields, a new model or a full invalidation each set a dirty bit and ask for a
 * rebind. executeBindings swaps the bits out under the lock and redoes only the views whose mask
 * they hit. The version text and the update marker follow their own fields, while the toolbar
 * model and the six click commands are reapplied only for a new model or a full rebind. The
 * included toolbar binding runs last.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.set.SettingViewModel;

import t1.CardBindingAdapter;

/**
 * Binds a SettingViewModel and its toolbar. Dirty bits: 0x1 appVersion, 0x2 isUpdateVersion, 0x4
 * view model, 0x8 full rebind.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {9}, new int[] {R.layout.toolbar_layout});
    }
    // views
    public final View[] mboundViews = new View[9];

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ToolbarLayoutBinding) bindings[9]);
        setContainedBinding(this.include);
        // Clears the tags on the root and the eight rows once mapBindings has used them to find
        // the views.
        for (int i = 0; i < 9; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SettingViewModel ViewModel) {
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Slot 0 (appVersion) sets 0x1 and slot 1 (isUpdateVersion) sets 0x2; only notices
            // carrying BR._all, as an ObservableField sends on set, are counted.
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
        SettingViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.appVersion);
            updateRegistration(1, viewModel.isUpdateVersion);
            // 0xd is appVersion, model or full rebind; for example a new version string sets only
            // 0x1 and leaves the update marker and the clicks alone.
            if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText((TextView) mboundViews[2], viewModel.appVersion.get());
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // safeUnbox turns a null Boolean into false, hiding the marker.
                CardBindingAdapter.setVisible(mboundViews[3], safeUnbox(viewModel.isUpdateVersion.get()));
            }
            // 0xc: the commands are rebound only for a new model or a full rebind, not on field
            // changes.
            if ((dirtyFlags & 0xcL) != 0) {
                include.setToolbarViewModel(viewModel.toolbarViewModel);
                CardBindingAdapter.onClickCommand(mboundViews[1], viewModel.versionClick, false, false);
                CardBindingAdapter.onClickCommand(mboundViews[4], viewModel.feedbackClick, false, false);
                CardBindingAdapter.onClickCommand(mboundViews[5], viewModel.complaintClick, false, false);
                CardBindingAdapter.onClickCommand(mboundViews[6], viewModel.privacyClick, false, false);
                CardBindingAdapter.onClickCommand(mboundViews[7], viewModel.writeOffClick, false, false);
                CardBindingAdapter.onClickCommand(mboundViews[8], viewModel.logoutClick, false, false);
            }
        }
        // Runs the toolbar's pending bindings after its model was set above.
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
