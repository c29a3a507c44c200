/*
 * Abstract base that only holds the TopicItemViewModel for a topic tile; ItemTopicBindingImpl
 * reads it.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import topicitem.TopicItemViewModel;

public abstract class ItemTopicBinding extends ViewDataBinding {
    public TopicItemViewModel mViewModel;

    public ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
