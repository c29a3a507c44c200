/*
 * Opens the word tab of HomeActivity for a learner whose pass count for the named book is set on
 * the server first. It then checks WordFragment's lessons, map, study button and honor card, and
 * that a locked lesson answers only with a toast. openMap returns once the level adapter has
 * items; status reads a lesson's state by its number.
 */
package cn.alderex.profrench.ui.fragment.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.LevelBean;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.FragmentWordBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.activity.honor.HonorActivity;
import cn.alderex.profrench.ui.dialog.custom.CustomDialog;

@RunWith(RobolectricTestRunner.class)
public class WordFragmentTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** Home's word tab, with the lessons of the current book marked from the server's pass count. */
    public static WordFragment openMap(TestBackend backend, int passed) {
        backend.logIn("learner");
        // The pass count is set before HomeActivity launches, so the fragment loads it;
        // blockingFirst holds the test until the call answers.
        HttpWrapper.setPassCount(passed, "法语入门").blockingFirst();
        HomeActivity home = Ui.launch(HomeActivity.class, null);
        home.findViewById(R.id.tab_word).performClick();
        WordFragment map = Ui.fragment(home, WordFragment.class);
        Ui.until(() -> map.levelAdapter != null && map.levelAdapter.getItemCount() > 0);
        Ui.idle(300);
        return map;
    }

    public static int status(WordFragment map, int lesson) {
        // Lessons are numbered from 1, so status(map, 2) reads levelList.get(1).
        return ((LevelBean) map.levelList.get(lesson - 1)).getStatus();
    }

    @Test
    public void showsTheLessonsOfTheCurrentBook() {
        WordFragment map = openMap(backend, 1);
        FragmentWordBinding binding = DataBindingUtil.getBinding(map.getView());

        // A pass count of 1 gives lesson 1 completed and lesson 2 current, with one map point per
        // lesson.
        assertEquals(2, map.levelList.size());
        assertEquals(LevelBean.STATUS_COMPLETED, status(map, 1));
        assertEquals(LevelBean.STATUS_CURRENT, status(map, 2));
        assertEquals(2, binding.mapView.points.size());
        assertEquals("学习 Lesson 2", binding.studyButton.getText().toString());
        Ui.until(() -> "1".equals(binding.honorCard.getText().toString()));

        binding.honorCard.performClick();
        assertNotNull(Ui.started(HonorActivity.class));
    }

    @Test
    public void lockedLessonOnlyAnswersWithItsToast() {
        WordFragment map = openMap(backend, 0);
        FragmentWordBinding binding = DataBindingUtil.getBinding(map.getView());

        // With a pass count of 0, adapter position 1 is lesson 2, which is still locked; the click
        // goes to its level_container.
        binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.level_container).performClick();
        Ui.idle(100);

        assertEquals("完成先前学习才可以解锁哦！", Ui.toast());
        // The lock must open no CustomDialog among the activity's fragments.
        assertTrue(map.requireActivity().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof CustomDialog));
    }
}
