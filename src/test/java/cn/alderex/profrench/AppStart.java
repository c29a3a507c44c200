/*
 * Walks the app's real start-up path headless. The TestBackend rule serves the app over HTTP, the
 * package manager finds the launcher activity, and each activity the app starts is launched in
 * turn. The run stops after three seconds with no new activity, or after thirty seconds in all. It
 * then prints the last screen, its visible texts, any dialog fragments still showing and the
 * latest toast, and asserts nothing.
 */
package cn.alderex.profrench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;

/**
 * The app's start (README "Start"): with the backend stand-in running in-process, resolves the
 * launcher activity from the manifest as Android does (ACTION_MAIN, CATEGORY_LAUNCHER), launches
 * it under Robolectric and runs the main looper, starting the activities the app itself starts,
 * until nothing new happens; then prints the screen reached and what it shows. It does nothing a
 * user would do.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the same activity a device launcher would open; without a launcher entry in the
        // manifest, launcher is null and the next line throws.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        System.out.println("Launcher: " + launcher.activityInfo.name);
        Activity screen = launch(intent);
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30_000;
        // quietSince resets on each launch, so a chain of redirects keeps the loop going, while
        // end stays fixed at thirty seconds after the start.
        while (System.currentTimeMillis() - quietSince < 3_000 && System.currentTimeMillis() < end) {
            Ui.idle(50);
            // Robolectric records started intents without starting them; this takes at most one
            // per pass and launches it by hand.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = launch(next);
                quietSince = System.currentTimeMillis();
            }
        }
        // Reports the last screen launched, marked when it has already called finish.
        System.out.println("Screen: " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        System.out.println("  shows: " + texts(screen.getWindow().getDecorView(), new ArrayList<>()));
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                // A DialogFragment can still be in the manager after its dialog is gone or hidden,
                // so only dialogs actually showing are printed.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    System.out.println("Dialog: " + fragment.getClass().getName());
                    System.out.println("  shows: " + texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), new ArrayList<>()));
                }
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + Ui.toast());
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("Starts: " + intent.getComponent().getClassName());
        // Loads the component's class by name, so the intent must name an Activity subclass on the
        // test classpath.
        return Ui.launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The texts of the shown text views under view, in layout order. */
    private static List<String> texts(View view, List<String> out) {
        // A view that is not VISIBLE skips its whole subtree, so hidden layouts add no text.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty text views are left out: a layout with a title and an empty label yields only the
        // title.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
