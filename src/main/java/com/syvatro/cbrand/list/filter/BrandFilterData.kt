package com.syvatro.cbrand.list.filter

import com.syvatro.baseui.widgets.filter.FilterItem

class BrandFilterData {
    companion object {
        /**
         * Builds a new list on every call, so callers can check items without changing later
         * results. Every option starts unchecked.
         */
        fun generateFilterData(): ArrayList<FilterItem> {
            // Option values are unique only within their own group. Both groups reuse "1" to "3".
            val recoverPoint = FilterItem(text = "返点", value = "1", isChecked = false)
            val reduction = FilterItem(text = "满减", value = "2", isChecked = false)
            val gift = FilterItem(text = "满赠", value = "3", isChecked = false)
            val moveSale = FilterItem(text = "动销支持", value = "4", isChecked = false)
            val other = FilterItem(text = "其他", value = "5", isChecked = false)
            val policyWay = FilterItem(
                key = "policyWay",
                type = 3,
                text = "政策方案（多选）",
                childItem = arrayListOf(
                    recoverPoint, reduction, gift, moveSale, other
                ),
                utName = "B类品牌_筛选弹窗_政策方案",
                utwpBid = "901.1.11.2.3",
                utwpSelfField = "cat_id"
            )
            // Values restart at "1" here, so an option is identified by its group key and its
            // value together.
            val allShops = FilterItem(text = "所有门店", value = "1", isChecked = false)
            val newStore = FilterItem(text = "新签门店", value = "2", isChecked = false)
            val other2 = FilterItem(text = "其他指定门店", value = "3", isChecked = false)
            val policyShop = FilterItem(
                key = "policyShop",
                type = 3,
                text = "政策适用门店（多选）",
                childItem = arrayListOf(
                    allShops, newStore, other2
                ),
                utName = "B类品牌_筛选弹窗_政策适用门店",
                utwpBid = "901.1.11.2.4",
                utwpSelfField = "cat_id"
            )
            return arrayListOf(
                policyWay, policyShop
            )
        }
    }
}
