/*
 * Parses a color string into an ARGB int, adding a leading "#" when it is missing, so "ff0000" and
 * "#ff0000" give the same color.
 */
package cn.zalrerio.dynamiclayout.util

import android.graphics.Color

class ColorUtil {

    companion object {
        fun parseColor(colorString: String?): Int {
            return if (colorString != null && colorString.startsWith("#")) {
                Color.parseColor(colorString)
            } else {
                Color.parseColor("#$colorString")
            }
        }
    }
}
