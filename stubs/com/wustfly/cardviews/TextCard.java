// Stand-in for TextCard of the cardviews library (com.wustfly.cardviews), which no registry here serves.
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;

/** A card-styled text view; the layout gives its look through the standard attributes. */
public class TextCard extends androidx.appcompat.widget.AppCompatTextView {
    public TextCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
