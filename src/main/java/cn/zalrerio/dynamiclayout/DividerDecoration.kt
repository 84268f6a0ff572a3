package cn.zalrerio.dynamiclayout

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Item offsets of DynamicAdapter rows: a row bound from a RecyInfo (an IDivderDecor) sets its own
 * padding and dividers; another IViewHolder row gets horizontalSpace/verticalSpace (dp) around it.
 * The gaps are painted with dividerColor.
 */
class DividerDecoration(
    context: Context?,
    dividerColor: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    private val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
    private val paint = Paint().apply { color = dividerColor }
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val decor = view.getTag(R.id.tag_recyInfo) as? IDivderDecor
        if (decor != null) {
            val spanIndex = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0
            decor.drawDivider(outRect, spanIndex)
        } else if (parent.getChildViewHolder(view) is IViewHolder) {
            val h = (horizontalSpace * density / 2).toInt()
            outRect.set(h, 0, h, (verticalSpace * density).toInt())
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), bounds.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
