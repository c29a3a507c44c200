/*
 * Declares the medal grid screen's binding fields: the included toolbar binding, the grid's
 * RecyclerView and the view model that the subclass binds into them.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.activity.honor.HonorViewModel;

/**
 * The honour wall: toolbar and the grid of medals.
 */
public abstract class ActivityHonorBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout; the subclass registers it as a child binding and
     * drives it along with this one.
     */
    public final ToolbarLayoutBinding include;
    public final RecyclerView recyclerView;
    public HonorViewModel mViewModel;

    public ActivityHonorBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding include,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.recyclerView = recyclerView;
    }
}
