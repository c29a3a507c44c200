/*
 * Opens the word map through WordFragmentTest.openMap, then opens the book dialog from the map's
 * book card. It checks the rows and the indicator on the current book, picks the second book and
 * confirms. Finally it checks that the stored current book changed and that the map's levels were
 * rebuilt, with level 1 current and level 2 locked.
 */
package cn.alderex.profrench.ui.dialog.book;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.entity.LevelBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.databinding.BookDialogBinding;
import cn.alderex.profrench.databinding.FragmentWordBindingImpl;
import cn.alderex.profrench.databinding.ItemBookWordBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.fragment.word.WordFragment;
import cn.alderex.profrench.ui.fragment.word.WordFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class BookDialogTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Rows are looked up by adapter position, so they must be laid out.
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, and
     * reading itemView then throws.
     */
    private static ItemBookWordBinding row(BookDialogBinding dialog, int position) {
        return DataBindingUtil.getBinding(dialog.bookRecyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The dialog marks the current book; choosing another stores it and rebuilds the map from its pass count. */
    @Test
    public void choosingABookRebuildsTheMap() {
        // The 1 is passed to openMap as given. The map's activity also hosts the dialog.
        WordFragment map = WordFragmentTest.openMap(backend, 1);
        ((FragmentWordBindingImpl) DataBindingUtil.getBinding(map.getView())).bookCard.performClick();
        BookDialog dialog = Ui.fragment(map.requireActivity(), BookDialog.class);
        BookDialogBinding binding = DataBindingUtil.getBinding(dialog.getView());

        assertEquals("法语入门", row(binding, 0).titleText.getText().toString());
        assertEquals("10 个单词", row(binding, 1).contentText.getText().toString());
        // Only the current book shows its indicator, and row 0 is current at the start.
        assertEquals(View.VISIBLE, row(binding, 0).indicatorView.getVisibility());
        assertEquals(View.GONE, row(binding, 1).indicatorView.getVisibility());

        // A click moves the indicator right away, but the choice is only applied on confirm.
        row(binding, 1).getRoot().performClick();
        Ui.idle(100);
        assertEquals(View.VISIBLE, row(binding, 1).indicatorView.getVisibility());
        binding.confirmButton.performClick();

        // After confirm the map rebuilds asynchronously, and level 1 turning current signals that
        // the rebuild is done.
        Ui.until(() -> WordFragmentTest.status(map, 1) == LevelBean.STATUS_CURRENT);
        // The stored book is read with an empty default, so an unset value fails against the
        // expected title.
        assertEquals("日常生活", SystemStateJudge.getCurrentBook(""));
        assertEquals(LevelBean.STATUS_LOCKED, WordFragmentTest.status(map, 2));
        // The dialog dismisses itself after confirm, and idling lets the removal run before
        // isAdded is checked.
        Ui.idle(100);
        assertEquals(false, dialog.isAdded());
    }
}
