package cn.alderex.libcoremodel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating view the user can drag within its parent. Every touch ends in a click; {@link #isDrag()}
 * tells whether that touch moved the view, so a drag is not taken for a tap.
 */
public class DragView extends FrameLayout {
    private boolean drag;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Whether the last touch dragged the view. */
    public boolean isDrag() {
        return drag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drag = false;
                downX = lastX = x;
                downY = lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!drag && Math.hypot(x - downX, y - downY) < slop) break;
                drag = true;
                View parent = (View) getParent();
                float maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - getWidth();
                float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - getHeight();
                setX(Math.max(0, Math.min(maxX, getX() + x - lastX)));
                setY(Math.max(0, Math.min(maxY, getY() + y - lastY)));
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
            default:
                break;
        }
        return true;
    }
}
