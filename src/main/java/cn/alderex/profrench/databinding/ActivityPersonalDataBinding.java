package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The personal data screen; no screen opens it and it binds nothing.
 */
public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
    public ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
