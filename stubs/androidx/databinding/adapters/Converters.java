// Stand-in for the androidx.databinding runtime's adapters (databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversions the generated bindings apply between a value and a view attribute. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
