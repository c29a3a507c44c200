/*
 * Sends a sentence in a ChatRoom, opens the optimize dialog from that user row, and waits until
 * the dialog shows the improved sentence next to the original.
 */
package cn.alderex.profrench.ui.dialog.optimize;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.profrench.databinding.ImChatRecyclerSendTextItemBindingImpl;
import cn.alderex.profrench.databinding.SentenceOptimizeDialogBindingImpl;
import cn.alderex.profrench.testing.ChatRoom;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class SentenceOptimizeDialogTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void userRowShowsItsImprovedSentence() {
        ChatRoom room = ChatRoom.open(backend, "writer");
        // The list size before sending is the index the new user row takes, since the test reads
        // that row right after send.
        int row = room.viewModel.observableList.size();
        room.send("je suis content");
        ((ImChatRecyclerSendTextItemBindingImpl) room.row(row)).optimizeButton.performClick();

        SentenceOptimizeDialog dialog = Ui.fragment(room.activity, SentenceOptimizeDialog.class);
        SentenceOptimizeDialogBindingImpl screen = DataBindingUtil.getBinding(dialog.requireView());
        // The improved sentence arrives asynchronously, so the test waits on it and checks the
        // original afterwards.
        Ui.until(() -> "Je suis content.".contentEquals(screen.mboundView2.getText()));
        assertEquals("je suis content", screen.mboundView1.getText().toString());
    }
}
