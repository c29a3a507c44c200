/*
 * Exercises the login screen: phone login through a picture captcha and SMS code, WeChat login,
 * and the refusals for an unticked agreement, a bad number and a wrong code. Each test first calls
 * open, which fills the three fields below. checkField is set to true wherever the agreement must
 * count as ticked.
 */
package cn.alderex.profrench.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.testing.Captcha;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.activity.bind_phone.BindPhoneActivity;
import cn.alderex.profrench.ui.dialog.verificationCode.PictureVerificationCodeDialog;
import cn.alderex.profrench.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private LoginActivity login;
    private LoginViewModel viewModel;
    private View screen;

    /**
     * Launches LoginActivity and keeps the activity, its LoginViewModel and its decor view, which
     * every test uses to set fields and find views by text.
     */
    private void open() {
        login = Ui.launch(LoginActivity.class, new Intent());
        // Fetching with the activity as owner gives the view model held under that owner, whose
        // fields the tests set in place of typing.
        viewModel = new ViewModelProvider(login).get(LoginViewModel.class);
        screen = login.getWindow().getDecorView();
    }

    /** The picture code sends the SMS code and starts the countdown; the code logs in and opens home. */
    @Test
    public void logsInByPhone() throws Exception {
        open();
        viewModel.checkField.set(true);
        viewModel.mobile.set("13800000001");
        TextView codeButton = (TextView) Ui.text(screen, "获取验证码");
        codeButton.performClick();
        viewModel.verificationCode.set(Captcha.answer(login, backend.server(), "13800000001"));
        Ui.until(() -> codeButton.getText().toString().startsWith("重新获取 "));
        // While its countdown runs, the code button must be disabled.
        assertFalse(codeButton.isEnabled());

        Ui.text(screen, "登录").performClick();

        Ui.started(HomeActivity.class);
        assertTrue(SystemStateJudge.isLogin());
        assertEquals("示例会员", SystemStateJudge.getUser().getInfo().getNickName());
    }

    /** WeChat answers the sign-in with a code; it logs a new user in, who is sent to bind a phone. */
    @Test
    public void logsInWithWechat() {
        open();
        viewModel.checkField.set(true);

        Ui.text(screen, "微信登录").performClick();
        Ui.next(WXEntryActivity.class);

        // A new WeChat user is not logged in yet; the login travels only as the "login" extra of
        // the bind screen's intent.
        assertNotNull(Ui.started(BindPhoneActivity.class).getParcelableExtra("login"));
        assertFalse(SystemStateJudge.isLogin());
    }

    /** Unticked agreement, a wrong phone number and a wrong SMS code are refused with their toasts. */
    @Test
    public void refusesUntickedWrongPhoneOrCode() {
        open();
        viewModel.mobile.set("13800000001");
        viewModel.verificationCode.set("000000");
        Ui.text(screen, "登录").performClick();
        assertEquals("请阅读并下方协议并勾选！", Ui.toast());
        Ui.text(screen, "微信登录").performClick();
        // Two toasts in total show that the WeChat button is refused by the same agreement check
        // as the login button.
        assertEquals(2, ShadowToast.shownToastCount());

        viewModel.checkField.set(true);
        viewModel.mobile.set("1380000");
        Ui.text(screen, "获取验证码").performClick();
        assertEquals("请填写正确的手机号！", Ui.toast());
        // The seven-digit number must be rejected before the picture-captcha dialog appears, so no
        // PictureVerificationCodeDialog fragment may exist.
        assertTrue(login.getSupportFragmentManager().getFragments().stream()
                .noneMatch(PictureVerificationCodeDialog.class::isInstance));

        viewModel.mobile.set("13800000001");
        Ui.text(screen, "登录").performClick();
        // "000000" is the code set at the start; once the agreement and the number pass, the
        // backend rejects it, and no login may be stored.
        Ui.until(() -> "短信验证码错误".equals(Ui.toast()));
        assertNull(SystemStateJudge.getLogin());
    }
}
