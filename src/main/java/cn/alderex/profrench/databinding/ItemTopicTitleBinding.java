/*
 * Abstract base that only holds the TopicItemViewModel for a topic type tile;
 * ItemTopicTitleBindingImpl reads it.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import topicitem.TopicItemViewModel;

public abstract class ItemTopicTitleBinding extends ViewDataBinding {
    public TopicItemViewModel mViewModel;

    public ItemTopicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
