/*
 * Drives the VIP screen under Robolectric against the TestBackend rule. One test logs in a plain
 * user, checks the goods list and its exclusive selection, pays through the WeChat entry activity,
 * and reads both the answer sent on the Messenger bus and the user record on the server. The other
 * test marks the user as VIP on the server before launch and waits for the expiry hint. Each test
 * logs in before launching the activity, because what the screen shows depends on the session the
 * backend holds.
 */
package cn.alderex.profrench.ui.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.bus.entity.WeiXin;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.databinding.ActivityVipBindingImpl;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.activity.web.WebActivity;
import cn.alderex.profrench.wxapi.WXPayEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * The rule gives each test its own backend, and every logIn call and server() call goes
     * through it.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * A user who is not VIP sees the hint and the goods, first one selected; paying the chosen one
     * goes to WeChat, which answers unpaid, and the user stays without membership.
     */
    @Test
    public void paysWithWeChatUnpaid() {
        backend.logInByPhone("13912345678");
        VipActivity vip = Ui.launch(VipActivity.class, null);
        ActivityVipBindingImpl view = Ui.binding(vip);
        // The model comes from the activity's own ViewModelProvider, so it is the same instance
        // the screen binds, and the test can read selection state straight from it.
        VipViewModel model = new ViewModelProvider(vip).get(VipViewModel.class);
        // Goods load asynchronously, and waiting for three child views also guarantees that index
        // 2 exists for the click below.
        Ui.until(() -> view.goodsView.getChildCount() == 3);
        assertEquals("您还不是会员，开通会员享受更多特权", view.vipHintView.getText().toString());
        assertTrue(model.observableList.get(0).selected.get());
        // Clicking the third item moves the selection, and the next asserts check that it is
        // exclusive, so the first item is cleared.
        view.goodsView.getChildAt(2).performClick();
        assertTrue(model.observableList.get(2).selected.get());
        assertFalse(model.observableList.get(0).selected.get());

        // The WeChat result arrives on the Messenger bus instead of being returned. Registering
        // before the pay click makes sure the first message lands in this list.
        List<WeiXin> answers = new ArrayList<>();
        Messenger.getDefault().register(this, WeiXin.class, answers::add);
        view.mboundView5.performClick();
        Ui.next(WXPayEntryActivity.class);
        // The answer carries type 3 and isOk false, so the server must still report isIsVip as
        // false.
        assertEquals(3, answers.get(0).getType());
        assertFalse(answers.get(0).isOk());
        assertFalse(HttpWrapper.getUserInfo().blockingFirst().getVip().isIsVip());

        // Each agreement link starts a WebActivity, and its title extra tells which document it
        // opens.
        view.mboundView6.performClick();
        assertEquals("会员服务协议", Ui.started(WebActivity.class).getStringExtra("title"));
        view.mboundView7.performClick();
        assertEquals("隐私政策", Ui.started(WebActivity.class).getStringExtra("title"));
    }

    @Test
    public void showsTheMembersExpiry() {
        backend.logInByPhone("13912345678");
        // Marks the logged-in token as VIP on the server before launch, so the first load already
        // sees the membership. The 2 is passed as given.
        backend.server().vip(SystemStateJudge.getToken(), 2, "2099-12-31 23:59:59");
        ActivityVipBindingImpl view = Ui.binding(Ui.launch(VipActivity.class, null));
        // Only the day part of the server's expiry timestamp appears in the hint, followed by the
        // suffix.
        Ui.until(() -> "2099-12-31到期".contentEquals(view.vipHintView.getText()));
    }
}
