/*
 * Replays taps on views by turning raw touch events into explicit clicks. onTouch stores the
 * touched view in touchedView and feeds the event to a GestureDetector, whose inner listener reads
 * that shared field in every callback; most callbacks only log. A confirmed single tap first
 * focuses an EditText and shows the keyboard. It then clicks the view, its parent, or a known
 * system-view ancestor. A long press is handed to PlayBackLongClickListener.
 */
package com.zalrerio.codeless.playback.listener

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.zalrerio.codeless.playback.EventTracker
import com.zalrerio.heatmap.utils.WindowHelper
import com.yt.util.Logs

/**
 * 用来触发click
 */
class PlayBackTouchListener(context: Context) : View.OnTouchListener {

    /**
     * Created on the first long press only, then reused for every later one.
     */
    private val mLongClickHandler by lazy { PlayBackLongClickListener() }

    private val detector: GestureDetector = GestureDetector(context, PlayBackGestureDetector())
    /**
     * Holds the last view passed to onTouch. It is not cleared when a gesture ends, so callbacks
     * that fire after a delay, such as onSingleTapConfirmed, act on whichever view was touched
     * most recently.
     */
    var touchedView: View? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        this.touchedView = v

        // Because onDown returns true, the detector reports the down event as handled. This
        // listener then consumes it, so the view's own onTouchEvent does not run for that event;
        // clicks are issued from the detector callbacks below instead.
        return detector.onTouchEvent(event)
    }

    inner class PlayBackGestureDetector : GestureDetector.SimpleOnGestureListener() {

        var content: String = ""

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val touchedView = touchedView
            var showText = ""

            if (touchedView is TextView) {
                showText = touchedView.text.toString()
            }

            Logs.d("PlayBackTouchListener", "+++++++++ $touchedView onDoubleTap(),showText=$showText +++++++++++++++")
            return false
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            Logs.d(
                "PlayBackTouchListener",
                "+++++++++ $touchedView onDoubleTapEvent(),showText=$content +++++++++++++++"
            )
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            Logs.d("PlayBackTouchListener", "+++++++++ $touchedView onDown(),showText=$content +++++++++++++++")

            // 为了让GestureDetector的onSingleTapUp()方法触发，这里需要返回true
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            Logs.d("PlayBackTouchListener", "+++++++++ $touchedView onSingleTapUp(),showText=$content +++++++++++++++")

            return false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val touchedView = touchedView

            // Keyboard failures are only logged, so the click dispatch below still runs.
            if (touchedView is EditText) {
                try {
                    touchedView.requestFocus()
                    val imm = touchedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(touchedView, 0)
                } catch (e: Exception) {
                    Logs.d(
                        "PlayBackTouchListener",
                        "+++++++++ $touchedView showSoftInput(),error=$e +++++++++++++++"
                    )
                }

            }

            // The click target is picked in order: the touched view if WindowHelper reports a
            // click listener on it, else its direct parent under the same check, else the
            // system-view rules. At most one performClick runs per tap.
            if (WindowHelper.hasClickListener(touchedView)) {
                touchedView?.performClick()
            } else {
                val parentView = touchedView?.parent as? View
                if (WindowHelper.hasClickListener(parentView)) {
                    parentView?.performClick()
                } else {
                    handleSystemViewClickEvent(touchedView)
                }
            }
            Logs.d(
                "PlayBackTouchListener",
                "+++++++++ $touchedView onSingleTapConfirmed(),showText=$content +++++++++++++++"
            )
            return false
        }

        override fun onShowPress(e: MotionEvent) {
            Logs.d("PlayBackTouchListener", "+++++++++ $touchedView onShowPress(),showText=$content +++++++++++++++")
            super.onShowPress(e)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            Logs.d("PlayBackTouchListener", "+++++++++ $touchedView onFling(),showText=$content +++++++++++++++")
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            Logs.d("PlayBackTouchListener", "+++++++++ $touchedView onScroll(),showText=$content +++++++++++++++")

            return false
        }

        override fun onLongPress(e: MotionEvent) {
            val touchedView = touchedView

            // touchedView may be null here if no touch was recorded; it is passed on unchanged.
            mLongClickHandler.onLongClick(touchedView)
            Logs.d("PlayBackTouchListener", "+++++++++ $touchedView onLongPress(),showText=$content +++++++++++++++")
            super.onLongPress(e)
        }

        /**
         * 处理系统View的点击事件
         */
        private fun handleSystemViewClickEvent(touchedView: View?) {
            if (touchedView == null) {
                return
            }

            // Resource name of the view id, compared below against a fixed list of action-bar ids.
            val viewName = EventTracker.getResourceName(touchedView.context, touchedView.id)
            val actionBarTitles = listOf("tv_actionbar_title", "tv_sub_title", "iv_actionbar_title")
            // Example: a TextView whose id resolves to tv_sub_title makes its grandparent perform
            // the click.
            if (actionBarTitles.contains(viewName)) {
                // actionBar上的子View
                // 该子View本身没有消费touch事件，所以需要手动触发点击
                (touchedView.parent?.parent as? View)?.performClick()
                // 这里不需要再继续向下判断了
                return
            }

            // Reached only for views outside the action-bar list. The parent is clicked when its
            // runtime class name is exactly TabLayout's nested TabView class, so subclasses do not
            // match.
            val parentView = touchedView.parent as? View
            val parentClazzName = parentView?.javaClass?.name
            val tabView = "com.google.android.material.tabs.TabLayout\$TabView"
            // tabView
            if (parentClazzName == tabView) {
                // 该子View本身没有消费touch事件，所以需要手动触发点击
                (parentView as? View)?.performClick()
            }
        }

    }
}
