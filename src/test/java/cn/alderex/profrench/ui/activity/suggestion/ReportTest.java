/*
 * Tests the complaint screen. Its type spinner is filled from a dictionary on the backend, a
 * complaint without a chosen type is refused with a toast, and a complaint that is sent reaches
 * the server with the type's value. The second test stops the server first, so the dictionary
 * never loads, and a selection made on the spinner without it still counts as no type.
 */
package cn.alderex.profrench.ui.activity.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.profrench.databinding.ActivityReportBindingImpl;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** Types come from the dictionary; none chosen is refused; the complaint carries the type's value. */
    @Test
    public void sendsAComplaint() {
        backend.logInByPhone("13912345678");
        ReportActivity report = Ui.launch(ReportActivity.class, null);
        ActivityReportBindingImpl view = Ui.binding(report);
        // The dictionary is taken as loaded once the spinner holds five items with "其他" last.
        // Selecting before then would pick from an empty or partial list.
        Ui.until(() -> view.typeSpinner.getCount() == 5 && "其他".equals(view.typeSpinner.getItemAtPosition(4)));
        view.touchWayView.setText("marie@example.com");
        view.feedbackDescView.setText("Spam");
        view.mboundView5.performClick();
        assertEquals("请选择投诉类型！", Ui.toast());

        // Position 2 is chosen, and the stored complaint later shows type "2".
        view.typeSpinner.setSelection(2);
        Ui.idle(100);
        view.mboundView5.performClick();
        Ui.until(report::isFinishing);
        assertEquals("提交成功，我们会尽快处理", Ui.toast());
        JsonObject complaint = backend.server().complaints().get(0);
        assertEquals("2", complaint.get("type").getAsString());
        assertEquals("Spam", complaint.get("content").getAsString());
    }

    /** Without the dictionary (the backend is down) a default type is no type, and the screen stays. */
    @Test
    public void refusesADefaultTypeWithoutTheDictionary() {
        backend.logInByPhone("13912345678");
        // The server is stopped before launch, so the dictionary request cannot succeed.
        backend.server().stop();
        ReportActivity report = Ui.launch(ReportActivity.class, null);
        ActivityReportBindingImpl view = Ui.binding(report);
        Ui.idle(300);
        view.touchWayView.setText("marie@example.com");
        view.feedbackDescView.setText("Spam");
        view.typeSpinner.setSelection(2);
        Ui.idle(100);
        view.mboundView5.performClick();
        assertEquals("请选择投诉类型！", Ui.toast());
        // The refused complaint leaves the screen open.
        assertFalse(report.isFinishing());
    }

}
