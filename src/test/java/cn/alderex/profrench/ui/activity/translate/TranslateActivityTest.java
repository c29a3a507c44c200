/*
 * Exercises the translate screen against the test backend. Typed text comes back translated with a
 * list of explanations, the result can be played, and the language pair can be swapped or picked
 * from a dialog. Empty or blank input shows no result. Both tests go through open, which launches
 * the screen and keeps the activity and its binding in fields for type and the assertions.
 */
package cn.alderex.profrench.ui.activity.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.alderex.profrench.databinding.ActivityTranslateBinding;
import cn.alderex.profrench.databinding.TranslateLanguageDialogBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.dialog.language.TranslateLanguageDialog;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Set by open; type and the tests read these fields afterwards, so open must run first.
     */
    private TranslateActivity activity;
    private ActivityTranslateBinding binding;

    private void type(String text) {
        binding.inputEdit.setText(text);
        Ui.idle(100);
    }

    private void open() {
        activity = Ui.launch(TranslateActivity.class, null);
        binding = Ui.binding(activity);
        Ui.idle(100);
    }

    /** Typed text is translated with its explanation; the result is read aloud; languages swap and are picked. */
    @Test
    public void translatesBetweenTheChosenLanguages() {
        // Every source is a 500 ms clip with no preparation delay, so the voice animation can both
        // start and stop.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Only this test logs in; the empty-text test runs with no user.
        backend.logIn("reader");
        open();
        TranslateViewModel viewModel = ViewModelProviders.of(activity).get(TranslateViewModel.class);
        binding.inputEdit.setText("你好");
        Ui.until(() -> "bonjour".contentEquals(binding.resultText.getText()));
        assertEquals("bonjour", binding.resultText.getText().toString());
        // The "你好" translation comes with one explanation row.
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());

        binding.toVoiceImage.performClick();
        Ui.until(() -> viewModel.isToVoiceAnima.get());
        Ui.until(() -> !viewModel.isToVoiceAnima.get());

        // Swapping the languages also clears the input.
        binding.exchangeText.performClick();
        Ui.idle(100);
        assertEquals("", binding.inputEdit.getText().toString());
        binding.fromText.performClick();
        TranslateLanguageDialog dialog = Ui.fragment(activity, TranslateLanguageDialog.class);
        Ui.text(((TranslateLanguageDialogBinding) DataBindingUtil.getBinding(dialog.getView())).recyclerView, "英语").performClick();
        Ui.idle(100);
        // With "英语" picked as the source, the pair reads "英语 中文", so the English input "house" is
        // translated into Chinese.
        assertEquals("英语 中文", binding.fromText.getText() + " " + binding.toText.getText());
        binding.inputEdit.setText("house");
        Ui.until(() -> "房子".contentEquals(binding.resultText.getText()));
        assertEquals("房子", binding.resultText.getText().toString());
    }

    /** Empty text hides the result; blank text, which the translator refuses, shows none. */
    @Test
    public void emptyTextShowsNoTranslation() {
        open();
        type("maison");
        // "maison" is typed first so there is a result to hide once the text is emptied.
        type("");
        assertEquals(View.GONE, binding.resultLayout.getVisibility());
        // Two spaces are not empty text, yet the result stays hidden and its text empty.
        type("  ");
        assertEquals(View.GONE, binding.resultLayout.getVisibility());
        assertTrue(binding.resultText.getText().toString().isEmpty());
    }
}
