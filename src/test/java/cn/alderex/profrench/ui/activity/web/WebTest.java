/*
 * Starts WebActivity through its static start helper and checks that the title reaches the toolbar
 * and the URL reaches the WebView.
 */
package cn.alderex.profrench.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.profrench.databinding.ActivityWebBinding;
import cn.alderex.profrench.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @Test
    public void showsTheTitleAndLoadsThePage() {
        WebActivity.start("隐私政策", "https://static.app-docs.example/french/privacy.html");
        // start launches the activity by intent, so the test takes it from the next started
        // activity instead of building it.
        ActivityWebBinding view = Ui.binding(Ui.next(WebActivity.class));
        Ui.idle(100);
        // The title is read from the toolbar's second child view, so a change in the toolbar
        // layout moves this index.
        assertEquals("隐私政策", ((TextView) view.toolbar.toolbar.getChildAt(1)).getText().toString());
        // Robolectric's WebView shadow records the last URL handed to loadUrl without fetching it.
        assertEquals("https://static.app-docs.example/french/privacy.html", shadowOf(view.webView).getLastLoadedUrl());
    }
}
