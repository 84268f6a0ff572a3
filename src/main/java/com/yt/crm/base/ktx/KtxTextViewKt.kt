/*
 * Data-binding adapters for the txtMsg and txtColor attributes on TextView.
 */
package com.yt.crm.base.ktx

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**数据绑定工具*/

/**文字显示*/
@BindingAdapter(value = ["txtMsg"])
fun TextView.txt(msg: String?) {
    // Null shows as empty text.
    text = msg ?: ""
}

/**文字颜色*/
@BindingAdapter(value = ["txtColor"])
fun TextView.txtColor(color: String?) {
    color?.apply {
        try {
            // A null value or a string parseColor rejects leaves the current color unchanged; the
            // parse error is only printed.
            setTextColor(Color.parseColor(color))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
