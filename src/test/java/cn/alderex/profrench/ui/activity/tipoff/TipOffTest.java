package cn.alderex.profrench.ui.activity.tipoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityTipOffBindingImpl;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class TipOffTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The tip-off screen (which nothing opens), filled in with a type chosen. */
    private TipOffActivity filled() {
        backend.logInByPhone("13912345678");
        TipOffActivity tipOff = Ui.launch(TipOffActivity.class, null);
        ActivityTipOffBindingImpl view = Ui.binding(tipOff);
        view.touchWayView.setText("marie@example.com");
        view.feedbackDescView.setText("Arnaque");
        view.typeSpinner.setSelection(2);
        Ui.idle(100);
        return tipOff;
    }

    /** The tip-off sends its fixed type "1" once a type is chosen. */
    @Test
    public void sendsATipOff() {
        TipOffActivity tipOff = filled();
        Ui.<ActivityTipOffBindingImpl>binding(tipOff).mboundView5.performClick();
        Ui.until(tipOff::isFinishing);
        assertEquals("1", backend.server().complaints().get(0).get("type").getAsString());
    }

    /** A tip-off that can't be sent (the backend is down) keeps the screen and its input. */
    @Test
    public void failedTipOffStays() {
        TipOffActivity tipOff = filled();
        ActivityTipOffBindingImpl view = Ui.binding(tipOff);
        backend.server().stop();
        view.mboundView5.performClick();
        Ui.until(() -> Ui.toast() != null);
        Ui.idle(100);
        assertNotEquals(tipOff.getString(R.string.n0), Ui.toast());
        assertFalse(tipOff.isFinishing());
        assertEquals("Arnaque", view.feedbackDescView.getText().toString());
    }
}
