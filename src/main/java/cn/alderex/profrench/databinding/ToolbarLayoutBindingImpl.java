/*
 * Keeps the toolbar's back button, title and menu in step with a ToolbarViewModel of seven
 * observable fields and two click commands. Each field has its own slot from 0 to 6, so a change
 * notice in slot n sets bit 1 << n. setToolbarViewModel sets 0x80 and invalidateAll sets 0x100.
 * executeBindings takes and clears the bits and registers all seven fields again. It then reruns
 * each block whose mask, one field bit joined with 0x180, meets the bits.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;
import t1.CardBindingAdapter;

/**
 * Binds a ToolbarViewModel (variable BR.toolbarViewModel) to toolbar_layout. Dirty bits 0x1 to 0x40
 * are the seven observed fields, 0x80 the view model, 0x100 a full rebind.
 */
public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the spacer and the bar to array slots 4 and 5, after the tagged views 0 to
     * 3, so mapBindings can place them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: four tagged views plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one for each ToolbarViewModel field registered in
        // executeBindings.
        super(bindingComponent, root, 7
            , (View) bindings[4]
            , (RelativeLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; 0x100 is in every mask below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending field bits; 0x100 reruns every block, so those views
                // are redrawn anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setToolbarViewModel(ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x80 marks a new view model; every mask includes it, so all views are refreshed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot's notice with BR._all sets bit 1 << slot; the seven registered slots give 0x1
        // to 0x40. Example: a menuText change in slot 3 sets 1L << 3 = 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = mToolbarViewModel;
        ObservableField<String> title = viewModel == null ? null : viewModel.title;
        ObservableField<Integer> titleTextColor = viewModel == null ? null : viewModel.titleTextColor;
        ObservableField<Boolean> isVisibleMenu = viewModel == null ? null : viewModel.isVisibleMenu;
        ObservableField<String> menuText = viewModel == null ? null : viewModel.menuText;
        ObservableField<android.graphics.drawable.Drawable> menuDrawable = viewModel == null ? null : viewModel.menuDrawable;
        ObservableField<Integer> menuTextColor = viewModel == null ? null : viewModel.menuTextColor;
        ObservableField<Integer> backDrawable = viewModel == null ? null : viewModel.backDrawable;
        // Registration runs on every pass, whatever the bits, so each slot follows the current
        // model's field; a null field drops its listener.
        updateRegistration(0, title);
        updateRegistration(1, titleTextColor);
        updateRegistration(2, isVisibleMenu);
        updateRegistration(3, menuText);
        updateRegistration(4, menuDrawable);
        updateRegistration(5, menuTextColor);
        updateRegistration(6, backDrawable);
        // Commands are not observed, so they are set again only for a new model or a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            CardBindingAdapter.onClickCommand(this.mboundView1, viewModel == null ? null : viewModel.backClick, false, false);
            CardBindingAdapter.onClickCommand(this.mboundView3, viewModel == null ? null : viewModel.menuClick, false, false);
        }
        // Example: after a menuText change the bits are 0x8; 0x8 & 0x181 is 0, so the title is
        // left alone and only the 0x188 block below runs.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title == null ? null : title.get());
        }
        // A null colour field or value leaves the title's current colour as it is rather than
        // resetting it.
        if ((dirtyFlags & 0x182L) != 0 && titleTextColor != null && titleTextColor.get() != null) {
            this.mboundView2.setTextColor(titleTextColor.get());
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // safeUnbox turns a null Boolean into false, so the menu is hidden when the field or
            // its value is null.
            CardBindingAdapter.setVisible(this.mboundView3, isVisibleMenu != null && safeUnbox(isVisibleMenu.get()));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, menuText == null ? null : menuText.get());
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, menuDrawable == null ? null : menuDrawable.get());
        }
        // As with the title, a null menu colour keeps whatever colour the menu text already had.
        if ((dirtyFlags & 0x1a0L) != 0 && menuTextColor != null && menuTextColor.get() != null) {
            this.mboundView3.setTextColor(menuTextColor.get());
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A null field or value becomes resource id 0, which removes the start drawable; the
            // other three positions are always cleared.
            this.mboundView1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    backDrawable == null ? 0 : safeUnbox(backDrawable.get()), 0, 0, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
