// Stand-in for ConstraintCard of the cardviews library (com.wustfly.cardviews), which no registry here serves.
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;

/** A card-styled layout view; the layout gives its look through the standard attributes. */
public class ConstraintCard extends androidx.constraintlayout.widget.ConstraintLayout {
    public ConstraintCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
