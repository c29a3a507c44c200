package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.tipoff.TipOffViewModel;

/**
 * The report-abuse screen: toolbar, the type spinner, the contact and content fields and the
 * submit button.
 */
public abstract class ActivityTipOffBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbarLayout;
    public TipOffViewModel mViewModel;

    public ActivityTipOffBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }
}
