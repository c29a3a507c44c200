/*
 * Keeps one membership-plan row in step with its GoodItemViewModel. setViewModel and changes to
 * the watched icon field set bits in mDirtyFlags and ask for a rebind. executeBindings then reads
 * and clears those bits and redraws only what they cover: the icon sets the row's background, and
 * the good's name and price fill the two text views. With no view model set, a binding pass clears
 * the flags and leaves the views unchanged.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.alderex.profrench.BR;

import goods.GoodItemViewModel;

import t1.CardBindingAdapter;

/**
 * Binds a GoodItemViewModel. Dirty bits: 0x1 icon, 0x2 view model, 0x4 full rebind.
 */
public class ItemVipBindingImpl extends ItemVipBinding {
    // views
    public final View mboundView0;
    public final TextView nameView;
    public final TextView priceView;

    public ItemVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the watched icon field, so a change to it sets bit
        // 0x1.
        super(bindingComponent, root, 1);
        this.mboundView0 = (View) bindings[0];
        this.nameView = (TextView) bindings[1];
        this.priceView = (TextView) bindings[2];
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit, so the first pass draws
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((GoodItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GoodItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // A change to the icon in slot 0 sets 0x1. Only the background mask 0x7 covers that
            // bit, so the texts and click command are not rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a bit set by another thread in
            // between is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodItemViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // This runs on every pass, so the listener follows the current view model's icon field
            // after setViewModel swaps models.
            updateRegistration(0, viewModel.icon);
            if ((dirtyFlags & 0x7L) != 0) {
                ViewBindingAdapter.setBackground(mboundView0, viewModel.icon.get());
            }
            if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(nameView, viewModel.getGood().getName());
                // If getPrice returns 30, the price text reads ¥30.
                TextViewBindingAdapter.setText(priceView, "¥" + viewModel.getGood().getPrice());
                CardBindingAdapter.onClickCommand(mboundView0, viewModel.clickCommand, false, false);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
