package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of phonetic_item, a row no screen shows: it binds nothing. */
public abstract class PhoneticItemBinding extends ViewDataBinding {
    public PhoneticItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
