/*
 * Builds a GradientDrawable button background from the RoundButton styled attributes: fill colour,
 * corner radii and stroke. fromAttrSet reads every attribute, recycles the TypedArray, then
 * applies them. The stroke width is kept in a field so that a later colour-only change can reuse
 * it.
 */
package cn.alderex.libcoremodel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import resources.Colors;
import resources.Styleable;

/**
 * 根据xml属性与主色调构造一个完整的按钮背景
 * <p>
 * 支持圆角半径
 * 支持描边（仅设置颜色与据)
 */
public class RoundButtonDrawable extends GradientDrawable {

    /**
     * Last stroke width passed to setStrokeData; 0 until then.
     */
    private int mStrokeWidth = 0;

    public static RoundButtonDrawable fromAttrSet(Context ctx, AttributeSet attrs, int mainColor) {
        // mainColor is passed as the default style attribute for resolving these values.
        TypedArray ta = ctx.obtainStyledAttributes(attrs, Styleable.RoundButton, mainColor, 0);
        int fillColor = ta.getColor(Styleable.RoundButton_backgroundColor, ContextCompat.getColor(ctx, Colors.buttonDefault));
        int radius = ta.getDimensionPixelSize(Styleable.RoundButton_radius, 0);
        int topLeftRadius = ta.getDimensionPixelSize(Styleable.RoundButton_topLeftRadius, 0);
        int topRightRadius = ta.getDimensionPixelSize(Styleable.RoundButton_topRightRadius, 0);
        int bottomLeftRadius = ta.getDimensionPixelSize(Styleable.RoundButton_bottomLeftRadius, 0);
        int bottomRightRadius = ta.getDimensionPixelSize(Styleable.RoundButton_bottomRightRadius, 0);
        int strokeColor = ta.getColor(Styleable.RoundButton_strokeColor, ContextCompat.getColor(ctx, Colors.buttonDefault));
        int strokeWidth = ta.getDimensionPixelSize(Styleable.RoundButton_strokeWidth, 0);
        ta.recycle();

        RoundButtonDrawable rbd = new RoundButtonDrawable();
        rbd.setColor(fillColor);
        // Per-corner radii win if any of them is positive; otherwise the single radius applies to
        // all corners.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // The array holds x/y pairs clockwise from the top-left; topLeft 8 alone gives
            // [8,8,0,0,0,0,0,0].
            rbd.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        } else {
            rbd.setCornerRadius(radius);
        }
        //存储线宽，方便后面直接调用setStrokeColor方法设置色值
        rbd.setStrokeData(strokeWidth, strokeColor);
        return rbd;
    }

    public void setStrokeColor(int strokeColor) {
        setStrokeData(mStrokeWidth, strokeColor);
    }

    public void setStrokeData(int strokeWidth, int strokeColor) {
        mStrokeWidth = strokeWidth;
        setStroke(strokeWidth, strokeColor);
    }
}
