/*
 * Sort-bar cell for the order screen: it sizes itself from the device width, opens a
 * CrmTopFilterPop in SORT scope, and colours its label by whether its menu is shown.
 */
package com.syvatro.cstore.vm

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.zalrerio.vm.model.search.SortFilter
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.sort.SortFilterHolder
import com.syvatro.cstore.R
import com.syvatro.cstore.order.OrderActivity
import kotlin.Pair

class OrderSortHolder(itemView: View) : SortFilterHolder(itemView) {

    override fun generateWithHeight(): Pair<Int, Int> {
        // Outside an OrderActivity, or when sortSize is null, size falls back to 1, which halves
        // the width; with sortSize 3 on a 1080px display, each cell is 1080 / 4 = 270px.
        val size = (context as? OrderActivity)?.sortSize ?: 1
        val width = Resources.getSystem().displayMetrics.widthPixels / (size + 1)
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        return Pair(width, height)
    }

    override fun showPop(data: SortFilter) {
        CrmTopFilterPop(context, data, ActionScope.SORT).show(itemView)
    }

    override fun setColor(textView: TextView, checked: Boolean) {
        textView.setTextColor(
            if (data?.isMenuShow == true) ContextCompat.getColor(
                context,
                R.color.common_blue
            ) else Color.parseColor("#333333")
        )
    }

}
