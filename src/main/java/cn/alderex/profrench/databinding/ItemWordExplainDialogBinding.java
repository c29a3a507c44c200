/*
 * Abstract base holding the ItemExplainViewModel of one explanation row in the word dialog; the
 * Impl subclass binds its text to the row's single view.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import item.ItemExplainViewModel;

/**
 * An explanation row of the word dialog.
 */
public abstract class ItemWordExplainDialogBinding extends ViewDataBinding {
    public ItemExplainViewModel viewModel;

    public ItemWordExplainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
