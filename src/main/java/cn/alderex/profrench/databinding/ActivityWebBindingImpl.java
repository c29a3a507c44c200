/*
 * Hands a web view model's toolbar model to the included toolbar binding; the WebView itself
 * receives no bound values. No observable field is registered, so only setting the view model or
 * invalidating marks this binding dirty. executeBindings then sets the toolbar model and runs the
 * toolbar's own bindings.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.web.WebViewModel;

/**
 * Binds a WebViewModel's toolbar model to the included toolbar. Dirty bits: 0x1 view model, 0x2
 * full rebind.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1},
                new int[] {R.layout.toolbar_layout});
        // The WebView is found through its id and mapped to slot 2, while the toolbar comes from
        // the include at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves no listener slots, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0, (ToolbarLayoutBinding) bindings[1], (WebView) bindings[2]);
        setContainedBinding(this.toolbar);
        // Only the root tag is cleared, since the WebView was found by id.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((WebViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(WebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Nothing is registered, so every field notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits this binding uses, so any pending change resets the toolbar
        // model, but only when a view model is set.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            toolbar.setToolbarViewModel(viewModel.toolbarViewModel);
        }
        // Runs whether or not a view model is set, so the toolbar applies its own pending changes.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
