/*
 * Tests the splash screen's routing from a real launch intent against the in-process backend,
 * after the rule has cleared stored preferences. Within a test, each call to start() acts as a
 * fresh launch, and the agreement flag and token stored by SystemStateJudge carry over from one
 * launch to the next. The checks cover which activity the app asked to start (through Ui.started
 * or Ui.next), the privacy dialog with its link spans, and the reminder dialog.
 */
package cn.alderex.profrench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.activity.learn_phase.LearnPhaseActivity;
import cn.alderex.profrench.ui.activity.login.LoginActivity;
import cn.alderex.profrench.ui.activity.splash.SplashActivity;
import cn.alderex.profrench.ui.activity.web.WebActivity;
import cn.alderex.profrench.ui.dialog.agreement.RegisterPrivacyDialog;
import cn.alderex.profrench.ui.dialog.common.CommonDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Uses the package's launch intent, so the splash gets the same intent a launcher sends.
     */
    private static SplashActivity start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Ui.launch(SplashActivity.class, launcher);
    }

    private static void openLink(TextView view, String link, String title) {
        Spanned text = (Spanned) view.getText();
        // Finds the link text in the dialog content and clicks the first ClickableSpan over that
        // range.
        int at = text.toString().indexOf(link);
        text.getSpans(at, at + link.length(), ClickableSpan.class)[0].onClick(view);
        // The click must start WebActivity with the link's title as the "title" extra.
        assertEquals(title, Ui.started(WebActivity.class).getStringExtra("title"));
    }

    /**
     * A first start shows the privacy dialog, whose links open the terms and the privacy policy;
     * agreeing leads a user who is not logged in to login, and a later start asks no more.
     */
    @Test
    public void firstStartAgreesAndReachesLogin() {
        RegisterPrivacyDialog dialog = Ui.fragment(start(), RegisterPrivacyDialog.class);
        TextView content = dialog.getDialog().findViewById(R.id.F1);
        openLink(content, "《用户协议》", "用户协议");
        openLink(content, "《隐私政策》", "隐私政策");

        dialog.getDialog().findViewById(R.id.yes).performClick();

        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());
        assertNotNull(Ui.next(LoginActivity.class));
        // A second launch with the agreement stored goes straight to login, and no privacy dialog
        // is added.
        SplashActivity later = start();
        assertNotNull(Ui.started(LoginActivity.class));
        assertTrue(later.getSupportFragmentManager().getFragments().stream()
                .noneMatch(RegisterPrivacyDialog.class::isInstance));
    }

    /** A later start routes a logged-in user by level, and one whose user can't be fetched to login. */
    @Test
    public void laterStartRoutesByLoginAndLevel() {
        SystemStateJudge.setAgreePrivacyAgreement(true);
        // As the assertions show, the backend gives these two phones different levels: the first
        // routes to Home, the second to LearnPhase.
        backend.logInByPhone("13800000001");
        start();
        Ui.started(HomeActivity.class);

        backend.logInByPhone("13900000002");
        start();
        Ui.started(LearnPhaseActivity.class);

        // The backend cannot fetch a user for this token, and that failure routes to login.
        SystemStateJudge.setToken("expired");
        start();
        Ui.started(LoginActivity.class);
    }

    /** Declining shows the reminder: "去同意" agrees and goes on, "暂不" ends the app. */
    @Test
    public void reminderAgreesOrRefuses() {
        SplashActivity splash = start();
        // "no" declines, which brings up the reminder dialog.
        Ui.fragment(splash, RegisterPrivacyDialog.class).getDialog().findViewById(R.id.no).performClick();
        CommonDialog reminder = Ui.fragment(splash, CommonDialog.class);
        Ui.text(reminder.getDialog().getWindow().getDecorView(), "去同意").performClick();
        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());
        Ui.started(LoginActivity.class);

        // Clears the agreement so the next launch shows the privacy dialog again.
        SystemStateJudge.setAgreePrivacyAgreement(false);
        splash = start();
        Ui.fragment(splash, RegisterPrivacyDialog.class).getDialog().findViewById(R.id.no).performClick();
        Ui.text(Ui.fragment(splash, CommonDialog.class).getDialog().getWindow().getDecorView(), "暂不").performClick();
        assertFalse(SystemStateJudge.hasAgreePrivacyAgreement());
        assertTrue(splash.isFinishing());
        // Refusing finishes the splash and kills the process; ShadowProcess records the kill
        // without performing it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
