package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import goods.GoodItemViewModel;

/**
 * A membership plan on sale: its name and price on a background that shows whether it is selected.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
    public GoodItemViewModel mViewModel;

    public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
