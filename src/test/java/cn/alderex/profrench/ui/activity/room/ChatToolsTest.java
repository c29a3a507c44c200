/*
 * Robolectric tests for the tools in the chat room. They cover the hint dialog, which shows when
 * the room is entered and is dismissed with a stored flag, and the word-book and translate
 * buttons, each of which starts its own activity. Each test opens a room through ChatRoom with the
 * backend rule, then acts on the views of the room's binding.
 */
package cn.alderex.profrench.ui.activity.room;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.testing.ChatRoom;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.activity.translate.TranslateActivity;
import cn.alderex.profrench.ui.activity.word_book.WordBookActivity;
import cn.alderex.profrench.ui.dialog.hint.HintDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatToolsTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    /** The hint shows on entering until "我知道了" is tapped; its button shows it again. */
    @Test
    public void hint() {
        ChatRoom room = ChatRoom.open(backend, "hinted");
        // The flag is cleared before reopen, not after it, because the test expects the dialog to
        // be there as soon as the reopened room exists.
        SystemStateJudge.setHint(false);
        room = room.reopen();
        HintDialog hint = Ui.fragment(room.activity, HintDialog.class);
        Ui.text(hint.requireDialog().getWindow().getDecorView(), "我知道了").performClick();
        // The flag is read only once the dialog has gone, so the assertion checks the state after
        // the dismissal.
        Ui.until(() -> hint.getDialog() == null);
        assertTrue(SystemStateJudge.getHint());

        // The flag is now set, yet the button still brings the dialog back.
        room.binding.hintButton.performClick();
        assertNotNull(Ui.fragment(room.activity, HintDialog.class));
    }

    @Test
    public void wordBookAndTranslate() {
        ChatRoom room = ChatRoom.open(backend, "tools");
        // Both buttons are tapped in turn on the same room, and each one must start its own
        // activity.
        room.binding.wordBookButton.performClick();
        assertNotNull(Ui.next(WordBookActivity.class));
        room.binding.translateButton.performClick();
        assertNotNull(Ui.next(TranslateActivity.class));
    }
}
