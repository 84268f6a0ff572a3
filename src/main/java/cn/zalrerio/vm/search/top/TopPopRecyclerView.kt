/*
 * A RecyclerView for the popup's options that, once it has an anchor, shortens its measured height
 * so the list ends above four fifths of the screen, less a 57.5 dp margin. Without an anchor it
 * measures normally.
 */
package cn.zalrerio.vm.search.top

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalrerio.ktx.toDp
import com.yt.utils.DisplayUtil

class TopPopRecyclerView : RecyclerView {

    private var anchor: View? = null
    /**
     * A buffer reused on every measure for the anchor's screen position.
     */
    private val arr = IntArray(2)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun anchor(anchor: View?) {
        this.anchor = anchor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (anchor == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Measured first, so the cap below works from this pass's full height
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        anchor?.let {
            it.getLocationOnScreen(arr)
            // Shrink the list when it would extend below 4/5 of the screen height
            val bottom = (DisplayUtil.getDisplayHeight() * 4 / 5 - arr[1] - it.height - measuredHeight - 57.5.toDp().toInt())
            if (bottom < 0) {
                setMeasuredDimension(measuredWidth, measuredHeight + bottom)
            }
        }
    }
}
