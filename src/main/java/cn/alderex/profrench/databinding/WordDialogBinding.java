/*
 * Abstract base for the word dialog binding. It keeps the five named views, which the
 * implementation passes in from layout slots 1 to 5, and the WordDialogViewModel they show. The
 * implementation observes the word, translation and list, and puts click commands on the close and
 * detail texts.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.ui.dialog.word.WordDialogViewModel;

/**
 * The word dialog: the word, its translation and explanations, and a link to its detail.
 */
public abstract class WordDialogBinding extends ViewDataBinding {
    public final TextView wordText;
    public final TextView closeText;
    public final TextView translationText;
    public final RecyclerView recyclerView;
    public final TextView detailText;
    public WordDialogViewModel viewModel;

    public WordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView wordText,
            TextView closeText,
            TextView translationText,
            RecyclerView recyclerView,
            TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordText = wordText;
        this.closeText = closeText;
        this.translationText = translationText;
        this.recyclerView = recyclerView;
        this.detailText = detailText;
    }
}
