package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.user.sex.SexViewModel;

/**
 * The gender screen: toolbar (with the confirm menu) and the two options.
 */
public abstract class ActivitySexBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbarLayout;
    public SexViewModel mViewModel;

    public ActivitySexBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }
}
