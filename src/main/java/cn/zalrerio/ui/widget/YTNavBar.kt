package cn.zalrerio.ui.widget

import android.view.View
import android.widget.TextView
import com.yt.custom.view.IconTextView

/**
 * A null receiver is a no-op. Visibility is written only when it is not already VISIBLE.
 */
fun IconTextView?.setVisibleWithText(content: CharSequence?) {
    if (null != this) {
        if (View.VISIBLE != visibility) {
            visibility = View.VISIBLE
        }
        text = content
    }
}

fun TextView?.setVisibleWithText(title: CharSequence?) {
    if (null != this) {
        if (View.VISIBLE != visibility) {
            visibility = View.VISIBLE
        }
        text = title
    }
}
