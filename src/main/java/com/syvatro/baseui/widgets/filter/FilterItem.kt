/*
 * Describes one filter option, possibly with nested options. It carries a key, click type,
 * navigation target, checked state, date range, payload and tracking fields. Items sort by
 * ascending sort value, and deepClone gives FilterData independent copies of whole trees.
 */
package com.syvatro.baseui.widgets.filter

import java.io.Serializable
import java.util.Calendar

class FilterItem(
    var key: String = "",

    /**
     * 点击事件 1 勾选筛选项  2点击筛选项 3多选筛选项
     */
    val type: Int = 0,

    /**
     * Scheme.PAGE..
     */
    val scheme: String? = "",

    /**
     * Scheme Action
     */
    val intentAction: String? = "",

    /**
     * startActivityForResult
     */
    val intentReqCode: Int? = -1,

    var title: String? = "",
    var isChecked: Boolean = false,
    var children: ArrayList<FilterItem>? = null,

    /**
     * 起始时间
     */
    var startData: Calendar? = null,

    /**
     * 结束时间
     */
    var endDate: Calendar? = null,
    var data: String? = null,
    val sort: Int = 0,
    val traceEventName: String? = null,
    val traceEventId: String? = null,
    val traceExtendFields: String? = null
) : Serializable, Comparable<FilterItem> {

    override fun compareTo(other: FilterItem): Int {
        // Returns a negative value when this item sorts first. For example, sort 2 against 5 gives
        // -3.
        return this.sort - other.sort
    }

    /**
     * 深拷贝，children 逐个递归复制
     * @return
     */
    fun deepClone(): FilterItem {
        // The Calendar values are passed by reference, so a clone shares startData and endDate
        // with its source. Only the children are copied.
        val clone = FilterItem(this.key, type, this.scheme,
                this.intentAction, this.intentReqCode,this.title,
                this.isChecked, null, this.startData,
                this.endDate, this.data, this.sort,
                this.traceEventName,this.traceEventId,this.traceExtendFields)
        // A null children list and an empty one both come out as null in the clone.
        if(this.children!=null && this.children!!.isNotEmpty()){
            clone.children = ArrayList()
            for (item in this.children!!) {
                val deepClone: FilterItem = item.deepClone()
                clone.children!!.add(deepClone)
            }
        }
        return clone
    }
}
