package cn.alderex.libcoremodel.view.word_select;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose words can be tapped: the tapped word is highlighted and reported to the
 * listener until {@link #dismissSelected()} clears the highlight.
 */
public class GetWordTextView extends AppCompatTextView {
    public interface OnWordClickListener {
        void onWordClick(String word);
    }

    private OnWordClickListener listener;
    private CharSequence plainText;
    private float downX;
    private float downY;

    public GetWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        // The view's own handling keeps its long press; a press that long is not a tap.
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                selectWordAt(getOffsetForPosition(event.getX(), event.getY()));
            }
        }
        return true;
    }

    /** Highlights the word around the character offset and reports it; a non-word offset does nothing. */
    public void selectWordAt(int offset) {
        CharSequence text = plainText != null ? plainText : getText();
        if (offset < 0 || offset > text.length()) return;
        int start = offset;
        int end = offset;
        while (start > 0 && isWordChar(text.charAt(start - 1))) start--;
        while (end < text.length() && isWordChar(text.charAt(end))) end++;
        if (start == end) return;
        plainText = text;
        SpannableString highlighted = new SpannableString(text);
        highlighted.setSpan(new BackgroundColorSpan(Color.parseColor("#803F7CF5")), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(highlighted, BufferType.SPANNABLE);
        listener.onWordClick(text.subSequence(start, end).toString());
    }

    /** Clears the highlight of the selected word. */
    public void dismissSelected() {
        if (plainText != null) {
            CharSequence text = plainText;
            plainText = null;
            super.setText(text, BufferType.NORMAL);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        plainText = null;
        super.setText(text, type);
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '-';
    }
}
