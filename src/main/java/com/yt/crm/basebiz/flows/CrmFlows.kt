/*
 * Adds a shared overlay layout to an activity's content frame, at most once per activity, and
 * starts its watermark and in-shop views, but only while a user is logged in. stop halts only the
 * in-shop view and leaves the watermark running.
 */
package com.yt.crm.basebiz.flows

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.yt.crm.base.user.UserDefault
import com.yt.crm.basebiz.flows.visit.InShopView
import com.yt.crm.basebiz.flows.watermark.WatermarkView
import com.syvatro.baseui.R

object CrmFlows {


    fun start(act: Activity) {
        if (!UserDefault.isLogin()) return

        // The flowRoot lookup keeps repeated start calls from inflating a second overlay into the
        // same activity.
        if (act.findViewById<View>(R.id.flowRoot) == null) {
            val content = act.findViewById<View>(android.R.id.content)
            // If the content view is not a FrameLayout, nothing is added, the lookups below find
            // no views, and nothing starts.
            val layout = content as? FrameLayout
            layout?.addView(
                LayoutInflater.from(act).inflate(R.layout.flow_crm, layout,false)
            )
        }
        act.findViewById<WatermarkView>(R.id.flowWaterMark)?.start()
        act.findViewById<InShopView>(R.id.flowInShop)?.start()
    }

    fun stop(act: Activity) {
        val inShopView = act.findViewById<InShopView>(R.id.flowInShop)
        inShopView?.stop()
    }

    var isInLeaveShopSignOffActivity = false
}
