/*
 * Abstract base holding the word and meaning text views and the current ItemWordLookViewModel; the
 * subclass supplies the views it mapped.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.alderex.profrench.ui.activity.word.ItemWordLookViewModel;

/**
 * A word of the looked-up text and its meaning.
 */
public abstract class ItemWordLookBinding extends ViewDataBinding {
    public final TextView wordText;
    public final TextView meaningText;
    /**
     * Assigned by the subclass's setViewModel. While it is null, a binding pass writes null into
     * both texts and the click command.
     */
    public ItemWordLookViewModel viewModel;

    public ItemWordLookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView wordText, TextView meaningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordText = wordText;
        this.meaningText = meaningText;
    }
}
