package com.yt.util;

import android.content.Context;

/** dp to px conversion. */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // The added 0.5 rounds the result: 3 dp at density 1.5 is 4.5 + 0.5, truncated to 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
