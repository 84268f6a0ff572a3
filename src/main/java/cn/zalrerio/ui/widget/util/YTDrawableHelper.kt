package cn.zalrerio.ui.widget.util

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity

object YTDrawableHelper {

    /**
     * 设置 Drawable 的着色颜色。
     * @param drawable  需要设置着色的 Drawable，可为 null。
     * @param tintColor 颜色值。
     * @return 返回设置颜色后的 [ColorFilter]。
     */
    fun setDrawableTintColor(drawable: Drawable?, tintColor: Int): ColorFilter {
        // mul 为黑色，原像素颜色被清零，再加上 tintColor。
        val colorFilter = LightingColorFilter(Color.argb(0xFF, 0x00, 0x00, 0x00), tintColor)
        // Colour channels become tintColor's RGB and alpha is left unchanged, so the shape is
        // kept. The filter is still returned when drawable is null.
        drawable?.colorFilter = colorFilter
        return colorFilter
    }

    /**
     * 创建分割线 Drawable，其背景 Drawable 内容为指定的背景颜色，分割线长度为 [separatorHeight]，分隔线颜色为 [separatorColor]。
     * @param separatorColor 分割线颜色。
     * @param bgColor        背景颜色。
     * @param separatorHeight   分割线长度。
     * @param gravity        分割线位置，可选：[Gravity.START]、[Gravity.TOP]、[Gravity.END]、[Gravity.BOTTOM]。
     * @return 创建后的 Drawable。
     */
    fun createItemSeparatorBg(
        separatorColor: Int, bgColor: Int,
        separatorHeight: Int, gravity: Int
    ): LayerDrawable {

        val separatorDrawable = ShapeDrawable()
        separatorDrawable.paint.style = Paint.Style.FILL
        separatorDrawable.paint.color = separatorColor
        val bgDrawable = ShapeDrawable()
        bgDrawable.paint.style = Paint.Style.FILL
        bgDrawable.paint.color = bgColor
        // Layer order matters. The separator is drawn first across the full bounds, and the
        // background is drawn over it. Only the inset edge of the background uncovers the
        // separator.
        val layerDrawable = LayerDrawable(arrayOf(separatorDrawable, bgDrawable))

        // 设置 layerDrawable 中第二个 Drawable 的边距。
        val paddings = arrayOf(0, 0, 0, 0)
        // Any other value, including Gravity.LEFT or Gravity.RIGHT, matches no branch. All insets
        // then stay 0 and the separator is hidden.
        when (gravity) {
            Gravity.START -> paddings[0] = separatorHeight
            Gravity.TOP -> paddings[1] = separatorHeight
            Gravity.END -> paddings[2] = separatorHeight
            Gravity.BOTTOM -> paddings[3] = separatorHeight
        }
        // Index 1 is bgDrawable. For example, BOTTOM with height 1 stops the background 1px short
        // of the bottom edge and leaves a 1px line.
        layerDrawable.setLayerInset(1, paddings[0], paddings[1], paddings[2], paddings[3])
        return layerDrawable
    }
}
