package cn.alderex.profrench.ui.activity.tipoff;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.profrench.databinding.ActivityTipOffBindingImpl;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class TipOffTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The tip-off screen (which nothing opens) sends its fixed type "1" once a type is chosen. */
    @Test
    public void sendsATipOff() {
        backend.logInByPhone("13912345678");
        TipOffActivity tipOff = Ui.launch(TipOffActivity.class, null);
        ActivityTipOffBindingImpl view = Ui.binding(tipOff);
        view.touchWayView.setText("marie@example.com");
        view.feedbackDescView.setText("Arnaque");
        view.typeSpinner.setSelection(2);
        Ui.idle(100);
        view.mboundView5.performClick();
        Ui.until(tipOff::isFinishing);
        assertEquals("1", backend.server().complaints().get(0).get("type").getAsString());
    }
}
