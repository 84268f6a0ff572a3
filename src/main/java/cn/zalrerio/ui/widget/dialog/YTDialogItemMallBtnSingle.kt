/*
 * Builds a dialog row with one rounded button, inflated from the mall single-button layout and
 * labelled by btnName. Its open style getters have the same defaults as the CRM single-button
 * item, except for the background color and a text size of 14 sp instead of 17.
 */
package cn.zalrerio.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView

/**
 * 按钮
 */
open class YTDialogItemMallBtnSingle(
        private val btnName: String = "知道了"

): ItemViewLayout() {
    override fun createView(context: Context, dialog: YTCommonDialog) : View {
        val view = LayoutInflater.from(context).inflate(R.layout.ytui_common_dialog_item_mall_singlebtn, null, false)
        view.findViewById<YTRoundTextView>(R.id.btn_ok).setTextColor(getTextColor())
        view.findViewById<YTRoundTextView>(R.id.btn_ok).setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize())
        view.findViewById<YTRoundTextView>(R.id.btn_ok).text = btnName
        view.findViewById<YTRoundTextView>(R.id.btn_ok).setYtBackgroundColor(getBtnBgColor())
        view.findViewById<YTRoundTextView>(R.id.btn_ok).setYtBorderWidthColor(1, getBorderColor())

        view.setOnClickListener {
            setOnItemClick()
        }
        // The button closes the dialog before btnClick runs and passes it the dialog's editMsg.
        // The row's own click goes to setOnItemClick, which is left empty so subclasses can fill
        // it.
        view.findViewById<YTRoundTextView>(R.id.btn_ok).setOnClickListener {
            dialog.dismiss()
            btnClick(dialog.editMsg)
        }
        return view
    }

    open fun btnClick(editMsg:String){}

    open fun getTextColor() : Int{
        return Color.parseColor("#FFFFFF")
    }

    open fun getBtnBgColor() : Int{
        return Color.parseColor("#FA3246")
    }

    open fun getBorderColor() : Int{
        return Color.TRANSPARENT
    }

    open fun getTextSize() : Float{
        return 14f
    }

    override fun setOnItemClick() {
    }

}
