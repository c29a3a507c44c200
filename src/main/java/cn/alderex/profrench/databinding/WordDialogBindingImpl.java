/*
 * Fills the word dialog from a WordDialogViewModel: the word and translation texts from two
 * observed string fields, the RecyclerView from an observed list through
 * BindingRecyclerViewAdapters, and the close and detail clicks from two commands. The word,
 * translation and list sit in slots 0, 1 and 2, so their change notices set 0x1, 0x2 and 0x4.
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits and
 * runs each block whose mask, one field bit joined with 0x18, meets them.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.dialog.word.WordDialogViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import t1.CardBindingAdapter;

/**
 * Binds the WordDialogViewModel. Dirty bits: 0x1L word, 0x2L translation, 0x4L observableList, 0x8L view model, 0x10L full rebind.
 */
public class WordDialogBindingImpl extends WordDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public WordDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of six: the root at 0 and the five named views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: word, translation and observableList.
        super(bindingComponent, root, 3,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5]);
        this.wordText.setTag(null);
        this.closeText.setTag(null);
        this.translationText.setTag(null);
        this.recyclerView.setTag(null);
        this.detailText.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Schedules the first bind; 0x10 is in every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WordDialogViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(WordDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 marks a new model; every mask has it, so all views and all three registrations
            // are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered field has the dirty bit of its slot.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordDialogViewModel viewModel = this.viewModel;
        // Commands are not observed; they are set again only for a new model (0x8) or a full
        // rebind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            CardBindingAdapter.onClickCommand(this.closeText, viewModel == null ? null : viewModel.closeClick, false, false);
            CardBindingAdapter.onClickCommand(this.detailText, viewModel == null ? null : viewModel.detailClick, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> word = viewModel == null ? null : viewModel.word;
            // Moves the slot 0 listener to the current word field; a null field removes the
            // listener and clears the text.
            updateRegistration(0, word);
            String wordValue = word == null ? null : word.get();
            TextViewBindingAdapter.setText(this.wordText, wordValue);
        }
        // Example: a translation change sets 1L << 1 = 0x2; 0x2 & 0x1a is non-zero so this block
        // runs, while 0x2 & 0x19 and 0x2 & 0x1c are 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> translation = viewModel == null ? null : viewModel.translation;
            updateRegistration(1, translation);
            String translationValue = translation == null ? null : translation.get();
            TextViewBindingAdapter.setText(this.translationText, translationValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableList observableList = viewModel == null ? null : viewModel.observableList;
            updateRegistration(2, observableList);
            // With no model, a null list and item binding go to the adapter; the four trailing
            // arguments stay null, so only these two are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel == null ? null : viewModel.itemBinding, observableList, null, null, null, null);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10; this
     * initializer runs before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
