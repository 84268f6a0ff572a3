/*
 * A two-button footer section for YTCommonDialog, with left and right labels defaulting to "取消"
 * and "确定". createView inflates the layout, styles both buttons through open getters and wires the
 * clicks. Subclasses change the look by overriding the getters and react to taps by overriding
 * clickLeftBtn or clickRightBtn. Either button dismisses the dialog first, then passes the
 * dialog's current edit text to its handler.
 */
package cn.zalrerio.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt

import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView

import com.zalrerio.codeless.agent.PluginAgent

open class YTDialogItemCrmBtnCouple(
    private val leftName: String = "取消",
    private val rightName: String = "确定"
) :
    ItemViewLayout() {

    override fun createView(context: Context, dialog: YTCommonDialog): View {
        // Inflated with no parent, so the root's XML layout params are not resolved against a
        // container; the dialog attaches the view later.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.ytui_common_dialog_item_crm_couplebtn, null, false)

        view.findViewById<YTRoundTextView>(R.id.btn_left).setTextColor(getLeftTextColor())
        view.findViewById<YTRoundTextView>(R.id.btn_right).setTextColor(getRightTextColor())
        view.findViewById<YTRoundTextView>(R.id.btn_right)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        view.findViewById<YTRoundTextView>(R.id.btn_left)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)

        view.findViewById<YTRoundTextView>(R.id.btn_left).text = leftName
        view.findViewById<YTRoundTextView>(R.id.btn_right).text = rightName
        view.findViewById<YTRoundTextView>(R.id.btn_left)
            .setYtBackgroundColor(getLeftBtnBgColor())

        // Both borders are 1 wide, but the default border colors are 0, which is fully
        // transparent, so no border shows unless a getter is overridden.
        view.findViewById<YTRoundTextView>(R.id.btn_left)
            .setYtBorderWidthColor(1, getLeftBorderColor())
        view.findViewById<YTRoundTextView>(R.id.btn_right)
            .setYtBorderWidthColor(1, getRightBorderColor())

        view.findViewById<YTRoundTextView>(R.id.btn_right)
            .setYtBackgroundColor(getRightBtnBgColor())

        // A tap on the section's background goes to setOnItemClick, which is empty here.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                PluginAgent.onClick(v)
                setOnItemClick()
            }
        })

        view.findViewById<YTRoundTextView>(R.id.btn_left)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    PluginAgent.onClick(v)
                    // The dialog is already dismissed when the handler runs. editMsg is read after
                    // dismissal and is "" when the dialog has no edit section.
                    dialog.dismiss()
                    clickLeftBtn(dialog.editMsg)
                }
            })
        view.findViewById<YTRoundTextView>(R.id.btn_right)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    PluginAgent.onClick(v)
                    dialog.dismiss()
                    clickRightBtn(dialog.editMsg)
                }
            })
        return view
    }

    open fun clickLeftBtn(editMsg: String) {}
    open fun clickRightBtn(editMsg: String) {}

    /**
     * Shared by both buttons; override to resize them together.
     */
    open val textSize: Float
        get() = 15f

    @ColorInt
    open fun getLeftTextColor(): Int {
        return Color.parseColor("#444444")
    }

    @ColorInt
    open fun getRightTextColor(): Int {
        return Color.parseColor("#FFFFFF")
    }

    @ColorInt
    open fun getLeftBtnBgColor(): Int {
        return Color.parseColor("#E0E0E0")
    }

    @ColorInt
    open fun getRightBtnBgColor(): Int {
        return Color.parseColor("#4A96F1")
    }

    @ColorInt
    open fun getLeftBorderColor(): Int {
        return 0
    }

    @ColorInt
    open fun getRightBorderColor(): Int {
        return 0
    }

    /**
     * No-op by default, so tapping outside the buttons does nothing unless a subclass overrides
     * it.
     */
    override fun setOnItemClick() {}
}
