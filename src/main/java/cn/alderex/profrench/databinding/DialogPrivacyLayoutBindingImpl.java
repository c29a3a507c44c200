/*
 * Shows a RegisterPrivacyDialogViewModel in a privacy dialog: the title text follows the model's
 * observable title, and two views receive its noClick and yesClick commands. The bits in
 * mDirtyFlags are 0x1 for a title change, 0x2 for a replaced view model and 0x4 for a full rebind.
 * The setter and the title listener only set bits and schedule a rebind; executeBindings then
 * reads the bits, refreshes the views they select and clears them. A title change alone, 0x1,
 * updates only the title text and leaves the commands as they are.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.agreement.RegisterPrivacyDialogViewModel;

import command.BindingCommand;

import t1.CardBindingAdapter;

public class DialogPrivacyLayoutBindingImpl extends DialogPrivacyLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found only by id, at indices 4 to 8; indices 0 to 3 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.C0, 4);
        sViewsWithIds.put(R.id.F1, 5);
        sViewsWithIds.put(R.id.G1, 6);
        sViewsWithIds.put(R.id.m0, 7);
        sViewsWithIds.put(R.id.n0, 8);
    }
    // views
    public final ConstraintLayout mboundView0;

    public DialogPrivacyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogPrivacyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, slot 0, which executeBindings uses for title.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the binding tags on the four tagged views now that mapBindings has found them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.no.setTag(null);
        this.title.setTag(null);
        this.yes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because both masks in executeBindings, 0x7 and 0x6,
                // include it.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterPrivacyDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RegisterPrivacyDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 to keep any bits already pending, such as an unprocessed title change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is title, matching updateRegistration(0, ...) in executeBindings; any other slot is
     * ignored. A true result makes the runtime schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        // Only field id BR._all, the value change that ObservableField sends, marks the title
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads the flags and clears them under the lock; bits set during the pass remain for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        RegisterPrivacyDialogViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        BindingCommand viewModelNoClick = null;
        BindingCommand viewModelYesClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves the slot 0 listener to the current model's title, or drops it when there
                // is none, so an old model's title stops triggering rebinds.
                updateRegistration(0, viewModelTitle);

                // With no model or title, the title text is set to null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noClick
                    viewModelNoClick = viewModel.noClick;
                    // read viewModel.yesClick
                    viewModelYesClick = viewModel.yesClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A title change alone skips this step, since 0x1 is outside the 0x6 mask.
            CardBindingAdapter.onClickCommand(this.no, viewModelNoClick, false, false);
            CardBindingAdapter.onClickCommand(this.yes, viewModelYesClick, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
