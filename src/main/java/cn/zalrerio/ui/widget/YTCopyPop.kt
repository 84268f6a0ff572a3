/*
 * A small popup that, when tapped, copies the given ClipData to the system clipboard, shows a
 * centred toast and closes itself. The static show call builds one and places it above the anchor
 * view.
 */
package cn.zalrerio.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.zalrerio.ui.R
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.util.Logs
import com.yt.util.ToastUtils

class YTCopyPop(private val context: Context, private val clipData: ClipData) : PopupWindow() {

    init {
        contentView = View.inflate(context, R.layout.pop_copy, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with isOutsideTouchable, setting a background lets taps outside the popup close
        // it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isTouchable = true
        animationStyle = 0
        contentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                PluginAgent.onClick(v)
                try {
                    val cm: ClipboardManager =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(clipData)
                } catch (e: Exception) {
                    Logs.e("YTCopyPop error=$e")
                }
                // The toast and the dismiss still run when setting the clip failed, because the
                // catch only logs.
                ToastUtils.showInCenter("复制成功")
                dismiss()

            }

        })
    }

    companion object {
        private fun dp2px(dpValue: Number): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(), Resources.getSystem().displayMetrics)
        }

        @JvmStatic
        fun show(view: View, clipData: ClipData) {
            val context = view.context
            var popupWindow = YTCopyPop(context, clipData)
            // Example: with a 40 px tall anchor and density 2, y is -70 - 40 = -110, so the
            // popup's top sits 70 px above the anchor's top and its left edge starts at the
            // anchor's horizontal centre.
            popupWindow.showAsDropDown(view, view.width / 2, -dp2px(35).toInt() - view.height)
        }
    }

}
