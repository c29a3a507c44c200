/*
 * Checks that two entry points each start WXEntryActivity with the WeChat SDK's send-message
 * command: the share screen's button and the invite row of Home's "我的" tab. The command is read
 * from the intent extra the SDK uses. One logged-in user drives both halves, one after the other.
 */
package cn.alderex.profrench.ui.activity.share;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityShareBindingImpl;
import cn.alderex.profrench.databinding.FragmentCenterBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.fragment.center.CenterFragment;
import cn.alderex.profrench.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The share button and the "我的" tab's invite row each send WeChat a message, which it answers. */
    @Test
    public void sharesAndInvitesThroughWeChat() {
        backend.logInByPhone("13912345678");
        ActivityShareBindingImpl share = Ui.binding(Ui.launch(ShareActivity.class, null));
        share.mboundView1.performClick();
        // The extra "_wxapi_command_type" holds the SDK command; if the extra is missing the
        // default 0 comes back and the assertion fails.
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, Ui.started(WXEntryActivity.class).getIntExtra("_wxapi_command_type", 0));

        HomeActivity home = Ui.launch(HomeActivity.class, null);
        home.findViewById(R.id.tab_center).performClick();
        FragmentCenterBinding center = DataBindingUtil.getBinding(Ui.fragment(home, CenterFragment.class).getView());
        // The invite row is tapped only once the nickname text is no longer empty, that is, once
        // the tab shows the user.
        Ui.until(() -> !"".contentEquals(center.nickNameText.getText()));
        center.inviteLayout.performClick();
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, Ui.started(WXEntryActivity.class).getIntExtra("_wxapi_command_type", 0));
    }
}
