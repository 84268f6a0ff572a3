package com.brinerex.util

import android.content.res.Resources

object SmartUtil {
    /** dp to pixels at the system density, rounded. */
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
