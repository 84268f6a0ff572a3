/*
 * Drawable that fills the whole area of its view with a rounded rectangle, using bgColor when one
 * is given and a fixed default color otherwise.
 */
package com.zalrerio.codeless.playback

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

class HighLightDrawable(
    private val bgColor: Int?,
    private val view: View
) : Drawable() {
    override fun draw(canvas: Canvas) {

        // A null bgColor falls back to this constant color.
        val color = bgColor ?: 0x66FF0000

        // The size comes from the view at draw time, not from the drawable's bounds, so the
        // rectangle follows the view's current width and height.
        val rectF = RectF(
            0f, 0f, view.width.toFloat(),
            view.height.toFloat()
        )

        val paint = Paint()
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rectF, 8f, 8f, paint)
    }

    /**
     * Alpha and color filter are ignored, because draw builds a fresh Paint each time.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        // -0x3 equals PixelFormat.TRANSLUCENT.
        return -0x3
    }
}
