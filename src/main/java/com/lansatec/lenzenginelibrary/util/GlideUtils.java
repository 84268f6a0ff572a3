/*
 * Loads images into an ImageView with Glide, each method pairing a placeholder and an error
 * drawable from this library's resources. The options are installed as defaults on the
 * RequestManager from Glide.with rather than applied to the single request. Then the resource id,
 * URL or Drawable is loaded into the view, and only loadPanoramaImage turns caching off.
 */
package com.lansatec.lenzenginelibrary.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lansatec.lenzenginelibrary.R;

/**
 * 图片显示
 */
public class GlideUtils {
    public static void loadResourceImage(Context context, int resId, ImageView imageView){
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.image_loading);
        options.error(R.drawable.image_failure);
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(resId)
                .into(imageView);
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView){
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.image_loading);
        options.error(R.drawable.image_failure);
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }

    public static void loadDrawableImage(Context context, Drawable drawable , ImageView imageView){
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.pic_panorama_loading);
        options.error(R.drawable.pic_panorama_error);
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(drawable)
                .into(imageView);
    }

    /**
     * The memory cache is skipped and disk caching disabled, so each call fetches the URL again.
     * With isLoading true the error drawable is the loading drawable, so a failed load keeps
     * showing the loading image.
     */
    public static void loadPanoramaImage(Context context, String url, ImageView imageView,boolean isLoading) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.pic_panorama_loading);
        options.error(isLoading?R.drawable.pic_panorama_loading:R.drawable.pic_panorama_error);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }
}
