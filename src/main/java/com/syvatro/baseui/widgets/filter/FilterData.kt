/*
 * Keeps a filter's items in two key-indexed maps of deep clones: originMap holds the confirmed
 * state and newMap the state being edited. reset rebuilds newMap from the initial items, confirm
 * copies newMap into originMap, and cancel copies originMap back into newMap.
 */
package com.syvatro.baseui.widgets.filter

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

class FilterData(
    val datas: ArrayList<FilterItem>,
) : Serializable {
    var originMap = LinkedHashMap<String, FilterItem>()
    var newMap = LinkedHashMap<String, FilterItem>()

    init {
        originMap.clear()
        newMap.clear()
        for (data in datas){
            // Each map gets its own clone, so edits to newMap reach neither originMap nor datas.
            // When two items share a key, the later one wins.
            originMap[data.key] = data.deepClone()
            newMap[data.key] = data.deepClone()
        }
    }

    fun reset(){
        newMap.clear()
        for (data in datas){
            newMap[data.key] = data.deepClone()
        }
    }

    fun confirm() {
        originMap.clear()
        // Afterwards originMap holds its own clones of the items; cancel clones them again.
        for ((k, v) in newMap) {
            originMap[k] = v.deepClone()
        }
    }

    fun cancel() {
        newMap.clear()
        for ((k, v) in originMap) {
            newMap[k] = v.deepClone()
        }
    }

    companion object{

        private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        const val ARG_FILTER_CONDITIONS = "ARG_FILTER_CONDITIONS"
    }

}
