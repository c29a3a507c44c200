/*
 * Abstract base holding only the ItemExplainViewModel of a translate explanation row;
 * ItemTranslateExplainBindingImpl reads viewModel to set the row's text.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import item.ItemExplainViewModel;

/**
 * An explanation row of the translate screen.
 */
public abstract class ItemTranslateExplainBinding extends ViewDataBinding {
    public ItemExplainViewModel viewModel;

    public ItemTranslateExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
