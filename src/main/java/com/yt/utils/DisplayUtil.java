/*
 * Converts units and reports screen size from the system display metrics. Those metrics are read
 * once when the class loads and kept in a public field that callers can replace.
 */
package com.yt.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen size and dp/px conversion from the system display metrics. */
public class DisplayUtil {

    public static DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    public static DisplayMetrics getMetrics() {
        return metrics;
    }

    public static int dip2px(float dip) {
        // Rounds to the nearest pixel: 10 dip at density 2.75 is 27.5 + 0.5, truncated to 28 px.
        return (int) (dip * metrics.density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / metrics.density + 0.5f);
    }

    public static int getDisplayWidth() {
        return metrics.widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, giving a height of 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
