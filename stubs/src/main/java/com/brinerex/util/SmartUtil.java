// Stand-in for the refresh-layout library's (SmartRefreshLayout) SmartUtil: dp to pixels.
package com.brinerex.util;

import android.content.res.Resources;

public final class SmartUtil {
    /** dp to pixels at the system density, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
