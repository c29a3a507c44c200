package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.feedback.FeedbackViewModel;

/**
 * The feedback screen: toolbar, the contact and content fields and the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding include;
    public FeedbackViewModel mViewModel;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }
}
