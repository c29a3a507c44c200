/*
 * Connects a NickViewModel to the nickname screen and passes binding work on to the included
 * toolbar binding. setViewModel, invalidateAll or an observed nick change raises a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views those bits cover. Text typed in the field flows back into nick through
 * nickViewAttrChanged.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.user.nick.NickViewModel;

import t1.CardBindingAdapter;

/**
 * Binds a NickViewModel and its toolbar. Dirty bits: 0x1 nick, 0x2 view model, 0x4 full rebind.
 * The nickname field writes back into the model.
 */
public class ActivityNickBindingImpl extends ActivityNickBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Layout index 0 includes toolbar_layout, whose binding fills slot 3 of the four-slot
        // bindings array.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {3}, new int[] {R.layout.toolbar_layout});
    }
    // views
    public TextView nickView;
    public final View mboundView2;
    /**
     * Copies the field's current text into nick; it does nothing while no view model is set.
     */
    public final InverseBindingListener nickViewAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.nick.set(TextViewBindingAdapter.getTextString(this.nickView));
        }
    };

    public ActivityNickBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    public ActivityNickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for nick as id 0.
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[3]);
        setContainedBinding(this.include);
        this.nickView = (TextView) bindings[1];
        this.mboundView2 = (View) bindings[2];
        // Slots 0 to 2 are plain views and lose their binding tags; slot 3 is the toolbar binding,
        // not a view.
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them; 0x4 lies in both masks of
            // executeBindings, so a full rebind runs every branch.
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
            setViewModel((NickViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NickViewModel ViewModel) {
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
            // nick is registered as id 0, so its change sets 1 << 0 = 0x1; notifications for a
            // single property id rather than BR._all are ignored.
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
        NickViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Registered on every pass, so after a model swap it is the new model's nick that
            // reports changes.
            updateRegistration(0, viewModel.nick);
            if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(nickView, viewModel.nick.get());
            }
            // Example: a nick change alone gives 0x1, which misses 0x6, so the toolbar, save click
            // and watcher stay as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                include.setToolbarViewModel(viewModel.toolbarViewModel);
                CardBindingAdapter.onClickCommand(mboundView2, viewModel.saveClick, false, false);
                TextViewBindingAdapter.setTextWatcher(nickView, null, null, null, nickViewAttrChanged);
            }
        }
        // Runs even with no view model, so the toolbar's own pending bindings are still applied.
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
