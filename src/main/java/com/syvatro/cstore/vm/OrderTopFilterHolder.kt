/*
 * Top-filter cell for the order screen: two cells share the screen width, a tap opens a
 * CrmTopFilterPop in TOP scope, and the round background changes with the selection state.
 */
package com.syvatro.cstore.vm

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import cn.zalrerio.ui.widget.roundwidget.YTRoundDrawable
import cn.zalrerio.vm.model.search.TopFilter
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.top.TopFilterHolder
import com.zalrerio.ktx.toDp
import kotlin.Pair

class OrderTopFilterHolder(itemView: View) : TopFilterHolder(itemView) {

    override fun generateWithHeight(): Pair<Int, Int> {
        // If 40.toDp() gives 120 on a 1080px screen, each cell is (1080 - 120) / 2 = 480px wide.
        val width = (context.resources.displayMetrics.widthPixels - 40.toDp().toInt()) / 2
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        return Pair(width, height)
    }

    override fun showPop(topFilter: TopFilter) {
        CrmTopFilterPop(context, topFilter, ActionScope.TOP).show(itemView)
    }

    override fun controlUi(hasSelect: Boolean) {
        super.controlUi(hasSelect)
        // Backgrounds that are not a YTRoundDrawable are left alone; the selected branch sets only
        // the fill, so any stroke set while unselected stays.
        topFilterLayout.background.let {
            if (it is YTRoundDrawable) {
                if (hasSelect) {
                    it.setBgData(ColorStateList.valueOf(Color.parseColor("#F0FAFF")))
                } else {
                    it.setStrokeData(0.5.toDp().toInt(), ColorStateList.valueOf(Color.parseColor("#F5F5F5")))
                    it.setBgData(ColorStateList.valueOf(Color.parseColor("#F5F5F5")))
                }
            }
        }
    }
}
