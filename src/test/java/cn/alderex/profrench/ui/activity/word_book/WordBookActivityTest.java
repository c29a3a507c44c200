/*
 * Walks from the word book list into a word's detail screen and back, using the collected words
 * the TestBackend holds for the logged-in user. The detail screen toggles collection, plays audio
 * through Robolectric's MediaPlayer shadow, and moves through example sentences. Selecting a word
 * in an example opens WordDialog, and the dialog's detail link starts a second detail screen.
 * After each toggle, collected reads the server's list directly, so the UI and the backend are
 * checked against each other. At the end the book is restarted and must show three entries.
 */
package cn.alderex.profrench.ui.activity.word_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.stream.Collectors;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.WordBean;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityWordBookBinding;
import cn.alderex.profrench.databinding.ActivityWordDetailBindingImpl;
import cn.alderex.profrench.databinding.ItemWordBookBinding;
import cn.alderex.profrench.databinding.WordDialogBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.activity.word_book.detail.WordDetailActivity;
import cn.alderex.profrench.ui.activity.word_book.detail.WordDetailViewModel;
import cn.alderex.profrench.ui.dialog.word.WordDialog;

@RunWith(RobolectricTestRunner.class)
public class WordBookActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Reads page 1 with a page size of 20 from the server and keeps only the words, in server
     * order. This is enough for the three words used here.
     */
    private static List<String> collected() {
        return HttpWrapper.wordBook(1, 20).getList().stream().map(WordBean::getWord).collect(Collectors.toList());
    }

    /**
     * A collected word opens its detail: word, explanation, example; collect toggles, audio plays, a tapped word
     * is looked up and its own detail collects it; back on the book, the list is the backend's.
     */
    @Test
    public void collectedWordOpensItsDetail() {
        // Gives every media source a 500 ms duration and no preparation delay, so the voice
        // animation started by a click can end within the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        backend.logInByPhone("13800000001");
        // Built with an ActivityController instead of launched, so the test can drive the book's
        // lifecycle by hand at the end.
        ActivityController<WordBookActivity> book = Robolectric.buildActivity(WordBookActivity.class).setup();
        ActivityWordBookBinding list = Ui.binding(book.get());
        // The list fills asynchronously, and the user starts with two collected words.
        Ui.until(() -> list.recyclerView.getChildCount() == 2);
        ItemWordBookBinding row = DataBindingUtil.getBinding(list.recyclerView.getChildAt(0));
        assertEquals("房子", row.explainText.getText().toString());

        row.getRoot().performClick();
        WordDetailActivity activity = Ui.next(WordDetailActivity.class);
        ActivityWordDetailBindingImpl detail = Ui.binding(activity);
        WordDetailViewModel viewModel = ViewModelProviders.of(activity).get(WordDetailViewModel.class);
        Ui.until(() -> detail.exampleSentenceText.getText().toString().contains("« maison »"));
        assertEquals("maison", detail.wordText.getText().toString());
        assertEquals("房子", detail.explainText.getText().toString());
        // The collect icon turns to the collected state once the detail has its collection status.
        Ui.until(() -> Ui.icon(detail.collectImageView) == R.drawable.ic_collected);
        assertEquals(1, detail.explainRecyclerView.getAdapter().getItemCount());

        // Uncollecting leaves only livre on the server. Collecting again brings maison back after
        // livre, as the next asserts show.
        detail.collectImageView.performClick();
        Ui.until(() -> Ui.icon(detail.collectImageView) == R.drawable.ic_collect);
        assertEquals(List.of("livre"), collected());
        detail.collectImageView.performClick();
        Ui.until(() -> Ui.icon(detail.collectImageView) == R.drawable.ic_collected);
        assertEquals(List.of("livre", "maison"), collected());

        // The animation flag rises at once on click and falls after the 500 ms playback set above.
        detail.usPhoneticVoiceImage.performClick();
        assertTrue(viewModel.isUsVoiceAnima.get());
        Ui.until(() -> !viewModel.isUsVoiceAnima.get());

        // The next example contains ami. selectWordAt at its index in the shown text selects that
        // word and opens WordDialog.
        detail.nextExampleText.performClick();
        Ui.until(() -> detail.exampleSentenceText.getText().toString().contains("Mon ami"));
        detail.exampleSentenceText.selectWordAt(detail.exampleSentenceText.getText().toString().indexOf("ami"));
        WordDialogBinding lookUp = DataBindingUtil.getBinding(Ui.fragment(activity, WordDialog.class).getView());
        Ui.until(() -> "朋友".contentEquals(lookUp.translationText.getText()));
        // The detail link opens a new detail screen for the looked-up word, which starts
        // uncollected. Collecting it adds ami as the third word.
        lookUp.detailText.performClick();
        ActivityWordDetailBindingImpl looked = Ui.binding(Ui.next(WordDetailActivity.class));
        assertEquals("朋友", looked.explainText.getText().toString());
        Ui.until(() -> Ui.icon(looked.collectImageView) == R.drawable.ic_collect);
        looked.collectImageView.performClick();
        Ui.until(() -> Ui.icon(looked.collectImageView) == R.drawable.ic_collected);
        assertEquals(List.of("livre", "maison", "ami"), collected());
        // Closing the dialog sets the cancel flag in the first detail screen's model.
        lookUp.closeText.performClick();
        Ui.idle(100);
        assertTrue(viewModel.isCancelWordSelect.get());

        // Cycling the book through pause, stop, restart and resume brings its list up to the three
        // collected words.
        book.pause().stop().restart().resume();
        Ui.until(() -> list.recyclerView.getAdapter().getItemCount() == 3);
    }
}
