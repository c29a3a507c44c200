/*
 * Links each pair of neighbouring item views in a RecyclerView with a dashed curve. The curve runs
 * from one child's center to the next child's center. Drawing happens in onDraw, so the curves sit
 * beneath the item views. They are rebuilt from current child positions on every frame.
 */
package cn.alderex.libcoremodel.manage;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class WordPathDecoration extends RecyclerView.ItemDecoration {
    /**
     * One paint, configured once in the constructor and reused for every curve.
     */
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * ARGB value: white with alpha 0x99 (153 of 255, about 60 percent opaque).
     */
    private static final int DASH_COLOR = 0x99FFFFFF;

    public WordPathDecoration() {
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(DASH_COLOR);
        dashPaint.setStrokeWidth(6f);
        // Dashes of 18 px drawn, then 14 px gap, starting at phase 0.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{18f, 14f}, 0f));
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // With fewer than two attached children there is no pair to join.
        if (childCount < 2) return;
        // Only attached children are visited, in child index order, so curves join views as they
        // are laid out on screen.
        for (int i = 0; i < childCount - 1; i++) {
            View v1 = parent.getChildAt(i);
            View v2 = parent.getChildAt(i + 1);
            if (v1 != null && v2 != null) {
                float start_x = v1.getLeft() + v1.getWidth() / 2f;
                float start_y = v1.getTop() + v1.getHeight() / 2f;
                float end_x = v2.getLeft() + v2.getWidth() / 2f;
                float end_y = v2.getTop() + v2.getHeight() / 2f;
                Path dash = new Path();
                dash.moveTo(start_x, start_y);
                // Both control points share the vertical midpoint, giving an S-shape that leaves
                // and enters vertically. For centers (100,50) and (300,250), the controls are
                // (100,150) and (300,150).
                float controlY = (start_y + end_y) / 2f;
                dash.cubicTo(start_x, controlY, end_x, controlY, end_x, end_y);
                c.drawPath(dash, dashPaint);
            }
        }
    }
}
