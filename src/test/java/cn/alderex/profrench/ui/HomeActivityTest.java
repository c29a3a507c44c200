/*
 * Checks that the home screen, launched for a logged-in test user, loads the user and a free
 * count, and that its bottom-navigation tabs drive the pager. The word, center and home tabs are
 * clicked in turn. After each click the pager page must be 1, 2 and then 0, and after the first
 * two clicks the matching fragment must be present.
 */
package cn.alderex.profrench.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.fragment.center.CenterFragment;
import cn.alderex.profrench.ui.fragment.word.WordFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** Home loads the free count and the user; the bottom navigation switches the three tabs. */
    @Test
    public void loadsUserAndSwitchesTabs() {
        backend.logIn("wx-tabs");
        HomeActivity home = Ui.launch(HomeActivity.class, new Intent());
        // The tab checks run only after SystemStateJudge holds both a user and the free count "5",
        // so loading has finished before any tab is clicked.
        Ui.until(() -> SystemStateJudge.getUser() != null && "5".equals(SystemStateJudge.getFreeCount()));
        ViewPager2 pager = home.findViewById(R.id.view_pager);

        home.findViewById(R.id.tab_word).performClick();
        assertEquals(1, pager.getCurrentItem());
        Ui.fragment(home, WordFragment.class);
        home.findViewById(R.id.tab_center).performClick();
        assertEquals(2, pager.getCurrentItem());
        Ui.fragment(home, CenterFragment.class);
        home.findViewById(R.id.tab_home).performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
