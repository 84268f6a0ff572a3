/*
 * Binds a row made of fixed header labels and a list of variable length. Header keys in dataJson
 * are pushed into their label views. The fire_g6_list array is then rebuilt in the LinearLayout,
 * one inflated sub-row per element. Each sub-row gets its own key-to-view map and is filled from
 * its JSON object in the same way.
 */
package com.yt.chome.fight

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.dynamiclayout.IViewHolder
import cn.zalrerio.dynamiclayout.lable.LableView
import cn.zalrerio.dynamiclayout.module.RecyInfo

import com.google.gson.JsonElement
import com.yt.chome.R

import kotlin.jvm.JvmStatic

class CrmMyProjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IViewHolder {
    private val childrenView: HashMap<String, View> = HashMap<String, View>()
    /**
     * Holds the inflated sub-rows; it is emptied at the start of each list rebuild.
     */
    private val listView: LinearLayout

    companion object {
        @JvmStatic
        fun layoutId(): Int {
            return R.layout.crm_fire_myproject_item
        }
    }

    init {
        childrenView["group_root"] = itemView
        childrenView["fire_g6_txt1"] = itemView.findViewById(R.id.fire_g6_txt1)
        childrenView["fire_g6_txt2"] = itemView.findViewById(R.id.fire_g6_txt2)
        childrenView["fire_g6_icon1"] = itemView.findViewById(R.id.fire_g6_icon1)
        childrenView["fire_g6_txt3"] = itemView.findViewById(R.id.fire_g6_txt3)
        listView = itemView.findViewById(R.id.fire_g6_list);
    }

    override fun bindView(recyInfo: RecyInfo) {
        val dataJson = recyInfo.dataJson
        for (ele: Map.Entry<String, JsonElement> in dataJson.entrySet()) {
            val childView = childrenView.get(ele.key)
            if (childView is LableView && ele.value.isJsonObject) {
                val jobj = ele.value.asJsonObject
                childView.setJsonData(jobj)
            }
        }
        val listPal = dataJson["fire_g6_list"]
        // Clearing first keeps a recycled holder from stacking old sub-rows. It runs even when the
        // key is missing or not an array, leaving the list empty.
        listView.removeAllViews()
        if (listPal != null && listPal.isJsonArray) {
            val listPalArr = listPal.asJsonArray
            for (index in listPalArr.withIndex()) {
                // The view is inflated with attachToRoot false and then added explicitly, so it
                // gets layout params from listView without being attached twice.
                val itemView = LayoutInflater.from(itemView.context).inflate(
                    R.layout.crm_fire_myproject_item2,
                    listView, false
                )
                listView.addView(itemView)
                // This local map shadows the field, so fire_g6_item_* keys resolve only to views
                // inside this sub-row.
                val childrenView = HashMap<String, View>()
                childrenView["fire_g6_item_txt1"] = itemView.findViewById(R.id.fire_g6_item_txt1)
                childrenView["fire_g6_item_txt2"] = itemView.findViewById(R.id.fire_g6_item_txt2)
                childrenView["fire_g6_item_txt3"] = itemView.findViewById(R.id.fire_g6_item_txt3)
                childrenView["fire_g6_item_txt4"] = itemView.findViewById(R.id.fire_g6_item_txt4)
                childrenView["fire_g6_item_txt5"] = itemView.findViewById(R.id.fire_g6_item_txt5)
                childrenView["fire_g6_item_txt6"] = itemView.findViewById(R.id.fire_g6_item_txt6)
                childrenView["fire_g6_item_txt7"] = itemView.findViewById(R.id.fire_g6_item_txt7)
                // An element that is not an object still leaves an inflated sub-row, with its
                // labels unfilled.
                if (index.value.isJsonObject) {
                    val list = index.value.asJsonObject
                    for (ele: Map.Entry<String, JsonElement> in list.entrySet()) {
                        val childView = childrenView.get(ele.key)
                        if (childView is LableView && ele.value.isJsonObject) {
                            val jobj = ele.value.asJsonObject
                            childView.setJsonData(jobj)
                        }
                    }
                }
            }
        }
    }
}
