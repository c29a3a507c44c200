package cn.alderex.profrench.ui.activity.phase;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.testing.ChatRoom;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class PhaseActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The room's settings: the chosen speed is kept for playback, the chosen voice takes over the room. */
    @Test
    public void settings() {
        ChatRoom room = ChatRoom.open(backend, "settler");
        int rows = room.viewModel.observableList.size();
        room.binding.settingButton.performClick();
        View screen = Ui.next(PhaseActivity.class).getWindow().getDecorView();
        Ui.until(() -> Ui.text(screen, "Henri") != null);

        Ui.text(screen, "快速").performClick();
        ((View) Ui.text(screen, "Henri").getParent()).performClick();

        assertEquals(1.25f, SystemStateJudge.getSpeechSpeed(), 0);
        Ui.until(() -> room.viewModel.observableList.size() == rows + 1);
        assertEquals("Henri", room.last().languagePerson.getPersonName());
    }
}
