/*
 * Opens the word lookup screen with a text and a language in its intent and waits for the backend
 * translation. It then opens WordDialog from the first word row and closes it. The dialog loads
 * its own content, so the test waits on each screen before asserting on it.
 */
package cn.alderex.profrench.ui.activity.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.profrench.databinding.ActivityLookWordBinding;
import cn.alderex.profrench.databinding.ItemWordLookBinding;
import cn.alderex.profrench.databinding.WordDialogBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.dialog.word.WordDialog;

@RunWith(RobolectricTestRunner.class)
public class LookWordActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** A text is translated and split into its words; a word opens the dialog with its meaning and explanation. */
    @Test
    public void looksUpATextAndItsWords() {
        // The activity reads the text and language from these extras, and no login happens first.
        LookWordActivity activity = Ui.launch(LookWordActivity.class, new Intent()
                .putExtra("text", "Bonjour Marie").putExtra("lang", "法语"));
        ActivityLookWordBinding binding = Ui.binding(activity);
        Ui.until(() -> "你好 Marie".contentEquals(binding.translationText.getText()));
        assertEquals("你好 Marie", binding.translationText.getText().toString());
        // The two-word text gives two rows, one per word, and row 0 holds the first word.
        ItemWordLookBinding word = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        assertEquals("你好", word.meaningText.getText().toString());

        // Clicking a word row shows WordDialog as a fragment of the activity, which the test finds
        // by class.
        word.getRoot().performClick();
        WordDialog dialog = Ui.fragment(activity, WordDialog.class);
        WordDialogBinding lookUp = DataBindingUtil.getBinding(dialog.getView());
        // The dialog fetches the word's meaning on its own, so the test waits again before
        // checking it.
        Ui.until(() -> "你好".contentEquals(lookUp.translationText.getText()));
        assertEquals("Bonjour", lookUp.wordText.getText().toString());
        assertEquals("你好", lookUp.translationText.getText().toString());
        assertEquals(1, lookUp.recyclerView.getAdapter().getItemCount());
        lookUp.closeText.performClick();
        // Dismissal runs on the main looper, so the test idles before checking isAdded.
        Ui.idle(100);
        assertFalse(dialog.isAdded());
    }
}
