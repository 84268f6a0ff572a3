package com.common.image.imagepacker.utils;

import android.content.Context;

public class ScreenUtils {
    /** Height of the status bar in pixels, 0 when the system defines none. */
    public static int getStatusHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
