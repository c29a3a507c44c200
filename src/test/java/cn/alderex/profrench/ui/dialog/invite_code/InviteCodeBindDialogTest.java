/*
 * Reaches the invite code dialog from the center tab of HomeActivity and checks both outcomes of
 * confirming. An empty field gives a toast and keeps the dialog open. A code with spaces around it
 * is bound, and the dialog closes with a success toast.
 */
package cn.alderex.profrench.ui.dialog.invite_code;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.FragmentCenterBinding;
import cn.alderex.profrench.databinding.InviteCodeBindDialogBindingImpl;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.fragment.center.CenterFragment;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeBindDialogTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** An empty code is refused; a friend's code is bound and the dialog closes. */
    @Test
    public void bindsAFriendsCode() {
        // Binding goes through the logged-in user, so the test logs in before launching home.
        backend.logInByPhone("13912345678");
        HomeActivity home = Ui.launch(HomeActivity.class, null);
        home.findViewById(R.id.tab_center).performClick();
        FragmentCenterBinding center = DataBindingUtil.getBinding(Ui.fragment(home, CenterFragment.class).getView());
        center.inviteCodeLayout.performClick();
        InviteCodeBindDialog dialog = Ui.fragment(home, InviteCodeBindDialog.class);
        InviteCodeBindDialogBindingImpl view = DataBindingUtil.getBinding(dialog.requireView());
        // With the field left empty, the click gives only the toast checked below, and the dialog
        // stays open for the next input.
        view.confirmButton.performClick();
        assertEquals("请输入邀请码", Ui.toast());

        // The spaces around the code are entered on purpose, and the bind still succeeds with
        // them.
        view.codeView.setText(" PRO001 ");
        view.confirmButton.performClick();
        // getDialog turns null once the dialog fragment is dismissed, which marks the end of the
        // bind.
        Ui.until(() -> dialog.getDialog() == null);
        assertEquals("绑定成功", Ui.toast());
    }
}
