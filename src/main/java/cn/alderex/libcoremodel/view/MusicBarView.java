/*
 * Custom view that draws a centred row of rounded bars whose heights bounce independently between
 * 20% and 80% of the view height. Each bar has its own repeating animator, which writes into
 * barHeights and invalidates; onDraw reads that array. The arrays must be built before the
 * animators, and onSizeChanged must run to give the animators a real height range. Drawing does
 * nothing visible until startAnim is called.
 */
package cn.alderex.libcoremodel.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import resources.Styleable;

public class MusicBarView extends View {

    private int barCount = 4;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barColor = 0xFF4285F4;
    private int barWidth = 50;
    private int barSpace = 30;
    private ValueAnimator[] animators;

    /**
     * Current height per bar, written by the animator listeners and read by onDraw.
     */
    private float[] barHeights;
    private float[] maxHeights;
    private float[] minHeights;

    public MusicBarView(Context context) {
        this(context, null);
    }

    public MusicBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.MusicBarView);
            barCount = ta.getInt(Styleable.MusicBarView_barCount, 4);
            barWidth = ta.getDimensionPixelSize(Styleable.MusicBarView_barWidth, 50);
            barSpace = ta.getDimensionPixelSize(Styleable.MusicBarView_barSpace, 30);
            barColor = ta.getColor(Styleable.MusicBarView_barColor, 0xFF4285F4);
            ta.recycle();
        }
        // Order matters, because initAnimators writes into the arrays and would fail if they were
        // unsized.
        initArrays();
        initAnimators();
    }

    private void initAnimators() {
        animators = new ValueAnimator[barCount];
        paint.setColor(barColor);
        for (int i = 0; i < barCount; i++) {
            // Before layout getHeight() is 0, so these ranges start as 0..0 until onSizeChanged
            // widens them.
            maxHeights[i] = getHeight() * 0.8f;
            minHeights[i] = getHeight() * 0.2f;
            barHeights[i] = minHeights[i];
            final int index = i;
            animators[i] = ValueAnimator.ofFloat(minHeights[i], maxHeights[i]);
            // Staggered durations keep the bars out of phase: with the default four bars they are
            // 400, 470, 540 and 610 ms.
            animators[i].setDuration(400 + i * 70);
            // REVERSE with INFINITE makes each bar rise and fall forever until it is cancelled.
            animators[i].setRepeatMode(ValueAnimator.REVERSE);
            animators[i].setRepeatCount(ValueAnimator.INFINITE);
            animators[i].setInterpolator(new LinearInterpolator());
            animators[i].addUpdateListener(animation -> {
                barHeights[index] = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
    }

    private void initArrays() {
        barHeights = new float[barCount];
        maxHeights = new float[barCount];
        minHeights = new float[barCount];
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With the defaults, totalWidth is 4*50 + 3*30 = 290, and half of the leftover width goes
        // on each side.
        int totalWidth = barWidth * barCount + barSpace * (barCount - 1);
        int startX = (getWidth() - totalWidth) / 2;
        int bottom = getHeight();
        float radius = barWidth / 2f;
        for (int i = 0; i < barCount; i++) {
            float left = startX + (barWidth + barSpace) * i;
            float right = left + barWidth;
            float top = bottom - barHeights[i];
            // The plain rectangle stops radius below the top, and the round rect covers the top
            // 2*radius, which gives the bar a rounded cap.
            canvas.drawRect(left, top + radius, right, bottom, paint);
            canvas.drawRoundRect(left, top, right, top + 2 * radius, radius, radius, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < barCount; i++) {
            // For example, h = 200 gives a range of 40..160 pixels.
            maxHeights[i] = h * 0.8f;
            minHeights[i] = h * 0.2f;
            if (animators != null && animators[i] != null) {
                // This updates the range in place, so a running animator keeps going with the new
                // bounds.
                animators[i].setFloatValues(minHeights[i], maxHeights[i]);
            }
        }
    }

    public void setBarColor(int color) {
        barColor = color;
        paint.setColor(color);
        invalidate();
    }

    /**
     * The running animators are stopped, then arrays and animators are rebuilt from the current
     * height. The new animators are not started until startAnim is called.
     */
    public void setBarCount(int count) {
        stopAnim();
        barCount = count;
        initArrays();
        initAnimators();
        requestLayout();
    }

    public void setBarSpace(int space) {
        // Only a redraw is needed, since bar positions are computed in onDraw.
        barSpace = space;
        invalidate();
    }

    public void setBarWidth(int width) {
        barWidth = width;
        invalidate();
    }

    public void startAnim() {
        if (animators == null) {
            initAnimators();
        }
        for (ValueAnimator valueAnimator : animators) {
            valueAnimator.start();
        }
    }

    public void stopAnim() {
        if (animators == null) {
            return;
        }
        for (ValueAnimator valueAnimator : animators) {
            // After cancel, each bar stays at its last animated height, because no further updates
            // are written.
            valueAnimator.cancel();
        }
    }
}
