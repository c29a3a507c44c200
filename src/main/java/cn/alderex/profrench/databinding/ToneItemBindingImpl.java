/*
 * Fills one list item from a ToneItemViewModel. The root view's background comes from the observed
 * background field; the picture, name, type text and click come from person and clickCommand.
 * setViewModel, invalidateAll and the background field's change notices set bits in mDirtyFlags.
 * executeBindings takes and clears those bits and reruns only the affected block. Only background
 * is observed, so a change to the person's data shows only on a later pass that sets bit 0x2 or
 * 0x4.
 */
package cn.alderex.profrench.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.activity.phase.ToneItemViewModel;

import customadapter.CustomBindingAdapter;

import t1.CardBindingAdapter;

/**
 * Binds a voice tone: the partner's picture, name and voice kind, the selection background and
 * the click.
 */
public class ToneItemBindingImpl extends ToneItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The item root; it takes both the background and the click.
     */
    public final View mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public long mDirtyFlags = -1L;

    public ToneItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by background.
        super(bindingComponent, root, 1);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full bind with bit 0x4, which both masks include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ToneItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ToneItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced; both blocks in executeBindings test it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (background) is registered; it maps to bit 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by a change during this pass stay for
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToneItemViewModel viewModel = mViewModel;
        ObservableField<Drawable> viewModelBackground = viewModel != null ? viewModel.background : null;
        // flag 0 (0x1): viewModel.background; flag 1 (0x2): viewModel; flag 2 (0x4): constants
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the slot 0 listener to the current background field; with no view model it
            // unregisters the slot and the background is set to null.
            updateRegistration(0, viewModelBackground);
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackground != null ? viewModelBackground.get() : null);
        }
        // This block needs bit 0x2 or 0x4 and a view model; a background change alone (0x1) skips
        // it. With a null view model these views keep what they last showed.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            CustomBindingAdapter.setImageResource(this.mboundView1, viewModel.person.getPersonImg());
            TextViewBindingAdapter.setText(this.mboundView2, viewModel.person.getPersonName());
            TextViewBindingAdapter.setText(this.mboundView3, viewModel.person.getPersonType());
            // The click goes on the root, the same view whose background is bound above.
            CardBindingAdapter.onClickCommand(this.mboundView0, viewModel.clickCommand, false, false);
        }
    }
}
