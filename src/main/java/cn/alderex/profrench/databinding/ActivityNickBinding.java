/*
 * Abstract base for the nickname screen's binding: it keeps the included toolbar's binding and the
 * current view model, which the implementing subclass sets and reads when it binds.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.user.nick.NickViewModel;

/**
 * The nickname screen: toolbar, the nickname field and the save button.
 */
public abstract class ActivityNickBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding include;
    public NickViewModel mViewModel;

    public ActivityNickBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }
}
