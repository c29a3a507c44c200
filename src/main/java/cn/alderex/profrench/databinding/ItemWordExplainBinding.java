/*
 * Abstract base that holds the ExplainItem for one explanation row; the Impl subclass sets it and
 * binds its text to the row's only view.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import explain.ExplainItem;

/**
 * A row of a word's explanation list.
 */
public abstract class ItemWordExplainBinding extends ViewDataBinding {
    public ExplainItem viewModel;

    public ItemWordExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
