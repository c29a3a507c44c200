package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.user.self_tag.SelfTagViewModel;

/**
 * The interest tags screen: toolbar, the count, the chosen tags, the tags on offer and save.
 */
public abstract class ActivitySelfTagBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding include;
    public SelfTagViewModel mViewModel;

    public ActivitySelfTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }
}
