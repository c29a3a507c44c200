/*
 * Runs a repeating linear 0-to-1 animator whose every frame stores the current fraction and asks
 * the drawable's callback to redraw; draw(Canvas) then hands that fraction and a shared
 * anti-aliased paint to the subclass's drawing. start and stop drive the animator, and alpha and
 * colour filter go to the same paint.
 */
package cn.alderex.libcoremodel.view.loadingIndicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * A looping loading animation drawn as a Drawable: {@link #draw(Canvas, Paint, float)} paints
 * the frame at a point of the cycle (0 to 1).
 */
public abstract class Indicator extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One animator per instance; the constructor makes one 0-to-1 pass last cycleMillis.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    protected Indicator(long cycleMillis) {
        paint.setColor(0xFF3F7CF5);
        animator.setDuration(cycleMillis);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    protected abstract void draw(Canvas canvas, Paint paint, float fraction);

    @Override
    public void draw(@NonNull Canvas canvas) {
        draw(canvas, paint, fraction);
    }

    @Override
    public void start() {
        // Calling start on an already started animator restarts it from 0, so repeated starts,
        // such as one per visibility change, would jump the frame back.
        if (!animator.isStarted()) animator.start();
    }

    @Override
    public void stop() {
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The frame covers only part of its bounds and honours the paint's alpha, so pixels behind
        // it can show through.
        return PixelFormat.TRANSLUCENT;
    }
}
