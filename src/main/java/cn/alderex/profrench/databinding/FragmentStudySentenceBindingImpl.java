/*
 * Binds the study-sentence layout, held in a 17-slot bindings array, to a StudyViewModel, but the
 * only binding it ever applies is the recycler view's item decoration. The constructor fills the
 * array through mapBindings using the sViewsWithIds table and passes the typed views to the base
 * class. It then calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * executeBindings later takes and clears the dirty flags under the lock and sets the decoration
 * only when bit 0x2 is present. The view model is stored, but no expression here reads it.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.study.StudyViewModel;
import cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter;

public class FragmentStudySentenceBindingImpl extends FragmentStudySentenceBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 (root layout and recycler
     * view) are absent, so mapBindings must locate those two another way.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads; every instance shares the table, so slot numbers must
        // stay in step with the casts in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sentence_first_layout, 2);
        sViewsWithIds.put(R.id.sentence_first_image, 3);
        sViewsWithIds.put(R.id.sentence_first_button, 4);
        sViewsWithIds.put(R.id.sentence_second_layout, 5);
        sViewsWithIds.put(R.id.sentence_view, 6);
        sViewsWithIds.put(R.id.sentence_first_text, 7);
        sViewsWithIds.put(R.id.sentence_second_button, 8);
        sViewsWithIds.put(R.id.sentence_third_layout, 9);
        sViewsWithIds.put(R.id.sentence_second_image, 10);
        sViewsWithIds.put(R.id.sentence_fourth_layout, 11);
        sViewsWithIds.put(R.id.sentence_third_image, 12);
        sViewsWithIds.put(R.id.sentence_second_text, 13);
        sViewsWithIds.put(R.id.sentence_fifth_layout, 14);
        sViewsWithIds.put(R.id.sentence_third_text, 15);
        sViewsWithIds.put(R.id.sentence_fourth_text, 16);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStudySentenceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the array length, so valid slots run 0 to 16, matching the highest slot (16,
        // sentence_fourth_text) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentStudySentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked, which is why onFieldChange never
        // raises a dirty bit; the arguments follow the base constructor's parameter order, not
        // slot order, so for example bindings[4] is the first button and bindings[8] the second.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                );
        // Slot 0 is always the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the two views found without an id entry leaves them free for other
        // use once mapping is done.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Called last so the first bind pass sees every field already assigned.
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
            // Assigns rather than ORs, so any earlier bits are replaced by the single full-rebind
            // bit 0x2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id taken. Any other id is reported
        // as not set.
        if (BR.viewModel == variableId) {
            setViewModel((StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@androidx.annotation.Nullable StudyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a bit set by another thread during
        // this pass is kept for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll, because 0x2 is the only bit this class ever sets.
            ViewAdapter.setItemDecoration(this.recyclerView, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
