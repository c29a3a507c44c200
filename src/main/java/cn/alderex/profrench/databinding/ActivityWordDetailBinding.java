/*
 * Holds the views of the word detail screen as final fields, each set once in the constructor,
 * next to a mutable WordDetailViewModel slot for the binding to read. The parent ViewDataBinding
 * receives the binding component, root view and local field count first; the rest of the
 * constructor only stores each view.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.activity.word_book.detail.WordDetailViewModel;

/**
 * The word detail screen: the word, its explanation and an example sentence under a toolbar.
 */
public abstract class ActivityWordDetailBinding extends ViewDataBinding {
    public final RecyclerView explainRecyclerView;
    public final TextView explainText;
    public final ToolbarLayoutBinding toolbar;
    public final TextView nextExampleText;
    public final TextView wordText;
    /**
     * Not final and never set in this class, so it starts null.
     */
    public WordDetailViewModel viewModel;

    public ActivityWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView explainRecyclerView, TextView explainText, ToolbarLayoutBinding toolbar,
            TextView nextExampleText, TextView wordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainRecyclerView = explainRecyclerView;
        this.explainText = explainText;
        this.toolbar = toolbar;
        this.nextExampleText = nextExampleText;
        this.wordText = wordText;
    }
}
