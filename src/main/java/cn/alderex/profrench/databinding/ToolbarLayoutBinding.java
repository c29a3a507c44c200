/*
 * Abstract toolbar binding that holds two views taken from the layout, the status bar spacer and
 * the toolbar bar, plus the ToolbarViewModel being shown. The implementation supplies
 * setToolbarViewModel, which stores the model and schedules a rebind. getToolbarViewModel returns
 * whatever was stored last.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

/** The shared toolbar: a status bar spacer above the bar with back, title and menu. */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout toolbar;
    protected ToolbarViewModel mToolbarViewModel;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBarView
        , RelativeLayout toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.toolbar = toolbar;
    }

    public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);

    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
}
