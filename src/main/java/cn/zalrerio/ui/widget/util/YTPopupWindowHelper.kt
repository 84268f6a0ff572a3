/*
 * Shows a PopupWindow as a dropdown under an anchor view and fills the space below it. On the
 * first call the content is wrapped in a translucent FrameLayout tagged backgroundWrapper, so
 * later calls on the same window skip re-wrapping. Tapping the backdrop dismisses the window,
 * while the clickable content takes its own taps. The height is set before showAsDropDown runs.
 */
package cn.zalrerio.ui.widget.util

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.zalrerio.codeless.agent.PluginAgent

object YTPopupWindowHelper {

    /**
     * 将 PopupWindow 展示在 view 下方，并占据剩余屏幕。
     * @param popupWindow {@link PopupWindow}
     * @param view        基准显示位置
     */
    fun showMatchPopWindowAtBottom(popupWindow: PopupWindow, view: View) {

        // 替换 popupWindow 的 contentView 为带有半透明背景的 frameLayout，点击背景时关闭。
        if (popupWindow.contentView.tag?.toString() != "backgroundWrapper") {
            val frameLayout = FrameLayout(view.context)
            popupWindow.contentView.isClickable = true // 设置为可以点击，拦截点击事件，不让它传到背景上。
            frameLayout.setOnClickListener {
                PluginAgent.onClick(it)
                popupWindow.dismiss()
            }
            // The original content is added at full width but with wrapped height, so the rest of
            // the frame shows the dimmed backdrop.
            frameLayout.addView(
                popupWindow.contentView,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            frameLayout.setBackgroundColor(Color.parseColor("#66000000"))
            frameLayout.tag = "backgroundWrapper"
            frameLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            popupWindow.contentView = frameLayout
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 及以上按 view 底部到内容区底部的距离设置 popupWindow 的高度。
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // This is the screen y of the anchor's bottom edge: for example, a top of 300 plus a
            // height of 120 gives 420.
            val bottom = location[1] + view.height
            // 获取屏幕高度，决定 popupWindow 的弹出高度。
            val screeHeight: Int
            if (view.context is Activity) {
                val frameBounds = Rect()
                (view.context as Activity).window.decorView.findViewById<View>(android.R.id.content)
                    .getGlobalVisibleRect(frameBounds)
                // Adding top to height gives the content area's bottom in screen coordinates. With
                // a top of 80 and a height of 1800 that is 1880, so an anchor bottom of 420 leaves
                // a popup height of 1460 px.
                screeHeight = frameBounds.height() + frameBounds.top
            } else {
                screeHeight = DeviceUtils.getScreenHeight(view.context)
            }
            popupWindow.height = screeHeight - bottom
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT

        } else {
            // 7.0 以下直接占用全屏幕。
            popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        popupWindow.showAsDropDown(view)

    }
}
