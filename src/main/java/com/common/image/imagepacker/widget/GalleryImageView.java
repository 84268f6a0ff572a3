/*
 * An AppCompatImageView subtype that adds no behavior of its own, giving gallery cells and
 * IGalleryLoader one shared view type.
 */
package com.common.image.imagepacker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view of a gallery item. */
public class GalleryImageView extends AppCompatImageView {
    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
