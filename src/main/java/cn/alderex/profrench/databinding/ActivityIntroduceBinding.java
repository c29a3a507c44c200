/*
 * Declares the introduction screen's binding fields: the included toolbar binding and the
 * IntroduceViewModel. The remaining views are held by the subclass.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.user.introduce.IntroduceViewModel;

/**
 * The self-introduction screen: toolbar, the introduction field, the record and save buttons.
 */
public abstract class ActivityIntroduceBinding extends ViewDataBinding {
    /**
     * Filled from slot 4 of the subclass's bindings array.
     */
    public final ToolbarLayoutBinding include;
    public IntroduceViewModel mViewModel;

    public ActivityIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }
}
