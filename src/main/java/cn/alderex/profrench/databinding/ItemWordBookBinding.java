/*
 * Abstract base holding the word and explanation text views and the current ItemWordBookViewModel;
 * the subclass passes in the views it mapped.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.alderex.profrench.ui.activity.word_book.ItemWordBookViewModel;

/**
 * A collected word: the word and its explanation.
 */
public abstract class ItemWordBookBinding extends ViewDataBinding {
    public final TextView wordText;
    public final TextView explainText;
    /**
     * Assigned by the subclass's setViewModel. While it is null, a binding pass writes null into
     * both texts.
     */
    public ItemWordBookViewModel viewModel;

    public ItemWordBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView wordText, TextView explainText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordText = wordText;
        this.explainText = explainText;
    }
}
