/*
 * Callback that loads the image at a URL string into the given ImageView.
 */
package com.yt.mall.common.recyadapter;

import android.widget.ImageView;

public interface ImageHandler {
    void loadImage(String url, ImageView mImageView);
}
