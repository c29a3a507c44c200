package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.vip.VipViewModel;

/**
 * The membership screen: toolbar, the user and status, the plans, pay and the agreement links.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbarLayout;
    public VipViewModel mViewModel;

    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }
}
