package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import phonetic.PhoneticItemViewModel;

/**
 * Binds a phonetic chart row: the symbol and its example word.
 */
public class PhoneticItemBindingImpl extends PhoneticItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public long mDirtyFlags = -1L;

    public PhoneticItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PhoneticItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setViewModel((PhoneticItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PhoneticItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneticItemViewModel viewModel = mViewModel;
        // flag 0 (0x1): viewModel; flag 1 (0x2): constants
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModel.symbol);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel.example);
        }
    }
}
