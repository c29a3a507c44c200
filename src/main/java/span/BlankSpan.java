/*
 * Replaces a run of text with a rounded box that has a background and a border, and a word inside
 * if one is given. getSize fixes the width, and draw paints into that width using the line's top
 * and bottom. The Paint is shared with the surrounding text, so draw restores its colour and style
 * afterwards.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A blank of a sentence drawn as a rounded box: empty, or filled with a word.
 */
public class BlankSpan extends ReplacementSpan {
    /**
     * An empty blank is measured as this text, so it takes up about five wide letters.
     */
    private static final String EMPTY_WIDTH = "MMMMM";
    private final String word;
    private final int textColor;
    private final int borderColor;
    private final int bgColor;

    public BlankSpan(String word, int textColor, int borderColor, int bgColor) {
        this.word = word;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.bgColor = bgColor;
    }

    /** An empty blank. */
    public BlankSpan(int borderColor, int bgColor) {
        this(null, 0, borderColor, bgColor);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Adds one text size to the text width: half on each side. With size 40 and a word of
        // width 100, the span is 140 wide.
        return Math.round(paint.measureText(word == null ? EMPTY_WIDTH : word) + paint.getTextSize());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        float pad = paint.getTextSize() / 2;
        // Inset by 2 px on every side, so the stroke stays within the span's bounds.
        RectF box = new RectF(x + 2, top + 2, x + getSize(paint, text, start, end, null) - 2, bottom - 2);
        int color = paint.getColor();
        // Saves the colour and style here and restores both at the end, so text drawn after the
        // span keeps its look.
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawRoundRect(box, pad, pad, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        canvas.drawRoundRect(box, pad, pad, paint);
        paint.setStyle(Paint.Style.FILL);
        if (word != null) {
            paint.setColor(textColor);
            // Starts at x + pad, the left half of the extra width, and draws on the line's
            // baseline y.
            canvas.drawText(word, x + pad, y, paint);
        }
        paint.setColor(color);
        paint.setStyle(style);
    }
}
