/*
 * Base type for one dialog section, which builds its own view and click hook.
 */
package cn.zalrerio.ui.widget.dialog

import android.content.Context
import android.view.View

abstract class ItemViewLayout {
    abstract fun createView(context: Context, dialog: YTCommonDialog): View
    abstract fun setOnItemClick()
}
