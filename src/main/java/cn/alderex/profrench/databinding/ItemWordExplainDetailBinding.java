/*
 * Abstract base holding the ItemExplainViewModel of one explanation row on the look-up screen; the
 * Impl subclass binds its text to the row's single view.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import item.ItemExplainViewModel;

/**
 * An explanation row of the look-up screen.
 */
public abstract class ItemWordExplainDetailBinding extends ViewDataBinding {
    public ItemExplainViewModel viewModel;

    public ItemWordExplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
