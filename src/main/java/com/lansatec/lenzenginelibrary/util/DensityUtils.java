/*
 * Converts dp to pixels with the display density: dpToPixels keeps the fraction and dpToPx rounds
 * half up, so 10 dp at density 2.75 gives 28.
 */
package com.lansatec.lenzenginelibrary.util;

import android.content.Context;

public class DensityUtils {
    public static float dpToPixels(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
