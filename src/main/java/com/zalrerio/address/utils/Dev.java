/*
 * Converts density-independent pixels to whole screen pixels by multiplying by display density and
 * rounding up.
 */
package com.zalrerio.address.utils;

import android.content.Context;

public class Dev {
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) Math.ceil(dpValue * scale);
    }
}
