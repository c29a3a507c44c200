/*
 * Binds the feedback screen's contact and content fields and its submit button to a
 * FeedbackViewModel, with the toolbar include sharing its lifecycle owner and its rebind. Both
 * fields show the model's observable text and write typed text back through inverse listeners.
 * Dirty bits from field changes, a new model or a full invalidate choose which views
 * executeBindings refreshes.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.feedback.FeedbackViewModel;

import t1.CardBindingAdapter;

/**
 * Binds a FeedbackViewModel and its toolbar. Dirty bits: 0x1 touchWay, 0x2 feedbackDesc, 0x4 view
 * model, 0x8 full rebind. Both fields write back into the model.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots: the root at 0, the two fields at 1 and 2, the submit button at 3 and the
        // toolbar include at 4, placed there by setIncludes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {4}, new int[] {R.layout.toolbar_layout});
    }
    // views
    public TextView touchWayView;
    public TextView feedbackDescView;
    public final View mboundView3;
    /**
     * Installed as the text watcher on touchWayView; each edit is stored into touchWay, which sets
     * bit 0x1 and leads to a rebind of that same text.
     */
    public final InverseBindingListener touchWayViewAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.touchWay.set(TextViewBindingAdapter.getTextString(this.touchWayView));
        }
    };
    public final InverseBindingListener feedbackDescViewAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.feedbackDesc.set(TextViewBindingAdapter.getTextString(this.feedbackDescView));
        }
    };

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable fields registered in executeBindings: touchWay as id 0 and
        // feedbackDesc as id 1.
        super(bindingComponent, root, 2, (ToolbarLayoutBinding) bindings[4]);
        setContainedBinding(this.include);
        this.touchWayView = (TextView) bindings[1];
        this.feedbackDescView = (TextView) bindings[2];
        this.mboundView3 = (View) bindings[3];
        for (int i = 0; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks in executeBindings, so the next pass refreshes both fields
            // and rewires the toolbar, command and watchers.
            mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include counts too, even when this binding has none.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is also in all three masks, so a new model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable field changes arrive with BR._all; any other property id is reported as not
        // handled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: feedbackDesc is field 1, so its change sets 1 << 1 = 0x2, which only the
            // 0xe test matches.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.touchWay);
            updateRegistration(1, viewModel.feedbackDesc);
            // 0xd is 0x1 | 0x4 | 0x8: touchWay's own bit, a new model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(touchWayView, viewModel.touchWay.get());
            }
            if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(feedbackDescView, viewModel.feedbackDesc.get());
            }
            // 0xc holds only the model and full-rebind bits, so the toolbar model, the submit
            // command and the watchers are set once per model.
            if ((dirtyFlags & 0xcL) != 0) {
                include.setToolbarViewModel(viewModel.toolbarViewModel);
                CardBindingAdapter.onClickCommand(mboundView3, viewModel.submitClick, false, false);
                TextViewBindingAdapter.setTextWatcher(touchWayView, null, null, null, touchWayViewAttrChanged);
                TextViewBindingAdapter.setTextWatcher(feedbackDescView, null, null, null, feedbackDescViewAttrChanged);
            }
        }
        // Runs after the toolbar has been handed its view model, so it binds the new one in the
        // same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
