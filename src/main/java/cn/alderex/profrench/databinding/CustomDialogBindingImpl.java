/*
 * Keeps the custom dialog's views in step with a CustomDialogViewModel. The setter and a change in
 * the model's indexPass field only set bits in mDirtyFlags and schedule a rebind; executeBindings
 * later reads those bits to choose which views to refresh. The bits are 0x1 for an indexPass
 * change, 0x2 for a replaced view model and 0x4 for a full rebind. The content text shows
 * indexPass as a decimal string, and two views get the model's startClick and closeClick commands
 * through CardBindingAdapter. The click commands are plain fields with no change listener, so they
 * are re-read only on 0x2 or 0x4.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.custom.CustomDialogViewModel;

import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.TextCard;

import command.BindingCommand;

import t1.CardBindingAdapter;

public class CustomDialogBindingImpl extends CustomDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression; mapBindings puts each at the
     * array index given here, after the tagged views at indices 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.U, 4);
        sViewsWithIds.put(R.id.A, 5);
        sViewsWithIds.put(R.id.l0, 6);
        sViewsWithIds.put(R.id.J1, 7);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;

    public CustomDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 8 slots, one more than the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CustomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches the single slot 0 that
        // executeBindings registers for indexPass.
        super(bindingComponent, root, 1
            , (TextCard) bindings[3]
            , (Space) bindings[5]
            , (ImageView) bindings[4]
            , (ConstraintCard) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the four tagged views, so those
        // tags are free once the lookup is done.
        this.textCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view; it also replaces
        // the all-ones start value that the field initializer set before this body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects every block in
                // executeBindings, because both masks there, 0x7 and 0x6, include it.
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CustomDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CustomDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns both blocks, which re-read the click commands and move the indexPass
            // listener to the new model's field. requestRebind only schedules the pass, so several
            // changes before it runs merge into one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the data binding runtime when a field registered through updateRegistration
     * changes; localFieldId is the slot given there, so 0 is indexPass. A true result makes the
     * runtime schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexPass((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIndexPass(ObservableField ViewModelIndexPass, int fieldId) {
        // ObservableField reports value changes with field id BR._all. Other ids return false and
        // leave the flags unchanged.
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
        // Takes the flags and clears them under the lock, so a change that arrives while views are
        // being set leaves fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelIndexPassGet = null;
        String javaLangStringOfViewModelIndexPassGet = null;
        CustomDialogViewModel viewModel = this.viewModel;
        ObservableField<Integer> viewModelIndexPass = null;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelStartClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indexPass
                    viewModelIndexPass = viewModel.indexPass;
                }
                // Points listener slot 0 at the current indexPass; with a null model or field it
                // only drops the old registration, so a replaced model's field stops causing
                // rebinds.
                updateRegistration(0, viewModelIndexPass);

                // With no model or field the value stays null and safeUnbox turns it into 0, so
                // the text reads "0"; an indexPass of 12 shows as "12".
                if (viewModelIndexPass != null) {
                    // read viewModel.indexPass.get()
                    viewModelIndexPassGet = viewModelIndexPass.get();
                }

                // read String.valueOf(viewModel.indexPass.get())
                javaLangStringOfViewModelIndexPassGet = String.valueOf(ViewDataBinding.safeUnbox(viewModelIndexPassGet));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeClick
                    viewModelCloseClick = viewModel.closeClick;
                    // read viewModel.startClick
                    viewModelStartClick = viewModel.startClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model both commands are null and are still passed on to the views.
            CardBindingAdapter.onClickCommand(this.textCard, viewModelStartClick, false, false);
            CardBindingAdapter.onClickCommand(this.mboundView1, viewModelCloseClick, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, javaLangStringOfViewModelIndexPassGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
