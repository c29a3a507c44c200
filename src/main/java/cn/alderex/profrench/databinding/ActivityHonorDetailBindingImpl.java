/*
 * Shows one medal from a HonorDetailViewModel: its image, name, description and toolbar. The
 * model's four observable fields are registered in slots 0 to 3 on each rebind. A change in any of
 * them sets that slot's dirty bit through onFieldChange and requests another pass. executeBindings
 * then updates only the views whose bits are set, and ends by running the included toolbar
 * binding.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.honor.detail.HonorDetailViewModel;

import customadapter.CustomBindingAdapter;

/**
 * Binds a HonorDetailViewModel and its toolbar. Dirty bits: 0x1 imageUrl, 0x2 name, 0x4 desc, 0x8
 * rank, 0x10 view model, 0x20 full rebind.
 */
public class ActivityHonorDetailBindingImpl extends ActivityHonorDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {4}, new int[] {R.layout.toolbar_layout});
    }
    // views
    public final TextView nameView;
    public final TextView descView;

    public ActivityHonorDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    public ActivityHonorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watched fields are declared here, matching the registrations in slots 0 to 3. Slot
        // 4 holds the toolbar binding and slot 1 the medal image.
        super(bindingComponent, root, 4, (ToolbarLayoutBinding) bindings[4], (ImageView) bindings[1]);
        setContainedBinding(this.include);
        this.nameView = (TextView) bindings[2];
        this.descView = (TextView) bindings[3];
        // Clears the tags of the root, image, name and description views in slots 0 to 3. Slot 4
        // is a binding, not a View, and is skipped.
        for (int i = 0; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            setViewModel((HonorDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(HonorDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
        // Only whole-field notifications count. For example, the desc field in slot 2 sets bit 1L
        // << 2 = 0x4, which reaches only the description text.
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
        HonorDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Registrations are refreshed on every pass that has a model, so swapping in a new
            // model moves the watches onto its fields.
            updateRegistration(0, viewModel.imageUrl);
            updateRegistration(1, viewModel.name);
            updateRegistration(2, viewModel.desc);
            updateRegistration(3, viewModel.rank);
            // 0x39 covers imageUrl (0x1), rank (0x8), the model bit and the full rebind. The rank
            // goes to loadImage together with the URL, and safeUnbox turns a null rank into 0.
            if ((dirtyFlags & 0x39L) != 0) {
                CustomBindingAdapter.loadImage(honorView, viewModel.imageUrl.get(), null, false, 0, safeUnbox(viewModel.rank.get()));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(nameView, viewModel.name.get());
            }
            if ((dirtyFlags & 0x34L) != 0) {
                TextViewBindingAdapter.setText(descView, viewModel.desc.get());
            }
            // The toolbar model is not a watched field, so only a new model or a full rebind sends
            // it again.
            if ((dirtyFlags & 0x30L) != 0) {
                include.setToolbarViewModel(viewModel.toolbarViewModel);
            }
        }
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
