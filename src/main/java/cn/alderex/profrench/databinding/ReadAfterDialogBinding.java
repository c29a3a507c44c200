/*
 * Abstract base storing the ReadAfterViewModel for the read-after dialog; the Impl subclass sets
 * it and binds its fields.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.readAfter.ReadAfterViewModel;

public abstract class ReadAfterDialogBinding extends ViewDataBinding {
    public ReadAfterViewModel mViewModel;

    public ReadAfterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
