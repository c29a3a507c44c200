package textcolor;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Binding adapter that sets a text colour given as a colour resource id (0 leaves it as is).
 */
public class TextColorBindingAdapter {
    public static void setTextColorRes(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }
}
