/*
 * Binds the book dialog to a BookDialogViewModel: a confirm-button command and a RecyclerView
 * driven by the view model's observable list. In mDirtyFlags, bit 0 tracks the list, bit 1 the
 * view model and bit 2 a full invalidation. onItemsChanged, setViewModel and invalidateAll set
 * these bits, and executeBindings consumes them, reads the view model and updates the views.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.book.BookDialogViewModel;
import cn.alderex.profrench.viewadapter.recyclerview.RecyclerLayoutManagers;
import cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter;

import com.allen.library.SuperButton;
import com.wustfly.cardviews.ConstraintCard;

import command.BindingCommand;

import item.BookWordViewModel;

import t1.CardBindingAdapter;

public class BookDialogBindingImpl extends BookDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view is not bound to any value, so it is found by the id R.id.tv_title and
        // placed in slot 3. Slots 0 to 2 hold the root card, the list and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    public final ConstraintCard rootCard;

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Instantiates the binding
     *
     */
    public BookDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    /**
     * Instantiates the view tree.
     * 
     */
    public BookDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        // There is one observed local field, id 0, which is the item list.
        super(bindingComponent, root, 1
              , (SuperButton) bindings[2]
              , (RecyclerView) bindings[1]
              , (TextView) bindings[3]
              );

        this.confirmButton.setTag(null);
        
        this.rootCard = (ConstraintCard) bindings[0];
        this.rootCard.setTag(null);
        
        this.bookRecyclerView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in every mask in executeBindings, so a full invalidation updates
                // everything, including the layout-manager setup that nothing else triggers.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BookDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BookDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in masks 0x7 and 0x6, so a new model rebinds the confirm command and the
            // list, but not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableList<BookWordViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(ObservableList<BookWordViewModel> list, int fieldId) {
        // A list change sets bit 0, which falls only within 0x7. The list and item binding are
        // re-read and the adapter is reset, while the confirm command, guarded by 0x6, is left
        // alone.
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
        ObservableList<BookWordViewModel> observableList = null;
        BindingCommand confirmClick = null;
        ItemBinding itemBinding = null;
        BookDialogViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // The command is not observable, so it is re-read only on a model swap or a full
                // invalidation.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmClick
                        confirmClick = viewModel.confirmClick;
                    }
                }
                // The list and item binding are read whenever any bit is set, because the 0x7
                // check has already passed.
                if (viewModel != null) {
                    // read viewModel.observableList
                    observableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, observableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CardBindingAdapter.onClickCommand(this.confirmButton, confirmClick, false, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewAdapter.setLineManager(this.bookRecyclerView, null);
            ViewAdapter.setLayoutManager(this.bookRecyclerView, RecyclerLayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model, the adapter gets null for both the item binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.bookRecyclerView, itemBinding, observableList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
