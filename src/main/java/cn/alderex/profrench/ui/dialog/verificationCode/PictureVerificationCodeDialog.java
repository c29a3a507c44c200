/*
 * Centered dialog that asks for a picture captcha before an SMS code is sent to a phone.
 * newInstance puts the phone in the arguments, and initData copies it into the view model. The
 * view model fires sendEvent once the server reports the code as sent. The observer then passes
 * the response and the phone to the OnSendListener, if one is set, and dismisses the dialog.
 */
package cn.alderex.profrench.ui.dialog.verificationCode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.PictureVerificationCodeDialogBinding;

import com.blankj.utilcode.util.Utils;

/**
 * The picture captcha asked before an SMS code is sent to a phone. Once the code is sent, the
 * dialog tells its listener and closes.
 */
public class PictureVerificationCodeDialog extends BaseDialogFragment<PictureVerificationCodeDialogBinding, PictureVerificationCodeViewModel> {

    /**
     * Receives the server's response and the phone the code was sent to.
     */
    public interface OnSendListener {
        void onSend(String response, String phone);
    }

    private OnSendListener onSendListener;

    /**
     * Build the dialog with this factory: initData reads the phone through requireArguments, which
     * throws when no arguments were set.
     */
    public static PictureVerificationCodeDialog newInstance(String phone) {
        PictureVerificationCodeDialog dialog = new PictureVerificationCodeDialog();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CenterDialogStyle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.picture_verification_code_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PictureVerificationCodeViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(PictureVerificationCodeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The view model needs phone before a confirm, both for the request and for the listener
        // call.
        viewModel.phone = requireArguments().getString("phone");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is bound to the view's lifecycle, so it stops with the view. dismiss runs
        // whether or not a listener is set.
        viewModel.sendEvent.observe(getViewLifecycleOwner(), response -> {
            if (onSendListener != null) {
                onSendListener.onSend(response, viewModel.phone);
            }
            dismiss();
        });
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
