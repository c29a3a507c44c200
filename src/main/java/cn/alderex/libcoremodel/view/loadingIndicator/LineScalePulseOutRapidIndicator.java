package cn.alderex.libcoremodel.view.loadingIndicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Five vertical bars that shrink and grow back in a quick pulse running out from the middle bar
 * to the outer ones.
 */
public class LineScalePulseOutRapidIndicator extends Indicator {
    private static final float[] DELAYS = {0.4f, 0.2f, 0f, 0.2f, 0.4f};
    private final RectF bar = new RectF();

    public LineScalePulseOutRapidIndicator() {
        super(900);
    }

    @Override
    protected void draw(Canvas canvas, Paint paint, float fraction) {
        Rect bounds = getBounds();
        float slot = bounds.width() / 9f;
        for (int i = 0; i < DELAYS.length; i++) {
            float phase = (fraction + 1f - DELAYS[i]) % 1f;
            // Down to 30% in the first half of the cycle, back to full height in the second.
            float scale = 1f - 0.7f * (1f - Math.abs(2f * phase - 1f));
            float half = bounds.height() * scale / 2f;
            float left = bounds.left + slot * (2 * i);
            bar.set(left, bounds.exactCenterY() - half, left + slot, bounds.exactCenterY() + half);
            canvas.drawRoundRect(bar, slot / 2f, slot / 2f, paint);
        }
    }
}
