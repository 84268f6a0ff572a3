/*
 * Builds a dialog row with one rounded button whose label comes from the constructor and whose
 * color, border and text size come from open getters that subclasses override. createView wires
 * the taps: the button closes the dialog and passes the dialog's editMsg to btnClick, while a tap
 * on the row itself calls setOnItemClick.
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
open class YTDialogItemCrmBtnSingle(
        private val btnName: String = "知道了"

): ItemViewLayout() {
    override fun createView(context: Context, dialog: YTCommonDialog) : View {
        val view = LayoutInflater.from(context).inflate(R.layout.ytui_common_dialog_item_crm_singlebtn, null, false)
        view.findViewById<YTRoundTextView>(R.id.btn_ok).setTextColor(getTextColor())
        view.findViewById<YTRoundTextView>(R.id.btn_ok).setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize())
        view.findViewById<YTRoundTextView>(R.id.btn_ok).text = btnName
        view.findViewById<YTRoundTextView>(R.id.btn_ok).setYtBackgroundColor(getBtnBgColor())
        view.findViewById<YTRoundTextView>(R.id.btn_ok).setYtBorderWidthColor(1, getBorderColor())

        view.setOnClickListener {
            setOnItemClick()
        }
        // Dismissal comes first, so a btnClick override runs with the dialog already closed;
        // editMsg is read at tap time, not when the view is built.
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
        return Color.parseColor("#4A96F1")
    }

    open fun getBorderColor() : Int{
        return Color.TRANSPARENT
    }

    open fun getTextSize() : Float{
        return 17f
    }

    override fun setOnItemClick() {
    }

}
