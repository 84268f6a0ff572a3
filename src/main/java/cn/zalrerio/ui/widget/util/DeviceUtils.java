/*
 * Returns the width and height in pixels from the given context's resource display metrics.
 */
package cn.zalrerio.ui.widget.util;

import android.content.Context;

/** Screen size in pixels. */
public class DeviceUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
