/*
 * Drives the phone-binding screen for a user logged in through the backend's WeChat path and
 * checks that binding ends on home with the phone recorded. The login object returned by
 * backend.logIn is handed over as the "login" extra. The phone and SMS code are set on the view
 * model directly, and the picture captcha is answered through Captcha.answer before the bind
 * button is clicked.
 */
package cn.alderex.profrench.ui.activity.bind_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.testing.Captcha;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** A WeChat user binds a phone by SMS code; the login is stored and home opens. */
    @Test
    public void bindsPhoneAndOpensHome() throws Exception {
        Intent intent = new Intent().putExtra("login", backend.logIn("wx-bind"));
        BindPhoneActivity bind = Ui.launch(BindPhoneActivity.class, intent);
        BindPhoneViewModel viewModel = new ViewModelProvider(bind).get(BindPhoneViewModel.class);
        View screen = bind.getWindow().getDecorView();
        viewModel.mobile.set("13900000005");
        TextView codeButton = (TextView) Ui.text(screen, "获取验证码");
        codeButton.performClick();
        // The captcha is answered for the same number that was set as the mobile, and the code it
        // yields becomes the verification code.
        viewModel.verificationCode.set(Captcha.answer(bind, backend.server(), "13900000005"));
        // The button text starting with "重新获取 " is what the test waits for before binding.
        Ui.until(() -> codeButton.getText().toString().startsWith("重新获取 "));

        Ui.text(screen, "绑定并登录").performClick();

        Ui.started(HomeActivity.class);
        assertTrue(SystemStateJudge.isLogin());
        // The phone is read back through HttpWrapper rather than from SystemStateJudge, so this
        // checks the user the backend returns.
        assertEquals("13900000005", HttpWrapper.getUserInfo().blockingFirst().getInfo().getPhone());
    }
}
