/*
 * Abstract base for the voice tone item binding. It only holds the ToneItemViewModel that
 * ToneItemBindingImpl reads when it binds.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.phase.ToneItemViewModel;

public abstract class ToneItemBinding extends ViewDataBinding {
    public ToneItemViewModel mViewModel;

    public ToneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
