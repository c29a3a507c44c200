/*
 * Hosts one Indicator drawable inside the view's padding and ties its animation to whether the
 * view is attached and shown. setIndicator and onSizeChanged keep the bounds in step with the
 * view's size, and attach, detach and visibility changes all go through updateAnimation to start
 * or stop it.
 */
package cn.alderex.libcoremodel.view.loadingIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/** Shows an {@link Indicator}, animating it while the view is attached and visible. */
public class AVLoadingIndicatorView extends View {
    private Indicator indicator;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        // Registers this view as the Drawable callback, so the indicator's invalidateSelf on each
        // frame reaches this view, which redraws it once verifyDrawable accepts it.
        indicator.setCallback(this);
        // Before layout the width and height are 0, so these bounds can be empty or inverted, for
        // example a right edge of -8 with 8px padding; onSizeChanged sets them again once the real
        // size is known.
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        updateAnimation();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indicator != null) {
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) indicator.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (indicator == null) return;
        // isShown also checks every ancestor's visibility, so a hidden parent stops the animation
        // too.
        if (isAttachedToWindow() && isShown()) indicator.start(); else indicator.stop();
    }
}
