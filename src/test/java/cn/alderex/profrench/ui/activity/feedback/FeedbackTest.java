/*
 * Checks the feedback screen's validation and submission for a phone-logged-in user. The send view
 * (mboundView3) is clicked first with the contact empty and then with the content empty; each
 * click must raise its own toast, and the screen must stay open. With both fields filled, the
 * screen must finish, and the backend's first feedback entry must hold the typed contact and
 * content.
 */
package cn.alderex.profrench.ui.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.profrench.databinding.ActivityFeedbackBindingImpl;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** Contact and content are each required; then the feedback is sent and the screen closes. */
    @Test
    public void sendsFeedback() {
        backend.logInByPhone("13912345678");
        FeedbackActivity feedback = Ui.launch(FeedbackActivity.class, null);
        ActivityFeedbackBindingImpl view = Ui.binding(feedback);
        view.mboundView3.performClick();
        assertEquals("请填写联系方式！", Ui.toast());
        view.touchWayView.setText("marie@example.com");
        view.mboundView3.performClick();
        assertEquals("反馈内容不能为空！", Ui.toast());
        assertFalse(feedback.isFinishing());

        view.feedbackDescView.setText("Très bien");
        view.mboundView3.performClick();
        // The success toast is checked only after the screen has finished, since the test waits
        // for finishing rather than expecting it right after the click.
        Ui.until(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", Ui.toast());
        assertEquals("marie@example.com", backend.server().feedback().get(0).get("contact").getAsString());
        assertEquals("Très bien", backend.server().feedback().get(0).get("content").getAsString());
    }
}
