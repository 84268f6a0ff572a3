package cn.zalrerio.ui.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads the banner's images; the host app supplies it. */
public interface BannerLoader {
    void displayImage(Context context, String url, ImageView imageView, int position);

    void displayActivityImage(Context context, String url, ImageView imageView);
}
