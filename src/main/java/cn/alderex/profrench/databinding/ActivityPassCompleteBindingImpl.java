/*
 * Attaches the PassCompleteViewModel's two commands to the again and done buttons. It observes no
 * fields, so only setViewModel and invalidateAll set dirty bits. executeBindings reruns both click
 * bindings whenever either bit is set.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.activity.study.complete.PassCompleteViewModel;
import t1.CardBindingAdapter;

/**
 * Binds the PassCompleteViewModel. Dirty bits: 0x1L view model, 0x2L full rebind.
 */
public class ActivityPassCompleteBindingImpl extends ActivityPassCompleteBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ActivityPassCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, with the two buttons in slots 1 and 2; no ids or includes
        // are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityPassCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        this.againButton.setTag(null);
        this.doneButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no included binding, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PassCompleteViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PassCompleteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassCompleteViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits, so a first bind, a new view model or a null one all reach
        // these calls; with a null view model both buttons get null commands.
        if ((dirtyFlags & 0x3L) != 0) {
            CardBindingAdapter.onClickCommand(this.againButton, viewModel == null ? null : viewModel.startSpellingClick, false, false);
            CardBindingAdapter.onClickCommand(this.doneButton, viewModel == null ? null : viewModel.skipClick, false, false);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
