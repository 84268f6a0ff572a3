/*
 * Prepares a page for behavior playback by attaching touch listeners to its visible TextViews.
 * handleOnPageRenderComplete gathers views either from a given floating-window decor or from the
 * activity's window, in both cases through WindowHelper with recognizerViewFilter. That filter
 * also attaches one RecyclerViewScroller to each RecyclerView it is asked about. Nothing runs
 * unless playback is in active mode and an activity is given.
 */
package com.zalrerio.codeless.playback

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalrerio.codeless.R
import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.codeless.playback.listener.PlayBackTouchListener
import com.zalrerio.codeless.playback.listener.RecyclerViewScroller
import com.zalrerio.heatmap.BehaviorPlayManager
import com.zalrerio.heatmap.utils.WindowHelper
import com.zalrerio.heatmap.utils.filter.ViewFilter
import com.yt.util.Logs

class TextViewRecognizer {

    companion object{

        private val filterPackages=listOf("com.zalrerio.debugsetting")

        /**
         * 方法参数解释
         * @param activity 当前页面的Activity，为null或非回放激活模式时不处理
         * @param floatingWindowDecorView 悬浮窗的DecorView，不为null时只在该窗口中查找TextView，
         *      为null时在activity的窗口中查找
         */
        fun handleOnPageRenderComplete(activity: Activity?,floatingWindowDecorView: View?=null){

                val currentTime=System.currentTimeMillis()
                Logs.d("TextViewRecognizer","activity=$activity+++++++++++++start work,currentTime=${currentTime}++++++++++++++++")

                if(!BehaviorPlayManager.isActiveMode() ||null ==activity) return

                val activityName = activity.javaClass.name
                // Activities whose class name contains any listed package string are skipped
                // entirely.
                if(filterPackages.any { activityName.contains(it) }) return
                val views: List<View> = if(null != floatingWindowDecorView){
                    // A floating window tagged true under the ignore-event id is skipped; any
                    // other tag value, or none, lets the scan go on.
                    if((floatingWindowDecorView.getTag(PluginAgent.getIgnoreEventId()) as? Boolean) == true) return
                    WindowHelper.getFilterViewsFromDecorView(floatingWindowDecorView, recognizerViewFilter)
                }else
                    WindowHelper.getWindowFilterViews(activity,recognizerViewFilter)

                val textViews = mutableListOf<View>()
                views.forEach{
                    if(it !is TextView)return@forEach

                    // Existing touch listeners are left in place, so a repeated pass does not
                    // replace them.
                    if(!WindowHelper.hasOnTouchListener(it)){
                        val context=it.context
                        it.setOnTouchListener(PlayBackTouchListener(context))
                    }
                    // The list serves only for the count in the log line below.
                    textViews.add(it)
                }

                Logs.d("TextViewRecognizer",
                    "activity=$activity+++++++++++++finish work,textViews.size=${textViews.size},cost ${System.currentTimeMillis() - currentTime}ms++++++++++++++++"
                )
        }

        private val recognizerViewFilter = object : ViewFilter {
            override fun filter(
                view: View,
            ): Boolean {
                // The tag marks a RecyclerView that already has a scroller, so repeated passes add
                // no second listener.
                if (view is RecyclerView && view.getTag(R.id.zalrerio_trace_view_scroller_tag) !is RecyclerViewScroller) {
                    val scrollListener = RecyclerViewScroller()
                    view.addOnScrollListener(scrollListener)
                    view.setTag(R.id.zalrerio_trace_view_scroller_tag, scrollListener)
                }
                // Visibility is checked after the scroller step, so hidden RecyclerViews still get
                // one; only visible TextViews pass.
                if (view.visibility != View.VISIBLE) {
                    return false
                }
                return view is TextView
            }
        }

    }

}
