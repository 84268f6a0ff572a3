/*
 * Lets the host supply the image-loading code for gallery cells: one method takes a file path and
 * the other a content Uri, and both draw into the given view at the requested size.
 */
package com.common.image.imagepacker;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.common.image.imagepacker.widget.GalleryImageView;

/** Loads gallery thumbnails by path (before Android 10) or by Uri. */
public interface IGalleryLoader {
    void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height);

    void displayImageWithUri(Activity activity, Context context, Uri uri, GalleryImageView galleryImageView, int width, int height);
}
