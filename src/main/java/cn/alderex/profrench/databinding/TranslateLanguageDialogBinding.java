/*
 * Abstract base for the language dialog binding. It keeps the RecyclerView, which the
 * implementation passes in from layout slot 1, and the TranslateLanguageViewModel whose list that
 * view shows.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.ui.dialog.language.TranslateLanguageViewModel;

/**
 * The language dialog: a list of languages.
 */
public abstract class TranslateLanguageDialogBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public TranslateLanguageViewModel viewModel;

    public TranslateLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
