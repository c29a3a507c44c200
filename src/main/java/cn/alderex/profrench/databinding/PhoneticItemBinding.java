package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import phonetic.PhoneticItemViewModel;

public abstract class PhoneticItemBinding extends ViewDataBinding {
    public PhoneticItemViewModel mViewModel;

    public PhoneticItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
