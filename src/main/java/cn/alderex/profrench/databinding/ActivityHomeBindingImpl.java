/*
 * Hands the home screen's bottom navigation and pager to the base class and keeps whatever view
 * model setVariable receives. No dirty bits, field watches or rebind work exist, so setting the
 * model changes nothing on screen.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.HomeViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the home screen's views and view model; no expression reads the model.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for three slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_nav, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to the types the base constructor expects; a view of another type
        // in either slot fails here with a ClassCastException.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[1], (ViewPager2) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; every other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            this.viewModel = (HomeViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
