/*
 * Reads the current display metrics from a context's resources to turn dp into pixels and to
 * report the screen size in pixels. Every method dereferences the context, so a null context
 * throws.
 */
package com.zalrerio.heatmap.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and density helpers for the overlay widgets.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 =
        // 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** {width, height} in pixels. */
    public static int[] getScreenWidthHeight(Context context) {
        // Reads the metrics once so width and height come from the same object.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
