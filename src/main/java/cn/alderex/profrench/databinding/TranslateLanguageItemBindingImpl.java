/*
 * Shows one language row from a TranslateLanguageItemViewModel: the text from the person's
 * getLanguageFrom, a colour picked by the selected flag, and the click command. Nothing is
 * observed, so the row changes only when setViewModel sets bit 0x1 or invalidateAll sets 0x2.
 * executeBindings then takes and clears the bits and redraws all three at once.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.language.TranslateLanguageItemViewModel;
import t1.CardBindingAdapter;

/**
 * Binds the TranslateLanguageItemViewModel. Dirty bits: 0x1L view model, 0x2L full rebind.
 */
public class TranslateLanguageItemBindingImpl extends TranslateLanguageItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView mboundView0;

    public TranslateLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of one: the root text view at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TranslateLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no field is registered.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        root.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2, which the 0x3 mask includes.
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
            setViewModel((TranslateLanguageItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(TranslateLanguageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Besides a full rebind this is the only change signal, so a changed selected value or
            // language shows only after setViewModel or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TranslateLanguageItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            CardBindingAdapter.onClickCommand(this.mboundView0, viewModel == null ? null : viewModel.clickCommand, false, false);
            TextViewBindingAdapter.setText(this.mboundView0, viewModel == null ? null : viewModel.person.getLanguageFrom());
            // selected is read once per pass: true picks R.color.A, while false or a null view
            // model picks R.color.z.
            mboundView0.setTextColor(getColorFromResource(mboundView0, viewModel != null && viewModel.selected ? R.color.A : R.color.z));
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
