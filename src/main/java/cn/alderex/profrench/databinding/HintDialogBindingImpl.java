/*
 * Binds the hint dialog layout to a HintDialogViewModel, putting the modelName and modelArithmetic
 * observables into the name and arithmetic text views and a yesClick command onto the yes button.
 * Two local fields are tracked: slot 0 for modelName (bit 0x1) and slot 1 for modelArithmetic (bit
 * 0x2). setViewModel raises 0x4 and invalidateAll sets 0x8. executeBindings re-reads and
 * re-applies each value only when its mask meets the dirty snapshot, so one field changing leaves
 * the others alone.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.hint.HintDialogViewModel;

public class HintDialogBindingImpl extends HintDialogBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 (title, message and cancel texts) are found by id and receive no bound values;
     * slots 1 to 3 (name, arithmetic, yes button) are bound.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hint_title_text, 4);
        sViewsWithIds.put(R.id.hint_message_text, 5);
        sViewsWithIds.put(R.id.hint_cancel_text, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HintDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observable; argument order follows the base constructor, so
        // bindings[2] is the arithmetic text and bindings[1] the name text.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.allen.library.SuperButton) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the views that receive bound values.
        this.arithmeticText.setTag(null);
        this.nameText.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full bit 0x8, which every mask below includes, so everything is re-read.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HintDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x4, which falls inside the 0xc, 0xd and 0xe masks, so the command and both texts are
     * refreshed.
     */
    public void setViewModel(@androidx.annotation.Nullable HintDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for modelName, 1 for
        // modelArithmetic.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onArithmeticChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
        // Only fieldId BR._all (the whole value changed) raises a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x2 only for BR._all; that bit falls inside 0xe alone, so just the arithmetic
     * text is rebound.
     */
    public final boolean onArithmeticChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelModelArithmetic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelNameGet = null;
        command.BindingCommand viewModelYesClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        java.lang.String viewModelModelArithmeticGet = null;
        cn.alderex.profrench.ui.dialog.hint.HintDialogViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelArithmetic = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is view model or full bit; neither observable bit re-reads the command.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yesClick
                        viewModelYesClick = viewModel.yesClick;
                    }
            }
            // 0xd is name, view model or full bit; for example, when only onArithmeticChanged
            // fired, the snapshot is 0x2, 0x2 & 0xd = 0 and the name is skipped, while 0x2 & 0xe =
            // 2 re-reads the arithmetic.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelName
                        viewModelModelName = viewModel.modelName;
                    }
                    // Registers slot 0 on the current modelName before reading it, dropping the
                    // observer when it is null.
                    updateRegistration(0, viewModelModelName);


                    if (viewModelModelName != null) {
                        // read viewModel.modelName.get()
                        viewModelModelNameGet = viewModelModelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelArithmetic
                        viewModelModelArithmetic = viewModel.modelArithmetic;
                    }
                    // Same for slot 1 and modelArithmetic.
                    updateRegistration(1, viewModelModelArithmetic);


                    if (viewModelModelArithmetic != null) {
                        // read viewModel.modelArithmetic.get()
                        viewModelModelArithmeticGet = viewModelModelArithmetic.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Guarded by the same 0xe mask as the read, so the text is never set from a value that
            // was not refreshed; a null view model or observable sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arithmeticText, viewModelModelArithmeticGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelModelNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model binds a null command to the yes button.
            t1.CardBindingAdapter.onClickCommand(this.yesButton, viewModelYesClick, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modelName
        flag 1 (0x2L): viewModel.modelArithmetic
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
