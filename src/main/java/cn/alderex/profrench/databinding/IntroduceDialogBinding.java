package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;
import cn.alderex.profrench.ui.dialog.introduce.IntroduceViewModel;

/**
 * The recording sheet: the sentence, the timer, the recording indicator and the record, stop, send
 * and close buttons.
 */
public abstract class IntroduceDialogBinding extends ViewDataBinding {
    public final AVLoadingIndicatorView indicatorView;
    public IntroduceViewModel mViewModel;

    public IntroduceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AVLoadingIndicatorView indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
    }
}
