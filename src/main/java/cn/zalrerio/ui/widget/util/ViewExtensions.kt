/*
 * Null-tolerant helpers for SwitchCompat and String. setDefaultSwitchColor reads the switch_on_bg
 * theme attribute and passes it to setTinColor, which tints the track by checked state and keeps
 * the thumb white. parseColorSafely turns a color string into an Int or null.
 */
package cn.zalrerio.ui.widget.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import cn.zalrerio.ui.R

fun SwitchCompat?.setTinColor(
    checkedColor: Int,
    uncheckedColor: Int = Color.parseColor("#B0B0B0")
) {
    this?.let {
        val colorstates = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )//这个是按钮两种状态的数组
        DrawableCompat.setTintList(
            it.trackDrawable,
            ColorStateList(colorstates, intArrayOf(uncheckedColor, checkedColor))
        )//checkedColor是按钮选中的颜色，uncheckedColor是按钮没选中的颜色
        DrawableCompat.setTintList(
            it.thumbDrawable, ColorStateList(
                colorstates,
                intArrayOf(Color.WHITE, Color.WHITE)
            )
        )//滑块在未选中和选中时的颜色，这里都设置白色
    }

}

fun SwitchCompat?.setDefaultSwitchColor() {

    this?.let {
        try {
            val attributeValue = TypedValue()
            it.context.theme.resolveAttribute(R.attr.switch_on_bg, attributeValue, true)
            // attributeValue.data holds the resolved value, used here as the checked color, while
            // the unchecked color keeps its #B0B0B0 default.
            setTinColor(attributeValue.data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


fun String?.parseColorSafely(): Int? {
    var result: Int? = null
    if (!this.isNullOrEmpty()) {
        try {
            // Whitespace is trimmed first. Null, empty or unparseable input returns null, and a
            // parse failure also prints its stack trace.
            result = Color.parseColor(this.trim())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return result
}
