/*
 * Loads gallery thumbnails with Glide, from a path or a Uri, into a GalleryImageView. The image is
 * centre-cropped at the requested size, and the placeholder colour shows until it loads.
 */
package com.common.image.imagepacker;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.common.image.R;
import com.common.image.imagepacker.widget.GalleryImageView;

/** IGalleryLoader over Glide. */
public class DefaultGlideImageLoder implements IGalleryLoader {
    @Override
    public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
        // override decodes at width x height rather than full size, which keeps memory low for
        // each grid cell.
        Glide.with(context).load(path).placeholder(R.color.place_holder_bg).override(width, height).centerCrop().into(galleryImageView);
    }

    @Override
    public void displayImageWithUri(Activity activity, Context context, Uri uri, GalleryImageView galleryImageView, int width, int height) {
        Glide.with(context).load(uri).placeholder(R.color.place_holder_bg).override(width, height).centerCrop().into(galleryImageView);
    }
}
