/*
 * Binds an IntroduceViewModel two ways to the introduction text view, and one way to the record
 * button, save button and toolbar. The model's introduce field is watched in slot 0, so a change
 * to it refreshes the text. Edits made in the view go back through introduceViewAttrChanged into
 * that same field. Model changes and full rebinds reattach the click commands and the text watcher
 * and pass the toolbar model on. Each pass ends with the toolbar's own bindings.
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
import cn.alderex.profrench.ui.activity.user.introduce.IntroduceViewModel;

import t1.CardBindingAdapter;

/**
 * Binds an IntroduceViewModel and its toolbar. Dirty bits: 0x1 introduce, 0x2 view model, 0x4 full
 * rebind. The introduction field writes back into the model.
 */
public class ActivityIntroduceBindingImpl extends ActivityIntroduceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {4}, new int[] {R.layout.toolbar_layout});
    }
    // views
    public TextView introduceView;
    /**
     * The views in slots 2 and 3, which receive the record and save click commands.
     */
    public final View mboundView2;
    public final View mboundView3;
    /**
     * Reads mViewModel when the text changes, not when the listener was made, so a replaced model
     * receives later edits. With no model the edit is dropped.
     */
    public final InverseBindingListener introduceViewAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.introduce.set(TextViewBindingAdapter.getTextString(this.introduceView));
        }
    };

    public ActivityIntroduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    public ActivityIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single watched field, introduce, which is registered in
        // slot 0.
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[4]);
        setContainedBinding(this.include);
        this.introduceView = (TextView) bindings[1];
        this.mboundView2 = (View) bindings[2];
        this.mboundView3 = (View) bindings[3];
        for (int i = 0; i < 4; i++) {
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
            setViewModel((IntroduceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(IntroduceViewModel ViewModel) {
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
        IntroduceViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.introduce);
            // 0x7 adds the introduce bit (0x1) to the model and full-rebind bits. When a user edit
            // sets the field, this pass writes the same text back; TextViewBindingAdapter.setText
            // leaves the view alone when the text is unchanged.
            if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(introduceView, viewModel.introduce.get());
            }
            // 0x6 excludes the introduce bit, so passes caused only by typing do not reattach the
            // commands or the watcher.
            if ((dirtyFlags & 0x6L) != 0) {
                include.setToolbarViewModel(viewModel.toolbarViewModel);
                CardBindingAdapter.onClickCommand(mboundView2, viewModel.recordClick, false, false);
                CardBindingAdapter.onClickCommand(mboundView3, viewModel.saveClick, false, false);
                TextViewBindingAdapter.setTextWatcher(introduceView, null, null, null, introduceViewAttrChanged);
            }
        }
        // Runs last, after the toolbar may have received a new toolbar model above.
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
