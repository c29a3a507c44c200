/*
 * Checks the honor screen's medal grid and the detail screen that one medal opens. The grid must
 * show four items in three columns, the first titled "初出茅庐". Clicking that item must start
 * HonorDetailActivity, which the test builds itself from the started intent so it can close it
 * through the lifecycle. After the close, the medal's scale must not change over 700 ms.
 */
package cn.alderex.profrench.ui.activity.honor;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import cn.alderex.profrench.databinding.ActivityHonorBinding;
import cn.alderex.profrench.databinding.ActivityHonorDetailBindingImpl;
import cn.alderex.profrench.databinding.ItemHonorBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.activity.honor.detail.HonorDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class HonorTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /** The medals show in a grid of three; one opens its detail. */
    @Test
    public void showsMedalsAndOneInDetail() {
        backend.logInByPhone("13912345678");
        HonorActivity honor = Ui.launch(HonorActivity.class, null);
        RecyclerView grid = Ui.<ActivityHonorBinding>binding(honor).recyclerView;
        Ui.until(() -> grid.getChildCount() == 4);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ItemHonorBinding first = DataBindingUtil.getBinding(grid.getChildAt(0));
        assertEquals("初出茅庐", first.titleText.getText().toString());

        // The endless pulse would keep Robolectric's self-advancing frame clock busy for ever.
        ShadowChoreographer.setPaused(true);
        grid.getChildAt(0).performClick();
        // Ui.started yields the intent the click started, and building the activity from it gives
        // the test a controller whose pause, stop and destroy are used below.
        ActivityController<HonorDetailActivity> detail =
                Robolectric.buildActivity(HonorDetailActivity.class, Ui.started(HonorDetailActivity.class)).setup();
        ActivityHonorDetailBindingImpl view = Ui.binding(detail.get());
        assertEquals("累计闯过 1 关", view.descView.getText().toString());

        // Closed, the detail stops its pulse.
        Ui.idle(700);
        detail.pause().stop().destroy();
        // The scale is sampled after the close; an equal value 700 ms later, compared with zero
        // tolerance, means nothing is still animating the view.
        float scale = view.honorView.getScaleX();
        Ui.idle(700);
        assertEquals(scale, view.honorView.getScaleX(), 0);
    }
}
