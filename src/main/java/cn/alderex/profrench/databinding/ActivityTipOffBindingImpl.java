/*
 * Binds the report-abuse screen to a TipOffViewModel in both directions. Four observed fields
 * (contact, description, selected type and arrow image) each own a local slot. A change sets that
 * slot's bit, and executeBindings takes the bits under the lock and redoes only the matching
 * views. User edits reach the model through the two InverseBindingListener fields. The toolbar
 * model, the submit click and the text watchers are reapplied only for a new model or a full
 * rebind, and the included toolbar binding runs last.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.tipoff.TipOffViewModel;
import cn.alderex.profrench.viewadapter.spinner.SpinnerBindingAdapter;

import t1.CardBindingAdapter;

/**
 * Binds a TipOffViewModel and its toolbar. Dirty bits: 0x1 touchWay, 0x2 feedbackDesc, 0x4
 * classType, 0x8 spinnerArrow, 0x10 view model, 0x20 full rebind. Both text fields write back
 * into the model.
 */
public class ActivityTipOffBindingImpl extends ActivityTipOffBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar binding takes slot 6 of seven; slots 1 to 5 are the spinner, arrow, the two
        // text fields and the submit view.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {6}, new int[] {R.layout.toolbar_layout});
    }
    // views
    public final Spinner typeSpinner;
    public final ImageView arrowView;
    public TextView touchWayView;
    public TextView feedbackDescView;
    public final View mboundView5;
    /**
     * Called by the text watcher installed below after each edit. It reads this.touchWayView at
     * call time, so it sees the view the constructor assigned even though the lambda is built
     * first. With no model, the typed text is not stored.
     */
    public final InverseBindingListener touchWayViewAttrChanged = () -> {
        if (mViewModel != null) {
            // Setting the field notifies slot 0, which reruns setText;
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the round trip does not loop.
            mViewModel.touchWay.set(TextViewBindingAdapter.getTextString(this.touchWayView));
        }
    };
    public final InverseBindingListener feedbackDescViewAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.feedbackDesc.set(TextViewBindingAdapter.getTextString(this.feedbackDescView));
        }
    };

    public ActivityTipOffBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    public ActivityTipOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching the four updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4, (ToolbarLayoutBinding) bindings[6]);
        setContainedBinding(this.toolbarLayout);
        this.typeSpinner = (Spinner) bindings[1];
        this.arrowView = (ImageView) bindings[2];
        this.touchWayView = (TextView) bindings[3];
        this.feedbackDescView = (TextView) bindings[4];
        this.mboundView5 = (View) bindings[5];
        for (int i = 0; i < 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TipOffViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(TipOffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags out under the lock keeps a change flagged mid-pass, such as one
            // from typing, for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TipOffViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.touchWay);
            updateRegistration(1, viewModel.feedbackDesc);
            updateRegistration(2, viewModel.classType);
            updateRegistration(3, viewModel.spinnerArrow);
            // 0x31 is touchWay, model or full rebind; typing in the contact field sets only 0x1,
            // so of the blocks below only this one runs.
            if ((dirtyFlags & 0x31L) != 0) {
                TextViewBindingAdapter.setText(touchWayView, viewModel.touchWay.get());
            }
            if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(feedbackDescView, viewModel.feedbackDesc.get());
            }
            if ((dirtyFlags & 0x34L) != 0) {
                SpinnerBindingAdapter.onItemSelectedCommand(typeSpinner, viewModel.classType.get(), viewModel.onItemSelectedCommand);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // spinnerArrow holds a drawable resource id; safeUnbox turns null into 0.
                arrowView.setImageResource(safeUnbox(viewModel.spinnerArrow.get()));
            }
            // Installing the watchers only here keeps each keystroke from reinstalling them.
            if ((dirtyFlags & 0x30L) != 0) {
                toolbarLayout.setToolbarViewModel(viewModel.toolbarViewModel);
                CardBindingAdapter.onClickCommand(mboundView5, viewModel.submitClick, false, false);
                TextViewBindingAdapter.setTextWatcher(touchWayView, null, null, null, touchWayViewAttrChanged);
                TextViewBindingAdapter.setTextWatcher(feedbackDescView, null, null, null, feedbackDescViewAttrChanged);
            }
        }
        // The toolbar runs its bindings after receiving its model above.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
