/*
 * Converts a dp Float to pixels using the system display density; toDP and toIntDP fall back to
 * the unconverted value if the lookup throws, and toIntDP truncates.
 */
package cn.zalrerio.ui.widget.util

import android.content.res.Resources
import android.util.TypedValue

fun Float.toDP(): Float {
    return try {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this,
            Resources.getSystem().displayMetrics
        )
    } catch (e: Exception) {
        this
    }
}

fun Float.toIntDP(): Int {

    return try {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this,
            Resources.getSystem().displayMetrics
        )

    } catch (e: Exception) {
        this.toInt()
    }.toInt()

}

fun Float.toPX(): Float {
    val scale = Resources.getSystem().displayMetrics.density
    // The added 0.5 makes a later Int truncation round to nearest: at density 2, 3.3f gives 7.1f,
    // which truncates to 7.
    return this * scale + 0.5f
}
