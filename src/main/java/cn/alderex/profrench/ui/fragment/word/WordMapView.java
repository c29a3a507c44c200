/*
 * Draws, as an overlay view, a dashed path linking the level nodes shown in a RecyclerView.
 * attachToRecyclerView registers a scroll listener. On each scroll, and once in a run posted after
 * attaching, the view collects the centre of every visible level_container in its own coordinates,
 * sorts them by adapter position and redraws. onDraw joins each pair of neighbouring centres with
 * an S-shaped cubic curve.
 */
package cn.alderex.profrench.ui.fragment.word;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.R;

import java.util.ArrayList;
import java.util.List;

public class WordMapView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RecyclerView recyclerView;
    /**
     * Each entry is {adapter position, x, y} in this view's coordinates, kept sorted by position.
     */
    public final List<float[]> points = new ArrayList<>();

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            updatePoints();
        }
    };

    public WordMapView(Context context) {
        super(context);
        initPaint();
    }

    public WordMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public WordMapView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public final void initPaint() {
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width and dash set here are in raw pixels; onAttachedToWindow replaces them
        // with density-scaled values.
        paint.setColor(0xCCFFFFFF);
        paint.setStrokeWidth(36);
        paint.setPathEffect(new DashPathEffect(new float[]{22, 14}, 0));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Kept non-clickable and non-focusable, so View's default touch handling does not consume
        // taps.
        setClickable(false);
        setFocusable(false);
    }

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            // Removing the listener from a previous RecyclerView first keeps only one
            // registration.
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(scrollListener);
        // Posted so that the first collection runs after the list has laid out its children.
        this.recyclerView.post(this::updatePoints);
    }

    public void updatePoints() {
        if (recyclerView == null) return;

        points.clear();

        int[] myLoc = new int[2];
        getLocationOnScreen(myLoc);

        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View holderView = recyclerView.getChildAt(i);
            if (holderView == null) continue;

            View container = holderView.findViewById(R.id.level_container);
            if (container == null) continue;

            int[] loc = new int[2];
            container.getLocationOnScreen(loc);
            // Subtracting this view's screen location gives local coordinates. Example: a 120×120
            // node at screen (300, 900), with this view at (0, 200), gives a centre of (360, 760).
            float cx = loc[0] - myLoc[0] + container.getWidth() / 2f;
            float cy = loc[1] - myLoc[1] + container.getHeight() / 2f;

            long position = recyclerView.getChildAdapterPosition(holderView);
            if (position != RecyclerView.NO_POSITION) {
                // Slot 0 holds the adapter position as a float, which compareByPosition sorts on.
                points.add(new float[]{position, cx, cy});
            }
        }

        // Visible children are not necessarily in adapter order, so the sort keeps the path
        // running from one level to the next.
        points.sort(WordMapView::compareByPosition);
        invalidate();
    }

    public static int compareByPosition(float[] a, float[] b) {
        return Float.compare(a[0], b[0]);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        float density = getResources().getDisplayMetrics().density;
        // Gives a 6 dp stroke with 22 dp dashes and 13 dp gaps.
        paint.setStrokeWidth(6 * density);
        paint.setPathEffect(new DashPathEffect(new float[]{22 * density, 13 * density}, 0));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listener stops scroll callbacks from reaching a detached view.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With fewer than two visible nodes there is nothing to connect.
        if (points.size() < 2) return;

        for (int i = 0; i < points.size() - 1; i++) {
            float sx = points.get(i)[1];
            float sy = points.get(i)[2];
            float ex = points.get(i + 1)[1];
            float ey = points.get(i + 1)[2];
            float cyMid = (sy + ey) / 2f;

            Path seg = new Path();
            seg.moveTo(sx, sy);
            // Both control points sit at the vertical midpoint, so each curve leaves one node and
            // enters the next vertically. From (100, 50) to (300, 250) the control points are
            // (100, 150) and (300, 150).
            seg.cubicTo(sx, cyMid, ex, cyMid, ex, ey);
            canvas.drawPath(seg, paint);
        }
    }
}
