/*
 * Drives a ChatRoom's voice input through RecordingDialog. speak queues a Microphone recording,
 * opens the dialog from the voice button, waits until the sound is used up, and presses send. One
 * test checks that the spoken sentence becomes a scored user row with an AI reply. The other sends
 * an empty recording, expects its row to be dropped, and shows that the room still takes the next
 * sentence.
 */
package cn.alderex.profrench.ui.dialog.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;

import cn.alderex.profrench.databinding.ImChatRecyclerSendTextItemBindingImpl;
import cn.alderex.profrench.databinding.ImInputboxBindingImpl;
import cn.alderex.profrench.testing.ChatRoom;
import cn.alderex.profrench.testing.Microphone;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class RecordingDialogTest {
    @Rule
    public TestBackend backend = new TestBackend();
    private ChatRoom room;
    private int rows;

    /**
     * Runs before each test, so every test gets a fresh room and the audio permission. It also
     * records the row count before anything is spoken, which is the index of the first new row.
     */
    @Before
    public void openRoom() {
        room = ChatRoom.open(backend, "speaker");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        rows = room.viewModel.observableList.size();
    }

    /** Records the sentence in the voice button's dialog and sends it. */
    private void speak(String sentence) {
        ByteBuffer sound = Microphone.say(sentence);
        ((ImInputboxBindingImpl) room.binding.inputBox).voiceButton.performClick();
        RecordingDialog dialog = Ui.fragment(room.activity, RecordingDialog.class);
        // Sending only after the buffer is empty keeps the recording whole. The send button is
        // found by its text in the dialog's window.
        Ui.until(() -> !sound.hasRemaining());
        Ui.text(dialog.requireDialog().getWindow().getDecorView(), "发送").performClick();
    }

    @Test
    public void spokenSentenceBecomesScoredRowAndIsAnswered() {
        speak("Bonjour Paris");

        ImChatRecyclerSendTextItemBindingImpl row = room.row(rows);
        Ui.until(() -> "发音 100".contentEquals(row.scoreText.getText()));
        assertEquals("Bonjour Paris", row.messageText.getText().toString());
        // awaitReply gives the AI row that answers, and its text must contain the spoken sentence.
        assertTrue(room.awaitReply().textField.get().toString().contains("Bonjour Paris"));
    }

    @Test
    public void failedTranscriptDropsTheRowAndFreesTheRoom() {
        // An empty sentence is spoken, and the list returning to its starting size shows that the
        // row was removed.
        speak("");

        Ui.until(() -> room.viewModel.observableList.size() == rows);
        speak("Merci");
        // rows + 2 is the new user row plus the AI reply, which shows the room takes input again
        // after the failure.
        Ui.until(() -> room.viewModel.observableList.size() == rows + 2);
    }
}
