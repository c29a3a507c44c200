/*
 * Drives the chat room opened through ChatRoom.open and checks sending, AI answers, stored
 * history, the VIP limit, voice playback, translation and grammar help, word lookup, refused
 * messages, pronunciation scores and random topics. Most tests compare
 * room.viewModel.observableList with the rendered rows from room.row, and with the chat store
 * reached through DataRepository. The helpers at the end store user rows before a room opens and
 * find rows by id or text. They also simulate taps, long presses and popup-menu picks. Rows are
 * stored before ChatRoom.open so that the room finds them when it opens.
 */
package cn.alderex.profrench.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.db.table.ChatQuestion;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ImChatRecyclerReceiveTextItemBindingImpl;
import cn.alderex.profrench.databinding.ImChatRecyclerSendTextItemBindingImpl;
import cn.alderex.profrench.databinding.ImChatRecyclerVipItemBindingImpl;
import cn.alderex.profrench.databinding.ImInputboxBindingImpl;
import cn.alderex.profrench.testing.ChatRoom;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.activity.vip.VipActivity;
import cn.alderex.profrench.ui.activity.word.LookWordActivity;
import cn.alderex.profrench.ui.dialog.readAfter.ReadAfterDialog;
import cn.alderex.profrench.ui.dialog.word.WordDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** A typed message becomes the user's row and the AI's answer to it a new row. */
    @Test
    public void talk() {
        ChatRoom room = ChatRoom.open(backend, "talk");
        room.send("bonjour tout le monde");

        room.awaitReply();
        int rows = room.viewModel.observableList.size();
        // After the reply, the user's message is second to last and the answer is last, so rows -
        // 2 and rows - 1 address them.
        ImChatRecyclerSendTextItemBindingImpl mine = room.row(rows - 2);
        ImChatRecyclerReceiveTextItemBindingImpl answer = room.row(rows - 1);
        assertEquals("bonjour tout le monde", mine.messageText.getText().toString());
        assertEquals("D'accord : Bonjour tout le monde. Peux-tu m'en dire plus ?", answer.messageText.getText().toString());
    }

    /** Rows come back when the room reopens; the menu's delete removes one for good. */
    @Test
    public void historyAndDelete() {
        ChatRoom room = ChatRoom.open(backend, "history");
        room.send("une phrase");
        // The answer's text is kept from the live session so it can be looked for after the room
        // is reopened.
        String answer = String.valueOf(room.awaitReply().textField.get());

        room = room.reopen();
        assertTrue(texts(room).contains(answer));
        // The row is located by its text, because its position depends on whatever else the room
        // shows.
        ImChatRecyclerSendTextItemBindingImpl mine = room.row(texts(room).indexOf("une phrase"));
        menu(mine.messageText, "删除");
        assertFalse(texts(room).contains("une phrase"));

        // A second reopen proves that the delete reached the chat store and not only the list.
        room = room.reopen();
        assertFalse(texts(room).contains("une phrase"));
    }

    /** Past the free count the VIP row replaces the answer, typing sends nothing, its button opens VIP. */
    @Test
    public void vipLimit() {
        ChatRoom room = ChatRoom.open(backend, "limit");
        room.send("un");
        room.awaitReply();
        room.send("deux");
        room.awaitReply();
        room.send("trois");
        // The third message is answered by a row of item type 5, which is read below through the
        // VIP binding.
        Ui.until(() -> (Integer) room.last().getItemType() == 5);
        int rows = room.viewModel.observableList.size();

        room.send("quatre");
        // The refused send still adds one row, yet "quatre" is not among the texts, so the new row
        // is not the typed message. The VIP row therefore stays at index rows - 1.
        assertEquals(rows + 1, room.viewModel.observableList.size());
        assertFalse(texts(room).contains("quatre"));
        ImChatRecyclerVipItemBindingImpl vip = room.row(rows - 1);
        assertEquals("今日免费对话及纠错5次已用完，开通会员可以无限对话及纠错!", vip.vipTipText.getText().toString());
        vip.openVipButton.performClick();
        Ui.started(VipActivity.class);
    }

    /** The AI row's voice plays on arrival and on the play button; the icon shows the playback. */
    @Test
    public void hearMessage() {
        // Every media source is reported as 60 000 ms long with no preparation delay, so the voice
        // that plays on arrival lasts a known minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ChatRoom room = ChatRoom.open(backend, "hear");
        ImChatRecyclerReceiveTextItemBindingImpl row = room.row(room.viewModel.observableList.size() - 1);
        // Right after arrival the button must show f0. Idling past the 60-second length must turn
        // it to d0, and a click must bring f0 back.
        assertEquals(R.drawable.f0, Ui.icon(row.playButton));

        // 61 seconds passes the 60 000 ms duration set above, so the playback started on arrival
        // has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(R.drawable.d0, Ui.icon(row.playButton));
        row.playButton.performClick();
        Ui.idle(50);
        assertEquals(R.drawable.f0, Ui.icon(row.playButton));
    }

    /** A translation and an improved wording show under their rows and are stored with them. */
    @Test
    public void translateAndImprove() {
        ChatRoom room = ChatRoom.open(backend, "translate");
        room.send("je suis content");
        room.awaitReply();
        int rows = room.viewModel.observableList.size();
        ImChatRecyclerSendTextItemBindingImpl mine = room.row(rows - 2);
        ImChatRecyclerReceiveTextItemBindingImpl answer = room.row(rows - 1);

        answer.translateButton.performClick();
        mine.grammarButton.performClick();
        // The translation is waited for in the store and the grammar text in the view. Each is
        // then compared with the other side, so that view and store agree for both rows.
        Ui.until(() -> stored(room, rows - 1).getTranslate() != null);
        Ui.until(() -> mine.grammarText.getText().toString().equals("Je suis content."));
        assertEquals("Je suis content.", stored(room, rows - 2).getGrammarLogic());
        assertEquals(answer.translateText.getText().toString(), stored(room, rows - 1).getTranslate());
    }

    /** A tapped word opens WordDialog; the long-press menu copies, reads after and looks up. */
    @Test
    public void lookUpWord() {
        ChatRoom room = ChatRoom.open(backend, "word");
        ImChatRecyclerReceiveTextItemBindingImpl row = room.row(room.viewModel.observableList.size() - 1);
        // A 50 ms touch at (1, 1), the text's top-left corner, is under the long-press timeout and
        // so arrives as a tap.
        touch(row.messageText, 50);
        Ui.fragment(room.activity, WordDialog.class);

        menu(row.messageText, "复制");
        // Copy must put the row's whole message text on the clipboard.
        assertEquals(room.last().chatMessage.getText(), clipboard(room));
        menu(row.messageText, "跟读");
        Ui.fragment(room.activity, ReadAfterDialog.class);
        menu(row.messageText, "查词");
        Ui.started(LookWordActivity.class);
    }

    /** Sending refuses an empty message, and a second one while the answer is pending. */
    @Test
    public void refusedMessages() {
        ChatRoom room = ChatRoom.open(backend, "refused");
        room.send("");
        assertEquals(room.activity.getString(R.string.chat_message_empty), Ui.toast());

        room.send("un");
        // "deux" is sent before "un" is answered, so the session is still busy and must refuse it.
        room.send("deux");
        assertEquals(room.activity.getString(R.string.chat_session_busy), Ui.toast());
        assertFalse(texts(room).contains("deux"));
    }

    /** A stored score marks each misread word once and in red, from one sentence or from several. */
    @Test
    public void storedScoreMarksMisreadWords() {
        // The syllable of "merci" carries serr_msg="1" and that of "oui" carries serr_msg="0". The
        // test expects only "merci" as misread, including in the row whose score joins both
        // sentences.
        String merci = "<sentence word_count=\"1\"><word content=\"merci\" dp_message=\"0\"><syll content=\"merci\" serr_msg=\"1\"/></word></sentence>";
        String oui = "<sentence word_count=\"1\"><word content=\"oui\" dp_message=\"0\"><syll content=\"oui\" serr_msg=\"0\"/></word></sentence>";
        // One row is scored from a single sentence and one from two, and both must give the same
        // single misread word.
        List<ChatMessage> stored = List.of(store("Merci", score(merci)), store("Merci. Oui.", score(merci + oui)));
        ChatRoom room = ChatRoom.open(backend, "scored");
        for (ChatMessage message : stored) {
            int position = position(room, message);
            assertEquals(List.of("merci"), room.viewModel.observableList.get(position).errorWords);
            Spanned text = (Spanned) room.<ImChatRecyclerSendTextItemBindingImpl>row(position).messageText.getText();
            ForegroundColorSpan[] red = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            assertEquals(1, red.length);
            // The red span covers "Merci" as the row spells it, while errorWords holds the
            // lower-case "merci" from the score.
            assertEquals("Merci", text.subSequence(text.getSpanStart(red[0]), text.getSpanEnd(red[0])).toString());
        }
    }

    /** A stored row without a language is voiced in the default voice. */
    @Test
    public void voiceWithoutLanguage() {
        // With no score, the row is stored with its audio flag false and a null evaluator result.
        ChatMessage message = store("Bonne nuit", null);
        ChatRoom room = ChatRoom.open(backend, "voiceless");
        int position = position(room, message);
        room.<ImChatRecyclerSendTextItemBindingImpl>row(position).voiceButton.performClick();
        // The check passes once the click has given the row's message a voice.
        Ui.until(() -> room.viewModel.observableList.get(position).chatMessage.getAiVoice() != null);
    }

    /** Once every question of the bank was asked, the random topic draws from the whole bank again. */
    @Test
    public void randomTopicAfterAllAsked() {
        ChatRoom room = ChatRoom.open(backend, "asked");
        // The question bank has to be loaded before it can be copied into the table.
        Ui.until(() -> SystemStateJudge.getChatQuestionList() != null);
        List<String> bank = SystemStateJudge.getChatQuestionList().stream().map(ChatQuestion::getContent).collect(Collectors.toList());
        SQLiteDatabase db = DataRepository.getInstance(room.activity).getWritableDatabase();
        // Every bank question is inserted directly into the chat_question table, so the whole bank
        // counts as asked before the topic button is clicked.
        for (String question : bank) {
            ContentValues values = new ContentValues();
            values.put("content", question);
            db.insert("chat_question", null, values);
        }
        int rows = room.viewModel.observableList.size();
        ((ImInputboxBindingImpl) room.binding.inputBox).topicButton.performClick();
        Ui.until(() -> room.viewModel.observableList.size() == rows + 1);
        // The drawn topic must come from the same bank, even though every question in it is
        // already recorded.
        assertTrue(bank.contains(room.last().chatMessage.getText()));
    }

    /** Stores a user row in the chat history, where the room finds it when it opens. */
    private static ChatMessage store(String text, String evaluatorResult) {
        // The row is built with type 8 and marked as read, and its audio flag is true only when a
        // score is given. blockingFirst waits for the insert, so the row is stored before any room
        // opens; the returned message is the one that position looks up by id.
        ChatMessage message = new ChatMessage(text, 8);
        message.setRead(true);
        message.setAudio(evaluatorResult != null);
        message.setEvaluatorResult(evaluatorResult);
        DataRepository.getInstance(RuntimeEnvironment.getApplication()).insertRecord(message).blockingFirst();
        return message;
    }

    /** An evaluator result holding these sentences. */
    private static String score(String sentences) {
        // The given sentences are wrapped in a read_chapter element with a total_score of 50.0,
        // inside the xml_result envelope.
        return "<?xml version=\"1.0\" ?><xml_result><read_sentence><rec_paper><read_chapter total_score=\"50.0\">"
                + sentences + "</read_chapter></rec_paper></read_sentence></xml_result>";
    }

    /**
     * Collects the ids of the listed rows and returns the index of the message's id, or -1 if the
     * room does not list it.
     */
    private static int position(ChatRoom room, ChatMessage message) {
        List<Long> ids = room.viewModel.observableList.stream().map(row -> row.chatMessage.getId()).collect(Collectors.toList());
        return ids.indexOf(message.getId());
    }

    /** The row at this position as the chat store holds it. */
    private static ChatMessage stored(ChatRoom room, int position) {
        // Reads the whole chat record and picks the entry with the same id as the listed row; the
        // get() call throws if no stored entry has that id.
        long id = room.viewModel.observableList.get(position).chatMessage.getId();
        return DataRepository.getInstance(room.activity).queryChatRecord().blockingFirst().stream()
                .filter(message -> message.getId() == id).findFirst().get();
    }

    private static List<String> texts(ChatRoom room) {
        // String.valueOf turns a row whose text field is null into "null" rather than failing.
        return room.viewModel.observableList.stream().map(row -> String.valueOf(row.textField.get())).collect(Collectors.toList());
    }

    private static String clipboard(ChatRoom room) {
        // Reads the first item of the primary clip, so something must have been copied before this
        // is called.
        return room.activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Touches the view for the time given, as a tap or a long press. */
    private static void touch(View view, long millis) {
        // Both events share one down time. The up event is timed millis later, and the main looper
        // is idled for that long in between, so the view's long-press check either fires or does
        // not.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, 1, 1, 0));
        // The 50 ms idle after release lets the handlers the view posted for the tap or long press
        // run.
        Ui.idle(50);
    }

    /** Long-presses the row's text and picks the item of the menu that opens. */
    private static void menu(View text, String item) {
        // The long-press timeout plus 100 ms makes sure the long press fires before the finger is
        // lifted.
        touch(text, ViewConfiguration.getLongPressTimeout() + 100);
        // The item is found by its text inside the content of the latest popup window that the
        // application shows.
        View view = Ui.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item);
        // Walks up from the matched text to the item view that sits directly inside the menu's
        // RecyclerView, and that item view is what gets clicked.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        Ui.idle(50);
    }
}
