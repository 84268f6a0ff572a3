/*
 * Builds a dialog title row: title is shown in a TextView whose color, size and gravity come from
 * overridable getters, with defaults of 16 sp and centered. A tap on the row calls setOnItemClick,
 * which does nothing here.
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

open class YTDialogItemTitle(private val title: CharSequence?): ItemViewLayout(){

    override fun createView(context: Context, dialog: YTCommonDialog) : View {
        val view = LayoutInflater.from(context).inflate(R.layout.ytui_common_dialog_item_title, null, false)

        view.findViewById<TextView>(R.id.item_title).setMovementMethod(ScrollingMovementMethod.getInstance())
        view.findViewById<TextView>(R.id.item_title).gravity = getGravity()

        view.findViewById<TextView>(R.id.item_title).setTextColor(getTextColor())
        view.findViewById<TextView>(R.id.item_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize())
        // A null title is replaced with an empty string, so the row still builds, only without
        // text.
        view.findViewById<TextView>(R.id.item_title).text = title ?:""

        view.setOnClickListener {
            setOnItemClick()
        }
        return view
    }

    open fun getTextColor() : Int{
        return Color.parseColor("#333333")
    }

    open fun getTextSize() : Float{
        return 16f
    }

    open fun getGravity() : Int{
        return Gravity.CENTER
    }

    override fun setOnItemClick() {
    }

}
