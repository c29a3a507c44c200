/*
 * Checks the center tab of HomeActivity for a VIP user and for a session whose backend is down.
 * The first test waits for the profile, changes the nickname and avatar on the server through
 * HttpWrapper, runs the refresh command and waits for both changes to show. It then clicks each
 * row and checks the activity it starts, and copies the service number from CommonDialog. The
 * second test stops the server before launch and checks that the invite row leaves the fragment
 * resumed.
 */
package cn.alderex.profrench.ui.fragment.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClipboardUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.FragmentCenterBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.activity.set.SettingActivity;
import cn.alderex.profrench.ui.activity.share.ShareActivity;
import cn.alderex.profrench.ui.activity.user.UserInfoActivity;
import cn.alderex.profrench.ui.activity.vip.VipActivity;
import cn.alderex.profrench.ui.dialog.common.CommonDialog;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * A VIP user sees nickname, avatar and membership, refreshed by a pull; the rows open VIP, profile,
     * settings and share, and customer service copies its number.
     */
    @Test
    public void showsProfileAndOpensRows() {
        backend.logInByPhone("13800000001");
        // Marks the token as VIP before home is launched, so the first profile load shows the
        // membership hint and the membership line.
        backend.server().vip(SystemStateJudge.getToken(), 2, "2099-12-31 23:59:59");
        HomeActivity home = Ui.launch(HomeActivity.class, new Intent());
        home.findViewById(R.id.tab_center).performClick();
        CenterFragment center = Ui.fragment(home, CenterFragment.class);
        FragmentCenterBinding binding = DataBindingUtil.getBinding(center.getView());
        Ui.until(() -> "示例会员".contentEquals(binding.nickNameText.getText()));
        assertEquals("欢迎您，尊贵的PRO会员", binding.vipHintText.getText().toString());
        assertNotNull(Ui.text(center.getView(), "年度会员 | 2099-12-31到期"));
        // Before any avatar URL is set, the header shows the default drawable.
        assertEquals(R.drawable.ic_header_default, Ui.icon(binding.headerImage));

        // The profile is changed on the server behind the screen's back, so only refreshCommand
        // can bring the change in.
        UserBean.InfoBean info = HttpWrapper.getUserInfo().blockingFirst().getInfo();
        info.setNickName("新昵称");
        // The avatar URL points at the test server through the profrench.baseUrl system property.
        // Once it is loaded, the wait expects Ui.icon to give -1 instead of the default resource.
        info.setAvatarUrl(System.getProperty("profrench.baseUrl") + "/img/avatar.png");
        HttpWrapper.updateUserInfo(info).blockingFirst();
        binding.viewModel.refreshCommand.execute();
        Ui.until(() -> "新昵称".contentEquals(binding.nickNameText.getText())
                && Ui.icon(binding.headerImage) == -1);

        // Each row is checked by the activity its click starts.
        binding.vipLayout.performClick();
        Ui.started(VipActivity.class);
        binding.headerImage.performClick();
        Ui.started(UserInfoActivity.class);
        binding.settingLayout.performClick();
        Ui.started(SettingActivity.class);
        binding.shareLayout.performClick();
        Ui.started(ShareActivity.class);

        binding.serviceLayout.performClick();
        CommonDialog service = Ui.fragment(home, CommonDialog.class);
        // The copy button is found by its text in the dialog's window, which lies outside the
        // fragment's view.
        View copy = Ui.text(service.getDialog().getWindow().getDecorView(), "复制");
        copy.performClick();
        // The clipboard must hold the service number, and a toast confirms the copy.
        assertEquals("13800000000", ClipboardUtils.getText().toString());
        assertEquals("已复制到粘贴板", Ui.toast());
    }

    /** With no user yet (the backend is down), invite has no code to send and the tab stays. */
    @Test
    public void inviteWithoutAUser() {
        // logIn here takes an id instead of a phone, and stopping the server right after keeps the
        // user profile from being fetched.
        backend.logIn("wx-center");
        backend.server().stop();
        HomeActivity home = Ui.launch(HomeActivity.class, new Intent());
        home.findViewById(R.id.tab_center).performClick();
        CenterFragment center = Ui.fragment(home, CenterFragment.class);
        FragmentCenterBinding binding = DataBindingUtil.getBinding(center.getView());
        // Idling lets the failed profile load settle before the invite row is clicked.
        Ui.idle(300);
        binding.inviteLayout.performClick();
        Ui.idle(100);
        // Without a user there is no code to send, so the click opens nothing and the fragment
        // stays resumed.
        assertTrue(center.isResumed());
    }
}
