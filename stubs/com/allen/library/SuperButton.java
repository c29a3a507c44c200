// Stand-in for SuperButton of the SuperTextView library (com.allen.library), which no registry here serves.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button; the layout gives its look through the standard attributes. */
public class SuperButton extends AppCompatButton {
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
