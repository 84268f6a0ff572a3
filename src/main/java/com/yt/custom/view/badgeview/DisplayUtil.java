/*
 * Multiplies by density (scaled density for sp), then adds 0.5 before truncating to round: 5dp at
 * density 2.75 gives 13.75 + 0.5, which becomes 14px.
 */
package com.yt.custom.view.badgeview;

import android.content.Context;

/** dp/sp to px for the badge. */
public class DisplayUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
