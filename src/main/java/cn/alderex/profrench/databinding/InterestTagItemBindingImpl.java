/*
 * Shows an ItemExplainViewModel's type name in a tag and sends taps on the whole tag to its
 * clickCommand. No observables are tracked, so the views change only when setViewModel or
 * invalidateAll sets a bit and executeBindings runs.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;

import item.ItemExplainViewModel;

import t1.CardBindingAdapter;

/**
 * Binds an interest tag on offer: its name, and a click that chooses it. Dirty bits: 0x1 view model, 0x2 full
 * rebind.
 */
public class InterestTagItemBindingImpl extends InterestTagItemBinding {

    public InterestTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two bound views: the root at index 0 and the tag text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public InterestTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, because no observables are registered.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full rebind redraws the tag even without a new
            // model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ItemExplainViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ItemExplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemExplainViewModel viewModel = this.mViewModel;
        // With a null model the cleared bits are dropped, and the views keep what they showed
        // before.
        if (viewModel != null && (dirtyFlags & 0x3L) != 0) {
            // getType() must return a non-null value here, because its name is read directly.
            TextViewBindingAdapter.setText(tagText, viewModel.getType().getName());
            // The click goes on the root, so the whole tag is the touch target.
            CardBindingAdapter.onClickCommand(getRoot(), viewModel.clickCommand, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
