/*
 * Binds one looked-up word row to an ItemWordLookViewModel. setViewModel records bit 0x1 and asks
 * for a rebind; executeBindings then sets the row's click command and writes the word and meaning
 * fields. No observable field is watched, so changes inside the view model show only after
 * setViewModel or invalidateAll runs again.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.activity.word.ItemWordLookViewModel;
import t1.CardBindingAdapter;

/**
 * Binds the ItemWordLookViewModel. Dirty bits: 0x1L view model, 0x2L full rebind.
 */
public class ItemWordLookBindingImpl extends ItemWordLookBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;

    public ItemWordLookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the word text and 2 the
        // meaning text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemWordLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, since the view model's fields are read directly and not observed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.wordText.setTag(null);
        this.meaningText.setTag(null);
        // Clears the layout tag that mapBindings used, before the root receives this binding as
        // its tag.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ItemWordLookViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ItemWordLookViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, this always returns false and marks nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemWordLookViewModel viewModel = this.viewModel;
        // The mask 0x3 catches both setViewModel (0x1) and invalidateAll (0x2). For example, flags
        // 0x1 give 0x1 & 0x3 = 0x1, so all three bindings are redone; a null view model sets each
        // of them to null.
        if ((dirtyFlags & 0x3L) != 0) {
            CardBindingAdapter.onClickCommand(this.mboundView0, viewModel == null ? null : viewModel.clickCommand, false, false);
            TextViewBindingAdapter.setText(this.wordText, viewModel == null ? null : viewModel.word);
            TextViewBindingAdapter.setText(this.meaningText, viewModel == null ? null : viewModel.meaning);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
