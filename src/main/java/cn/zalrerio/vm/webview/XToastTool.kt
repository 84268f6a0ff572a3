/*
 * Shows a short toast, centered on screen, built from a custom layout that holds a message line
 * and an icon glyph. Positional arguments supply the message text, the icon's unicode glyph and
 * the icon color. Any argument that is missing or empty leaves that part of the layout as it is.
 */
package cn.zalrerio.vm.webview

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.yt.custom.view.IconTextView
import com.yt.mall.AppCoreRuntime
import kotlin.jvm.JvmStatic

object XToastTool {
    /**
     * 可以带任意数量多个 item，如果不想展示设置空或者空字符串
     *
     * @param msg 第一个文字，第二个图标的unicode，第三个图标颜色，格式#333333
     */
    @JvmStatic
    fun showToastWithImg(vararg msg: String) {
        // The layout is inflated with AppCoreRuntime.context and no parent, since its root becomes
        // the toast's view.
        val toastRoot = View.inflate(
            AppCoreRuntime.context,
            R.layout.hvm_layout_base_toast_withicon, null
        )
        val msgView: TextView = toastRoot.findViewById(R.id.tv_toast_message)
        val imgView: IconTextView = toastRoot.findViewById(R.id.tv_toast_img)
        if (msg.isNotEmpty() && !TextUtils.isEmpty(msg[0])) {
            msgView.text = msg[0]
        }
        if (msg.size > 1 && !TextUtils.isEmpty(msg[1])) {
            imgView.text = msg[1]
        }
        if (msg.size > 2 && !TextUtils.isEmpty(msg[2])) {
            // Color.parseColor throws IllegalArgumentException on a malformed color, so unlike
            // WebNavigationSetting the leading "#" must already be present.
            imgView.setTextColor(Color.parseColor(msg[2]))
        }
        //实例化Toast对象
        val toast = Toast(AppCoreRuntime.context)
        // 设置toast显示时长
        toast.duration = Toast.LENGTH_SHORT
        // 设置toast显示位置
        toast.setGravity(Gravity.CENTER, 0, 0)
        // 把要的view设置给toast
        toast.view = toastRoot
        // 显示toast框
        toast.show()
    }
}
