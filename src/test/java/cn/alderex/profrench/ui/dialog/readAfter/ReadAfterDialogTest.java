/*
 * Opens the read-after dialog from the last AI row of a ChatRoom. It feeds Microphone a recording
 * of that row's sentence without its first word and records through the dialog's button with two
 * clicks. It then checks that the score text is a number other than 100 and that exactly one red
 * span covers the missed first word.
 */
package cn.alderex.profrench.ui.dialog.readAfter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;

import cn.alderex.profrench.databinding.ImChatRecyclerReceiveTextItemBindingImpl;
import cn.alderex.profrench.databinding.ReadAfterDialogBindingImpl;
import cn.alderex.profrench.testing.ChatRoom;
import cn.alderex.profrench.testing.Microphone;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ReadAfterDialogTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The AI row's sentence read without its first word: scored below 100, that word in red. */
    @Test
    public void readingIsScoredAndMissedWordMarked() {
        ChatRoom room = ChatRoom.open(backend, "reader");
        // The audio permission is granted on the Robolectric application before the dialog is
        // opened and recording starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The last row in the list is the AI's reply, and its text is the sentence the dialog
        // shows.
        String sentence = room.last().textField.get().toString();
        ((ImChatRecyclerReceiveTextItemBindingImpl) room.row(room.viewModel.observableList.size() - 1)).readAfterButton.performClick();
        ReadAfterDialog dialog = Ui.fragment(room.activity, ReadAfterDialog.class);
        ReadAfterDialogBindingImpl screen = DataBindingUtil.getBinding(dialog.requireView());
        Ui.until(() -> sentence.contentEquals(screen.mboundView1.getText()));

        // Taking the substring from the first space drops the first word and keeps the space. For
        // a sentence like "Bonjour Paris", the recording says " Paris".
        ByteBuffer sound = Microphone.say(sentence.substring(sentence.indexOf(' ')));
        // The first click starts recording. Waiting until the buffer is empty means every queued
        // sample has been read before the second click stops it.
        screen.mboundView3.performClick();
        Ui.until(() -> !sound.hasRemaining());
        Ui.idle(1000); // the button takes one click a second
        screen.mboundView3.performClick();

        // The score shows as digits followed by the unit character.
        Ui.until(() -> screen.mboundView2.getText().toString().matches("\\d+分"));
        assertNotEquals("100分", screen.mboundView2.getText().toString());
        Spanned shown = (Spanned) screen.mboundView1.getText();
        ForegroundColorSpan[] red = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // The single red span must run from 0 to the first space. For "Bonjour Paris" that is 0 to
        // 7, covering "Bonjour".
        assertArrayEquals(new int[] {0, sentence.indexOf(' ')}, new int[] {shown.getSpanStart(red[0]), shown.getSpanEnd(red[0])});
        assertEquals(1, red.length);
    }
}
