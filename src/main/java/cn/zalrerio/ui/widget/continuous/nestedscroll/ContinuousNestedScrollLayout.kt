package cn.zalrerio.ui.widget.continuous.nestedscroll

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A header and a list scrolled as one continuous page; currentScroll is how far the page has
 * scrolled from its top.
 */
open class ContinuousNestedScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    val currentScroll: Int
        get() = scrollY
}
