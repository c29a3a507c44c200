/*
 * Abstract base for the share screen's binding: holds the included toolbar binding and the bound
 * ShareViewModel, which the Impl subclass fills in through its constructor and setViewModel.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.share.ShareViewModel;

/**
 * The share screen: toolbar and the share button.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding include;
    public ShareViewModel mViewModel;

    public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }
}
