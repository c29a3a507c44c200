package cn.alderex.profrench;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.activity.login.LoginActivity;
import cn.alderex.profrench.ui.activity.splash.SplashActivity;
import cn.alderex.profrench.ui.dialog.agreement.RegisterPrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** A first start shows the privacy dialog; agreeing leads a user who is not logged in to login. */
    @Test
    public void firstStartAgreesAndReachesLogin() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Ui.launch(SplashActivity.class, launcher);
        RegisterPrivacyDialog dialog = Ui.fragment(splash, RegisterPrivacyDialog.class);
        Ui.until(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());

        dialog.getDialog().findViewById(R.id.yes).performClick();

        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());
        assertNotNull(Ui.next(LoginActivity.class));
    }
}
