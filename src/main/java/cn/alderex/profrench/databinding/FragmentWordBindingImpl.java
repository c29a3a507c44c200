/*
 * Binds the word fragment layout to a WordFragmentViewModel. It sets click commands on the study
 * button, book card and honor card, shows the honorCount observable's text on the honor card, and
 * sets an item decoration on the recycler view. One observable local field (slot 0, honorCount)
 * raises bit 0x1 through onFieldChange; setViewModel raises 0x2 and invalidateAll sets 0x4.
 * executeBindings applies each group under its own mask taken from a snapshot of those bits.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.fragment.word.WordFragmentViewModel;

public class FragmentWordBindingImpl extends FragmentWordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 5 to 8 (container layout, honor-count text, frame layout, map view) are found by
     * id; slots 0 to 4 hold the root, honor card, book card, recycler view and study button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_container_layout, 5);
        sViewsWithIds.put(R.id.word_honor_count_text, 6);
        sViewsWithIds.put(R.id.word_frame_layout, 7);
        sViewsWithIds.put(R.id.word_map_view, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final com.wustfly.cardviews.TextCard bookCard;

    public FragmentWordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots, 0 to 8, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the honorCount observable; the arguments follow the base
        // constructor order, so bindings[4] is the study button and bindings[1] the honor card.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.wustfly.cardviews.TextCard) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (cn.alderex.profrench.ui.fragment.word.WordMapView) bindings[8]
                );
        this.studyButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The book card exists only on this class, taken from slot 2; it receives a click command
        // but is not exposed by the base type.
        this.bookCard = (com.wustfly.cardviews.TextCard) bindings[2];
        this.bookCard.setTag(null);
        this.recyclerView.setTag(null);
        this.honorCard.setTag(null);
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
            // Assigns the full-rebind bit 0x4, dropping any earlier bits; every mask below
            // includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x2, notifies the viewModel property and requests a rebind, so both the click
     * commands and the honor text are refreshed.
     */
    public void setViewModel(@androidx.annotation.Nullable WordFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other localFieldId returns false without a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onHonorCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all raises bit 0x1; other field ids return false.
     */
    public final boolean onHonorCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHonorCount, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHonorCountGet = null;
        command.BindingCommand viewModelBookClick = null;
        command.BindingCommand viewModelHonorClick = null;
        command.BindingCommand viewModelStudyClick = null;
        cn.alderex.profrench.ui.fragment.word.WordFragmentViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHonorCount = null;

        // 0x7 covers every bit this class uses.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is view model or full bit, so a change to honorCount alone (snapshot 0x1) does
            // not re-read the three click commands.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookClick
                        viewModelBookClick = viewModel.bookClick;
                        // read viewModel.honorClick
                        viewModelHonorClick = viewModel.honorClick;
                        // read viewModel.studyClick
                        viewModelStudyClick = viewModel.studyClick;
                    }
            }




                // Read with no inner mask because the honor text depends on all three bits, which
                // the outer 0x7 test already covers.
                if (viewModel != null) {
                    // read viewModel.honorCount
                    viewModelHonorCount = viewModel.honorCount;
                }
                // Re-points the slot-0 observer at the current honorCount, or clears it when null,
                // so later changes reach onHonorCountChanged.
                updateRegistration(0, viewModelHonorCount);


                // A null observable leaves the text null rather than throwing.
                if (viewModelHonorCount != null) {
                    // read viewModel.honorCount.get()
                    viewModelHonorCountGet = viewModelHonorCount.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied only under 0x6, the same mask that guarded reading the commands, so a null
            // view model binds null commands.
            t1.CardBindingAdapter.onClickCommand(this.studyButton, viewModelStudyClick, false, false);
            t1.CardBindingAdapter.onClickCommand(this.bookCard, viewModelBookClick, false, false);
            t1.CardBindingAdapter.onClickCommand(this.honorCard, viewModelHonorClick, false, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation.
            cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text goes onto the honor card, not onto honorCountText, and is re-applied for
            // every dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.honorCard, viewModelHonorCountGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.honorCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
