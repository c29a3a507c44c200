/*
 * Checks the level chooser. After the level tags load, "入门" and then "中级" are tapped, and the
 * later tap must be selected while the earlier one is not. Confirming must start home, and the
 * backend's user must then carry "中级" as its level.
 */
package cn.alderex.profrench.ui.activity.learn_phase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class LearnPhaseTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The levels show as tags; the one tapped last is the one selected, and confirming saves it and opens home. */
    @Test
    public void choosesLevel() {
        backend.logIn("wx-level");
        // Puts the backend's user into SystemStateJudge before launch, so the screen starts with a
        // user already stored locally.
        SystemStateJudge.setUser(HttpWrapper.getUserInfo().blockingFirst());
        View screen = Ui.launch(LearnPhaseActivity.class, new Intent()).getWindow().getDecorView();
        Ui.until(() -> Ui.text(screen, "中级") != null);
        Ui.text(screen, "入门").performClick();
        // A short idle after each tap lets the selection change settle before the next tap and
        // before the assertions.
        Ui.idle(100);
        Ui.text(screen, "中级").performClick();
        Ui.idle(100);
        assertTrue(Ui.text(screen, "中级").isSelected());
        assertFalse(Ui.text(screen, "入门").isSelected());

        Ui.text(screen, "确定").performClick();

        Ui.started(HomeActivity.class);
        // The level is read back through HttpWrapper, so the choice must have reached the backend,
        // not only the screen.
        assertEquals("中级", HttpWrapper.getUserInfo().blockingFirst().getInfo().getLevel());
    }
}
