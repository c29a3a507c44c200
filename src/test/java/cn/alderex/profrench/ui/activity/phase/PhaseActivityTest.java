/*
 * Covers PhaseActivity from two sides: the settings opened from a chat room, and the topic list's
 * refresh when requests fail. In settings, tapping "快速" must set the speech speed in
 * SystemStateJudge to 1.25. Tapping the "Henri" row must bring the room to one more row, spoken by
 * Henri. The refresh test waits for three topic rows, stops the test server, runs refreshCommand
 * and expects a toast and a stopped refresh indicator.
 */
package cn.alderex.profrench.ui.activity.phase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.databinding.FragmentTopicBindingImpl;
import cn.alderex.profrench.testing.ChatRoom;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.fragment.topic.TopicTitleFragment;
import cn.alderex.profrench.ui.fragment.topic.TopicTitleItemViewModel;

@RunWith(RobolectricTestRunner.class)
public class PhaseActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The room's settings: the chosen speed is kept for playback, the chosen voice takes over the room. */
    @Test
    public void settings() {
        ChatRoom room = ChatRoom.open(backend, "settler");
        // The row count is taken before settings open, so the check below counts only the row
        // added after the voice is chosen.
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

    /** A refresh of the topic types that fails (the backend is down) stops its indicator. */
    @Test
    public void failedTopicRefreshStops() {
        backend.logIn("refresher");
        TopicTitleFragment topics = Ui.fragment(Ui.launch(PhaseActivity.class, null), TopicTitleFragment.class);
        FragmentTopicBindingImpl binding = DataBindingUtil.getBinding(topics.requireView());
        // The first load must have succeeded with three rows before the server is stopped, so that
        // the later toast comes from the refresh.
        Ui.until(() -> binding.recyclerView.getChildCount() == 3);

        backend.server().stop();
        ViewModelProviders.of(topics).get(TopicTitleItemViewModel.class).refreshCommand.execute();
        Ui.until(() -> Ui.toast() != null);
        // The short idle after the toast lets the indicator's stop be processed before it is
        // checked.
        Ui.idle(100);
        assertFalse(binding.refreshLayout.isRefreshing());
    }
}
