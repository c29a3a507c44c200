/*
 * Attaches a LearnPhaseViewModel's confirm command to the confirm button and binds nothing else.
 * Setting the model or invalidating raises a dirty bit and requests a rebind, and executeBindings
 * then reattaches the command. No model field is watched, so onFieldChange never marks anything.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.learn_phase.LearnPhaseViewModel;

import t1.CardBindingAdapter;

/**
 * Binds a LearnPhaseViewModel: its confirm command on the confirm button. Dirty bits: 0x1 view
 * model, 0x2 full rebind.
 */
public class ActivityLearnPhaseBindingImpl extends ActivityLearnPhaseBinding {

    /**
     * Only the level list and the title bar have id entries, in slots 2 and 3. Slot 0 is the root,
     * and slot 1, the confirm button, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_level, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    public final View confirmButton;

    public ActivityLearnPhaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ActivityLearnPhaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to the base as rvLevel and titleBar. Only the root and the confirm
        // button have their tags cleared, as they are the views this class binds.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.confirmButton = (View) bindings[1];
        this.confirmButton.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LearnPhaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LearnPhaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the model bit 0x1 and the full-rebind bit 0x2 reach this line. With no model,
            // the adapter receives null in place of the command.
            CardBindingAdapter.onClickCommand(confirmButton, viewModel == null ? null : viewModel.confirmClick, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
