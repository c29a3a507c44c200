package cn.alderex.profrench.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import cn.alderex.profrench.ui.dialog.language.TranslateLanguageItemViewModel;

/**
 * A language of the language dialog, coloured when it is a current one.
 */
public abstract class TranslateLanguageItemBinding extends ViewDataBinding {
    public TranslateLanguageItemViewModel viewModel;

    public TranslateLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
