/*
 * Binds the study choice layout, and beyond locating views it only turns off the RecyclerView item
 * animator. No observable member is watched and the view model is only stored. The 0x2 bit set by
 * invalidateAll is therefore the only trigger for executeBindings.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;

public class FragmentStudyChoiceBindingImpl extends FragmentStudyChoiceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 8 are found by id, while slot 0 holds the root layout and slot 1 the
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r, 2);
        sViewsWithIds.put(R.id.h1, 3);
        sViewsWithIds.put(R.id.u0, 4);
        sViewsWithIds.put(R.id.b0, 5);
        sViewsWithIds.put(R.id.x1, 6);
        sViewsWithIds.put(R.id.i1, 7);
        sViewsWithIds.put(R.id.b, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStudyChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 to 8, the range the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentStudyChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.alderex.profrench.ui.activity.study.StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.alderex.profrench.ui.activity.study.StudyViewModel Model) {
        // Only stores the model. No rebind follows, and executeBindings does not read it.
        this.mViewModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Among the shown methods only invalidateAll sets this bit, and the constructor calls it,
        // so the item animator is cleared on the first bind.
        if ((dirtyFlags & 0x2L) != 0) {

                cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
