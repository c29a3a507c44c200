package cn.alderex.profrench.testing;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

import backend.BackendServer;
import cn.alderex.profrench.ui.dialog.verificationCode.PictureVerificationCodeDialog;
import cn.alderex.profrench.ui.dialog.verificationCode.PictureVerificationCodeViewModel;

/** The picture code dialog that "获取验证码" opens, answered as a user reading its picture. */
public final class Captcha {

    private Captcha() {
    }

    /** Waits for the dialog's picture, types its code and sends; the SMS code the phone gets. */
    public static String answer(FragmentActivity screen, BackendServer server, String phone) throws Exception {
        PictureVerificationCodeDialog dialog = Ui.fragment(screen, PictureVerificationCodeDialog.class);
        PictureVerificationCodeViewModel viewModel =
                new ViewModelProvider(dialog).get(PictureVerificationCodeViewModel.class);
        Ui.until(() -> viewModel.image.get() != null);
        Field id = PictureVerificationCodeViewModel.class.getDeclaredField("captchaId");
        id.setAccessible(true);
        viewModel.code.set(server.captcha((String) id.get(viewModel)));
        Ui.text(dialog.requireView(), "发送验证码").performClick();
        Ui.until(() -> server.smsCode(phone) != null && dialog.getDialog() == null);
        return server.smsCode(phone);
    }
}
