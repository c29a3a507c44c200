/*
 * Abstract binding base that only holds the RecordingViewModel, which RecordingDialogBindingImpl
 * reads in executeBindings to fill the dialog's views.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.record.RecordingViewModel;

public abstract class RecordingDialogBinding extends ViewDataBinding {
    public RecordingViewModel mViewModel;

    public RecordingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
