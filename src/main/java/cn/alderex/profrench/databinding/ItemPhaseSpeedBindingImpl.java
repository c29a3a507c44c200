/*
 * Binds a single TextView, which is also the root, to a PhaseSpeedViewModel. The label becomes its
 * text, the background observable its background, the integer value its text color resource, and
 * the click command its click handler. Value, label and background are observables in local slots
 * 0, 1 and 2. Changes to them, the setter and invalidateAll only set dirty bits under the lock.
 * executeBindings then applies just the updates whose masks match those bits.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.BR;

import command.BindingCommand;

import textcolor.TextColorBindingAdapter;

import phasespeed.PhaseSpeedViewModel;

import t1.CardBindingAdapter;

public class ItemPhaseSpeedBindingImpl extends ItemPhaseSpeedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 value, 0x2 label, 0x4 background, 0x8 view model and 0x10 full invalidate.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemPhaseSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the TextView at index 0, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPhaseSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots although no view fields go to the base class; they serve value,
        // label and background.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so every update runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.viewModel return false.
        if (BR.viewModel == variableId) {
            setViewModel((PhaseSpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhaseSpeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four masks, so replacing the model reapplies text, background, color
            // and click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 value, 1 label, 2 background. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a change made mid-pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelValue = null;
        BindingCommand viewModelClickCommand = null;
        int viewModelValueGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        PhaseSpeedViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The click command is a plain field, read again only for a new model or a full
            // invalidate.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
                    // Slot 0 is re-registered on the current value field, or cleared when the
                    // model is null.
                    updateRegistration(0, viewModelValue);


                    // A null value becomes 0 through safeUnbox, and that 0 is what setTextColorRes
                    // receives.
                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = ViewDataBinding.safeUnbox(viewModelValue.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.label;
                    }
                    updateRegistration(1, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            // A null model or empty background field leaves the drawable null before it is
            // applied.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    updateRegistration(2, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // All four updates target the same TextView, each gated by its own bit plus 0x8 and
            // 0x10. Example: a label change sets 0x2, which matches only 0x1a, so the text changes
            // while the background, color and click handler are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextColorBindingAdapter.setTextColorRes(this.mboundView0, viewModelValueGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            CardBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
    }
}
