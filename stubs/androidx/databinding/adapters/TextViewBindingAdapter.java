// Stand-in for the androidx.databinding runtime's adapters (databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** android:text, one- and two-way. */
public class TextViewBindingAdapter {
    /** The watcher each view got last, so that a new one replaces it. */
    private static final Map<TextView, WeakReference<TextWatcher>> WATCHERS = new WeakHashMap<>();

    /** Sets the text unless the view already shows it, which also ends a two-way binding's loop. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher watcher = before == null && on == null && after == null && textAttrChanged == null ? null
                : new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int added) {
                        if (before != null) {
                            before.beforeTextChanged(s, start, count, added);
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int removed, int count) {
                        if (on != null) {
                            on.onTextChanged(s, start, removed, count);
                        }
                        if (textAttrChanged != null) {
                            textAttrChanged.onChange();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (after != null) {
                            after.afterTextChanged(s);
                        }
                    }
                };
        // Keeps the last watcher in a static weak map, where the library keeps it in a view tag
        // via ListenerUtil.trackListener.
        WeakReference<TextWatcher> old = watcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, new WeakReference<>(watcher));
        if (old != null && old.get() != null) {
            view.removeTextChangedListener(old.get());
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
