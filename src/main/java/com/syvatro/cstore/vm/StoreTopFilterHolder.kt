/*
 * Top-filter cell for the store screen that takes one third of the screen width and opens a
 * CrmTopFilterPop in TOP scope.
 */
package com.syvatro.cstore.vm

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import cn.zalrerio.vm.model.search.TopFilter
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.top.TopFilterHolder
import com.zalrerio.ktx.toDp
import kotlin.Pair

class StoreTopFilterHolder(itemView: View) : TopFilterHolder(itemView) {

    override fun generateWithHeight(): Pair<Int, Int> {
        val width = context.resources.displayMetrics.widthPixels / 3
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        return Pair(width, height)
    }

    override fun showPop(topFilter: TopFilter) {
        CrmTopFilterPop(context, topFilter, ActionScope.TOP).show(itemView)
    }

    override fun onBindData(data: TopFilter?) {
        super.onBindData(data)
        // These run after super.onBindData, so they apply on top of the base binding; when data is
        // null, controlUi is called as if the menu were not shown.
        text.typeface = Typeface.DEFAULT_BOLD
        text.setPadding(0, 0, 18.toDp().toInt(), 0)
        controlUi(data?.isMenuShow ?: false)
    }
}
