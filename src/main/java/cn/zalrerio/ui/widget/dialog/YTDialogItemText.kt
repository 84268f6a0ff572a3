/*
 * Builds a dialog row for body text. msg is shown in a scrollable TextView capped in height, with
 * color, size and gravity from overridable getters. A tap on the row calls setOnItemClick, which
 * is empty by default.
 */
package cn.zalrerio.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.util.DensityUtil

open class YTDialogItemText(private val msg: CharSequence?): ItemViewLayout(){

    override fun createView(context: Context, dialog: YTCommonDialog) : View {
        val view = LayoutInflater.from(context).inflate(R.layout.ytui_common_dialog_item_text, null, false)

        view.findViewById<TextView>(R.id.item_text).setMovementMethod(ScrollingMovementMethod.getInstance())
        view.findViewById<TextView>(R.id.item_text).gravity = getGravity()

        // The 100 dp cap is converted to pixels via DensityUtil. Together with the scrolling
        // movement method set above, text taller than the cap scrolls inside the view instead of
        // growing the dialog.
        view.findViewById<TextView>(R.id.item_text).setMaxHeight(DensityUtil.dp2px(100f))

        view.findViewById<TextView>(R.id.item_text).setTextColor(getTextColor())
        view.findViewById<TextView>(R.id.item_text).setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize())
        view.findViewById<TextView>(R.id.item_text).text = msg ?:""

        view.setOnClickListener {
            setOnItemClick()
        }
        return view
    }

    open fun getTextColor() : Int{
        return Color.parseColor("#666666")
    }

    open fun getTextSize() : Float{
        return 14f
    }

    open fun getGravity() : Int{
        return Gravity.CENTER
    }

    override fun setOnItemClick() {
    }

}
