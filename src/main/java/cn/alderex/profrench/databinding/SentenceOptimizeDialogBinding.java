/*
 * Abstract base for the sentence optimizing dialog's binding. It only holds the
 * SentenceOptimizeViewModel that SentenceOptimizeDialogBindingImpl reads in executeBindings.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.optimize.SentenceOptimizeViewModel;

public abstract class SentenceOptimizeDialogBinding extends ViewDataBinding {
    public SentenceOptimizeViewModel mViewModel;

    public SentenceOptimizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
