package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The complete-your-profile dialog; nothing opens it and it binds nothing.
 */
public abstract class PerfectionDataDialogBinding extends ViewDataBinding {
    public PerfectionDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
