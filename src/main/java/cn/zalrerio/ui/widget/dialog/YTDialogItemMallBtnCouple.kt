/*
 * Builds a dialog row with two rounded buttons, left and right, labelled from the constructor.
 * Each side has its own overridable getters for text color, background and border, and both share
 * one text size. Each button closes the dialog and then passes the dialog's editMsg to its own
 * callback, clickLeftBtn or clickRightBtn. A tap on the row outside the buttons calls
 * setOnItemClick, which is empty here.
 */
package cn.zalrerio.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView
import cn.zalrerio.ui.widget.util.DensityUtil

open class YTDialogItemMallBtnCouple(
        private val leftName: String = "取消",
        private val rightName: String = "确定"

): ItemViewLayout() {
    override fun createView(context: Context, dialog: YTCommonDialog) : View {
        val view = LayoutInflater.from(context).inflate(R.layout.ytui_common_dialog_item_mall_couplebtn, null, false)
        view.findViewById<YTRoundTextView>(R.id.btn_left).setTextColor(getLeftTextColor())
        view.findViewById<YTRoundTextView>(R.id.btn_right).setTextColor(getRightTextColor())

        view.findViewById<YTRoundTextView>(R.id.btn_right).setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize())
        view.findViewById<YTRoundTextView>(R.id.btn_left).setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize())

        view.findViewById<YTRoundTextView>(R.id.btn_left).text = leftName
        view.findViewById<YTRoundTextView>(R.id.btn_right).text = rightName
        view.findViewById<YTRoundTextView>(R.id.btn_right).text = rightName
        view.findViewById<YTRoundTextView>(R.id.btn_left).setYtBackgroundColor(getLeftBtnBgColor())
        view.findViewById<YTRoundTextView>(R.id.btn_right).setYtBackgroundColor(getRightBtnBgColor())

        // The left border width is converted from 1 dp to pixels through DensityUtil, so it keeps
        // its physical size across screen densities. The left border defaults to a visible color,
        // while the right one defaults to transparent.
        view.findViewById<YTRoundTextView>(R.id.btn_left).setYtBorderWidthColor(DensityUtil.dp2px(1f), getLeftBorderColor())
        view.findViewById<YTRoundTextView>(R.id.btn_right).setYtBorderWidthColor(1, getRightBorderColor())

        view.setOnClickListener {
            setOnItemClick()
        }
        // Both handlers dismiss before calling back, so an override of either click method runs
        // after the dialog has closed, with editMsg as it stands at tap time.
        view.findViewById<YTRoundTextView>(R.id.btn_left).setOnClickListener {
            dialog.dismiss()
            clickLeftBtn(dialog.editMsg)
        }
        view.findViewById<YTRoundTextView>(R.id.btn_right).setOnClickListener {
            dialog.dismiss()
            clickRightBtn(dialog.editMsg)
        }
        return view
    }

    open fun clickLeftBtn(editMsg: String){}
    open fun clickRightBtn(editMsg: String){}

    open fun getLeftTextColor() : Int{
        return Color.parseColor("#666666")
    }
    open fun getRightTextColor() : Int{
        return Color.parseColor("#FFFFFF")
    }

    open fun getLeftBtnBgColor() : Int{
        return Color.WHITE
    }
    open fun getRightBtnBgColor() : Int{
        return Color.parseColor("#FA3246")
    }
    open fun getLeftBorderColor() : Int{
        return Color.parseColor("#E0E0E0")
    }
    open fun getRightBorderColor() : Int{
        return Color.TRANSPARENT
    }

    open fun getTextSize() : Float{
        return 14f
    }

    override fun setOnItemClick() {
    }

}
