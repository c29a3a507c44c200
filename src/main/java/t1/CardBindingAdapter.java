package t1;

import android.os.SystemClock;
import android.view.View;

import command.BindingCommand;

/**
 * Binding adapters for clicks and visibility, shared by every screen's bindings.
 */
public class CardBindingAdapter {
    /** With throttling on, a click this soon after the last accepted one is dropped. */
    private static final long THROTTLE_MS = 1000;

    /**
     * Runs the command on a click, or on a long press when {@code longClick}; with
     * {@code throttleFirst}, a second click within a second of the last accepted one is dropped.
     */
    public static void onClickCommand(View view, BindingCommand command, boolean throttleFirst, boolean longClick) {
        if (command == null) {
            if (longClick) view.setOnLongClickListener(null); else view.setOnClickListener(null);
            return;
        }
        long[] last = {0};
        Runnable run = () -> {
            long now = SystemClock.elapsedRealtime();
            if (throttleFirst && last[0] != 0 && now - last[0] < THROTTLE_MS) return;
            last[0] = now;
            command.execute();
        };
        if (longClick) {
            view.setOnLongClickListener(v -> {
                run.run();
                return true;
            });
        } else {
            view.setOnClickListener(v -> run.run());
        }
    }

    /** Shows the view when true, removes it from the layout (GONE) when false. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
