/*
 * Implements the study screen binding with no included layouts and no observed fields. The
 * constructor takes the three header views from the four mapped slots, clears their tags and calls
 * invalidateAll. setViewModel stores the model and sets 0x1, and executeBindings only takes and
 * resets the flags.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.activity.study.StudyViewModel;

/**
 * Binds the StudyViewModel. Dirty bits: 0x1L view model, 0x2L full rebind.
 */
public class ActivityStudyBindingImpl extends ActivityStudyBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ActivityStudyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the close image, title bar and progress text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3]);
        this.closeImage.setTag(null);
        this.titleBar.setTag(null);
        this.progressText.setTag(null);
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
        // There are no child bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((StudyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(StudyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local field slots are declared, so no field notice is handled.
        return false;
    }

    /**
     * Reading and zeroing the flags under the lock is what makes hasPendingBindings report false
     * after a pass; no view is changed from the model here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
