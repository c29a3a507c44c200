// Stand-in for ImageCard of the cardviews library (com.wustfly.cardviews), which no registry here serves.
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;

/** A card-styled image view; the layout gives its look through the standard attributes. */
public class ImageCard extends androidx.appcompat.widget.AppCompatImageView {
    public ImageCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
