/*
 * Walks from a chat room's settings button to PhaseActivity, picks the "旅行" topic type, and checks
 * TopicActivity. The checks cover its list, a refresh through the view model, the "设置" link, and a
 * tap on a topic starting ChatActivity with that topic as a ChatMessage extra.
 */
package cn.alderex.profrench.ui.activity.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.profrench.testing.ChatRoom;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.activity.phase.PhaseActivity;
import cn.alderex.profrench.ui.activity.room.ChatActivity;

@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** Settings list the topic types; a type lists its topics (also after a pull); a topic starts its chat. */
    @Test
    public void topics() {
        ChatRoom room = ChatRoom.open(backend, "traveller");
        room.binding.settingButton.performClick();
        View settings = Ui.next(PhaseActivity.class).getWindow().getDecorView();
        // The tap goes to the parent of the "旅行" label, the row that holds it, not to the label
        // itself.
        Ui.until(() -> Ui.text(settings, "旅行") != null);
        ((View) Ui.text(settings, "旅行").getParent()).performClick();

        TopicActivity topics = Ui.next(TopicActivity.class);
        View screen = topics.getWindow().getDecorView();
        Ui.until(() -> Ui.text(screen, "旅行计划") != null);
        // The refresh is started through the view model's command, not by a swipe gesture.
        TopicViewModel model = ViewModelProviders.of(topics).get(TopicViewModel.class);
        model.refreshCommand.execute();
        // isFreshEnable turning false marks the refresh as done. After it the list still holds
        // exactly one title, so a refresh does not duplicate entries.
        Ui.until(() -> !model.isFreshEnable.get());
        assertEquals(1, model.observableTitleList.size());

        Ui.text(screen, "设置").performClick();
        assertNotNull(Ui.started(PhaseActivity.class));
        ((View) Ui.text(screen, "旅行计划").getParent()).performClick();
        // The topic's prompt travels as getUpMsg of the serialized "message" extra.
        ChatMessage topic = (ChatMessage) Ui.started(ChatActivity.class).getSerializableExtra("message");
        assertEquals("Parle avec l'utilisateur de ses projets de voyage en France.", topic.getUpMsg());
    }
}
