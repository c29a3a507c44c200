/*
 * Binds a LookWordViewModel to the source text, translation, word list and included toolbar, and
 * handles a null model at each step. The text, translation and list are registered in slots 0 to 2
 * only inside the blocks that bind them, so every pass that writes a view also refreshes the watch
 * on its source. A change in a watched source sets its slot's bit through onFieldChange.
 * executeBindings then reapplies just that view and finally runs the toolbar binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.word.LookWordViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the LookWordViewModel. Dirty bits: 0x1L text, 0x2L translation, 0x4L observableList, 0x8L view model, 0x10L full rebind.
 */
public class ActivityLookWordBindingImpl extends ActivityLookWordBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view needs an id entry: the toolbar include takes slot 1 and the bound views take slots 2
     * to 4, with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }

    public ActivityLookWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityLookWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches the three watched slots: text in 0, translation in 1 and the
        // list in 2.
        super(bindingComponent, root, 3,
                (ToolbarLayoutBinding) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (RecyclerView) bindings[4]);
        setContainedBinding(this.toolbar);
        this.sourceText.setTag(null);
        this.translationText.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, because hasPendingBindings and executeBindings both
        // include it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LookWordViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LookWordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LookWordViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model passes null on to the toolbar rather than skipping the call.
            toolbar.setToolbarViewModel(viewModel == null ? null : viewModel.toolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> text = viewModel == null ? null : viewModel.text;
            // With a null model, null is registered in slot 0, so the slot stops watching the old
            // model's text.
            updateRegistration(0, text);
            String textValue = text == null ? null : text.get();
            TextViewBindingAdapter.setText(this.sourceText, textValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> translation = viewModel == null ? null : viewModel.translation;
            updateRegistration(1, translation);
            String translationValue = translation == null ? null : translation.get();
            TextViewBindingAdapter.setText(this.translationText, translationValue);
        }
        // For example, a change to the list fires slot 2, which gives 1L << 2 = 0x4; that matches
        // 0x1c and sets the adapter again with the same list.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableList observableList = viewModel == null ? null : viewModel.observableList;
            updateRegistration(2, observableList);
            // When there is no model, the item binding is passed as null together with the null
            // list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel == null ? null : viewModel.itemBinding, observableList, null, null, null, null);
        }
        // Runs last, after the toolbar model may have been replaced above.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10 before
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
