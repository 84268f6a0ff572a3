/*
 * Builds the option data for a brand list's filter popup: two multi-choice groups, policyWay and
 * policyShop, each holding unchecked options. Each option carries a string code in data, and each
 * group carries its own key and trace fields. Each call constructs new FilterItem objects, so a
 * caller can toggle isChecked on one list without affecting lists from earlier calls.
 */
package com.syvatro.cbrand.list.filter

import com.syvatro.baseui.widgets.filter.FilterItem
import com.syvatro.baseui.widgets.filter.FilterItemType

class BrandFilterData {
    companion object {
        fun generateFilterData(): ArrayList<FilterItem> {
            // Option codes run "1" to "5" in this group and restart at "1" in policyShop, so a
            // code only identifies a choice together with its parent group's key.
            val recoverPoint = FilterItem(title = "返点", data = "1", isChecked = false)
            val reduction = FilterItem(title = "满减", data = "2", isChecked = false)
            val gift = FilterItem(title = "满赠", data = "3", isChecked = false)
            val moveSale = FilterItem(title = "动销支持", data = "4", isChecked = false)
            val other = FilterItem(title = "其他", data = "5", isChecked = false)
            // The trace name, id and extend fields are set on the group item, not on its child
            // options.
            val policyWay = FilterItem(
                key = "policyWay",
                type = FilterItemType.TYPE_MUL_CHOOSE,
                title = "政策方案（多选）",
                children = arrayListOf(
                    recoverPoint, reduction, gift, moveSale, other
                ),
                traceEventName = "B类品牌_筛选弹窗_政策方案",
                traceEventId = "901.1.11.2.3",
                traceExtendFields = "cat_id"
            )
            val allShops = FilterItem(title = "所有门店", data = "1", isChecked = false)
            val newStore = FilterItem(title = "新签门店", data = "2", isChecked = false)
            val otherShops = FilterItem(title = "其他指定门店", data = "3", isChecked = false)
            // The three shop options use codes "1" to "3", which overlap the policyWay codes.
            val policyShop = FilterItem(
                key = "policyShop",
                type = FilterItemType.TYPE_MUL_CHOOSE,
                title = "政策适用门店（多选）",
                children = arrayListOf(
                    allShops, newStore, otherShops
                ),
                traceEventName = "B类品牌_筛选弹窗_政策适用门店",
                traceEventId = "901.1.11.2.4",
                traceExtendFields = "cat_id"
            )
            // The groups are returned in this order, policyWay first.
            return arrayListOf(
                policyWay, policyShop
            )
        }
    }
}
