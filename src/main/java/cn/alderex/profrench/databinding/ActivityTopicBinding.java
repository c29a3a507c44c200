/*
 * Abstract base for the topic screen's binding: holds the included toolbar binding, the topic
 * RecyclerView and the TopicViewModel that the Impl subclass sets and binds.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.activity.topic.TopicViewModel;

public abstract class ActivityTopicBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbarLayout;
    public final RecyclerView recyclerView;
    public TopicViewModel mViewModel;

    public ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarLayoutBinding toolbarLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }
}
