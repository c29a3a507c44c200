package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.verificationCode.PictureVerificationCodeViewModel;

/**
 * The picture captcha dialog: the picture, the code typed from it, send and cancel.
 */
public abstract class PictureVerificationCodeDialogBinding extends ViewDataBinding {
    public PictureVerificationCodeViewModel viewModel;

    public PictureVerificationCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
