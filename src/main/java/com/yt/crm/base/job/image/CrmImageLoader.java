/*
 * Null-safe wrappers around ImageLoader: a null view makes either call a no-op, and a null url is
 * passed on as an empty string.
 */
package com.yt.crm.base.job.image;

import android.widget.ImageView;

import com.common.image.imageloader.ImageLoader;

public class CrmImageLoader {


    public static void load(ImageView iv, String url) {
        if (iv == null) {
            return;
        }
        ImageLoader.loadStringRes(
                iv,
                url == null ? "" : url
        );
    }

    public static void load(ImageView iv, String url, int defPic) {
        if (iv == null) {
            return;
        }
        // defPic is given as both of the first two ImageLoader arguments.
        ImageLoader.loadImageUrl(
                defPic,
                defPic,
                iv,
                url == null ? "" : url
        );

    }

}
