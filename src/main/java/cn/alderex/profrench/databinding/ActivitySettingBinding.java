package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.set.SettingViewModel;

/**
 * The settings screen: toolbar, the version row and the other settings rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding include;
    public SettingViewModel mViewModel;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }
}
