/*
 * Holds the word book screen's included toolbar binding, its list view and a view model slot that
 * the binding subclass fills and binds.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.ui.activity.word_book.WordBookViewModel;

/**
 * The collected words screen: a toolbar over the word list.
 */
public abstract class ActivityWordBookBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;
    public final RecyclerView recyclerView;
    /**
     * Mutable and null until the subclass's setViewModel assigns it.
     */
    public WordBookViewModel viewModel;

    public ActivityWordBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
