/*
 * Declares the topic fragment binding's base type: a subclass constructor passes in the recycler
 * view, and the subclass also sets and reads the TopicTitleItemViewModel variable.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.fragment.topic.TopicTitleItemViewModel;

public abstract class FragmentTopicBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * Assigned by setViewModel in the subclass; it stays null until then.
     */
    public TopicTitleItemViewModel viewModel;

    public FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
