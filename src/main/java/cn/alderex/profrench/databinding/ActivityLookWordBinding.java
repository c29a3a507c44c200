/*
 * Declares the look-up screen's binding fields: the included toolbar binding, the source and
 * translation text views and the list. It also holds the LookWordViewModel that the subclass binds
 * into them.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.ui.activity.word.LookWordViewModel;

/**
 * The look-up screen: the text, its translation, explanations and words.
 */
public abstract class ActivityLookWordBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;
    public final TextView sourceText;
    public final TextView translationText;
    public final RecyclerView recyclerView;
    public LookWordViewModel viewModel;

    /**
     * The arguments arrive in the order of slots 1 to 4 of the subclass's bindings array, and each
     * is kept as given.
     */
    public ActivityLookWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarLayoutBinding toolbar,
            TextView sourceText,
            TextView translationText,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.sourceText = sourceText;
        this.translationText = translationText;
        this.recyclerView = recyclerView;
    }
}
