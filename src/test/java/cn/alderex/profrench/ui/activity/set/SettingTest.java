/*
 * Drives the settings screen for a user logged in by phone. It covers the version row and the
 * update offer, the rows that open the feedback, complaint and privacy pages, account deletion,
 * and logout. The shared setup logs in, launches the screen and keeps the binding's mboundViews
 * array, and every test reaches its rows by index in that array. As the tests use them, index 1 is
 * the version check, 2 the version label, 3 the update marker, 4 to 6 feedback, complaint and
 * privacy, 7 deletion and 8 logout. A layout change that moves those views shifts every index.
 */
package cn.alderex.profrench.ui.activity.set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.databinding.ActivitySettingBindingImpl;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.activity.feedback.FeedbackActivity;
import cn.alderex.profrench.ui.activity.login.LoginActivity;
import cn.alderex.profrench.ui.activity.suggestion.ReportActivity;
import cn.alderex.profrench.ui.activity.web.WebActivity;
import cn.alderex.profrench.ui.dialog.logout.LogoutDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Launched in open(); checksTheVersion replaces it with a second launch after the server gains
     * a release.
     */
    private SettingActivity setting;
    /**
     * Indexed by position in the generated binding rather than by view id.
     */
    private View[] rows;

    @Before
    public void open() {
        backend.logInByPhone("13912345678");
        setting = Ui.launch(SettingActivity.class, null);
        rows = Ui.<ActivitySettingBindingImpl>binding(setting).mboundViews;
    }

    /** The installed version is the latest; a newer one on the server is offered and, confirmed, downloaded. */
    @Test
    public void checksTheVersion() throws Exception {
        assertEquals("V 1.0.0", ((TextView) rows[2]).getText().toString());
        Ui.idle(500);
        // The update marker stays GONE while the installed 1.0.0 is the newest release.
        assertEquals(View.GONE, rows[3].getVisibility());
        rows[1].performClick();
        Ui.until(() -> Ui.text(setting.getWindow().getDecorView(), "已是最近版本!") != null);

        // After release 1.1.0 is added, a new launch of the screen shows the marker, and the
        // version row offers the update instead of the "latest version" message.
        backend.server().release("1.1.0");
        setting = Ui.launch(SettingActivity.class, null);
        View[] newer = Ui.<ActivitySettingBindingImpl>binding(setting).mboundViews;
        Ui.until(() -> newer[3].getVisibility() == View.VISIBLE);
        newer[1].performClick();
        // The offer is the most recent platform dialog, titled with the app name followed by the
        // new version.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("ProFrench 1.1.0", shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirmed download lands in the cache's versionchecklib folder. The test waits for
        // exactly one file there and compares its bytes with the text "ProFrench 1.1.0", which is
        // what the test server serves for this release.
        File dir = new File(setting.getCacheDir(), "versionchecklib");
        Ui.until(() -> dir.list() != null && dir.list().length == 1);
        Ui.idle(300);
        assertArrayEquals("ProFrench 1.1.0".getBytes(), Files.readAllBytes(dir.listFiles()[0].toPath()));
    }

    @Test
    public void opensFeedbackComplaintAndPrivacy() {
        // Rows 4 to 6 each start one activity, and the privacy row passes the title "隐私政策" as an
        // extra.
        rows[4].performClick();
        Ui.started(FeedbackActivity.class);
        rows[5].performClick();
        Ui.started(ReportActivity.class);
        rows[6].performClick();
        Intent web = Ui.started(WebActivity.class);
        assertEquals("隐私政策", web.getStringExtra("title"));
    }

    /** Confirming the deletion deletes the account on the server and logs out to login. */
    @Test
    public void deletesTheAccount() throws InterruptedException {
        rows[7].performClick();
        LogoutDialog dialog = Ui.fragment(setting, LogoutDialog.class);
        // The token is kept before confirming because logout clears it. Restoring it afterwards
        // lets the test call the server with the old token and expect the expiry error, which
        // shows the account was removed on the server and not only logged out locally.
        String token = SystemStateJudge.getToken();
        Ui.text(dialog.getDialog().getWindow().getDecorView(), "确定注销").performClick();
        Ui.started(LoginActivity.class);
        assertFalse(SystemStateJudge.isLogin());
        SystemStateJudge.setToken(token);
        HttpWrapper.getUserInfo().test().await().assertError(e -> e.getMessage().equals("登录已过期，请重新登录"));
    }

    @Test
    public void logsOut() {
        rows[8].performClick();
        // The confirm text is waited for, not read at once, because it may not be in the view tree
        // right after the tap.
        Ui.until(() -> Ui.text(setting.getWindow().getDecorView(), "确定退出") != null);
        Ui.text(setting.getWindow().getDecorView(), "确定退出").performClick();
        Ui.started(LoginActivity.class);
        assertFalse(SystemStateJudge.isLogin());
        // Logging out clears both the login flag and the stored token.
        assertNull(SystemStateJudge.getToken());
    }
}
