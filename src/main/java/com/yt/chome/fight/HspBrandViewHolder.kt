/*
 * Binds one dynamic-layout group. Fixed child views are filled from a JSON object keyed by view
 * name, and a nested list of rows is rebuilt on every bind from the fire_g7_list array. Each row
 * maps its JSON keys to its views the same way. It then places two text markers along its first
 * progress bar at offsets taken from percentage strings, applying them in a post so the bar
 * already has a width.
 */
package com.yt.chome.fight

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.dynamiclayout.IViewHolder
import cn.zalrerio.dynamiclayout.lable.LableView
import cn.zalrerio.dynamiclayout.lable.YtTextView
import cn.zalrerio.dynamiclayout.module.RecyInfo
import com.yt.chome.R
import java.util.HashMap

/**
 * 一组
 */
class HspBrandViewHolder : RecyclerView.ViewHolder, IViewHolder {

    /**
     * Maps JSON keys to views. bindView fills a view only when its key appears in the data and the
     * view is a LableView.
     */
    private val childrenView = HashMap<String, View>()
    private val listView: LinearLayout

    constructor(itemView: View) : super(itemView) {
        listView = itemView.findViewById(R.id.fire_g7_list)


        Thread.interrupted()


        // The root view itself is registered under the group_root key, so the group JSON can carry
        // an entry for the whole item.
        childrenView["group_root"] = itemView
        childrenView["fire_g7_txt1"] = itemView.findViewById(R.id.fire_g7_txt1)
        childrenView["fire_g7_txt2"] = itemView.findViewById(R.id.fire_g7_txt2)
        childrenView["fire_g7_icon1"] = itemView.findViewById(R.id.fire_g7_icon1)


    }


    override fun bindView(recyInfo: RecyInfo) {
        recyInfo.let {
            val dataJson = it.dataJson
            // Keys with no matching view, views that are not LableView, and values that are not
            // objects are all skipped without error.
            for (entry in dataJson.entrySet()) {
                val v = childrenView[entry.key]
                if (v is LableView) {
                    if (entry.value.isJsonObject) {
                        v.setJsonData(entry.value.asJsonObject)
                    }
                }
            }

            val gson = dataJson.get("fire_g7_list")

            // The list is cleared first because the holder is reused. Without this, rows from the
            // previous bind would stay and the new rows would be appended after them.
            listView.removeAllViews()

            if (gson != null && gson.isJsonArray) {
                val jsonArray = gson.asJsonArray

                for (itemJson in jsonArray) {
                    val itemView = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.hsp_fire_brand_item2, listView, false)
                    listView.addView(itemView)

                    val itemMap = HashMap<String, View>()
                    itemMap["fire_g7_item_txt1"] = itemView.findViewById(R.id.fire_g7_item_txt1)
                    itemMap["fire_g7_item_txt2"] = itemView.findViewById(R.id.fire_g7_item_txt2)
                    itemMap["fire_g7_item_richtxt1"] =
                        itemView.findViewById(R.id.fire_g7_item_richtxt1)
                    itemMap["fire_g7_item_richtxt2"] =
                        itemView.findViewById(R.id.fire_g7_item_richtxt2)
                    itemMap["fire_g7_item_progress1"] =
                        itemView.findViewById(R.id.fire_g7_item_progress1)
                    itemMap["fire_g7_item_txt4"] = itemView.findViewById(R.id.fire_g7_item_txt4)
                    itemMap["fire_g7_item_richtxt3"] =
                        itemView.findViewById(R.id.fire_g7_item_richtxt3)
                    itemMap["fire_g7_item_richtxt4"] =
                        itemView.findViewById(R.id.fire_g7_item_richtxt4)
                    itemMap["fire_g7_item_progress2"] =
                        itemView.findViewById(R.id.fire_g7_item_progress2)

                    // These two markers are not in itemMap, so the entry loop never binds them.
                    // Only the text of their JSON entries is read, to compute how far along the
                    // bar each one sits.
                    val txt3: YtTextView = itemView.findViewById(R.id.fire_g7_item_txt3)
                    val txt5: YtTextView = itemView.findViewById(R.id.fire_g7_item_txt5)


                    // Both values default to 0, so a row whose JSON is not an object puts both
                    // markers at the left edge of the bar.
                    var per1 = 0f
                    var per2 = 0f

                    if (itemJson.isJsonObject) {
                        val entrySet = itemJson.asJsonObject.entrySet()
                        for (entry in entrySet) {
                            val v = itemMap[entry.key]
                            if (v is LableView) {
                                if (entry.value.isJsonObject) {
                                    v.setJsonData(entry.value.asJsonObject)
                                }
                            }
                        }

                        per1 =
                            handleProgressValue(itemJson.asJsonObject.get("fire_g7_item_txt3")?.asJsonObject?.get(
                                "text"
                            )?.asString)

                        per2 =
                            handleProgressValue(itemJson.asJsonObject.get("fire_g7_item_txt5")?.asJsonObject?.get(
                                "text"
                            )?.asString)
                    }

                    // The work is posted so it runs after layout, when progress1 has a measured
                    // width; on a freshly inflated row the width would still be 0. Example: a
                    // width of 300 px and per1 of 45 give a left margin of 300 × 45 / 100 = 135
                    // px.
                    txt3.post {

                        val pwidth = itemMap["fire_g7_item_progress1"]!!.width

                        val params = txt3.layoutParams as ConstraintLayout.LayoutParams
                        params.leftMargin = (pwidth.toFloat().times(per1).div(100)).toInt()
                        txt3.requestLayout()

                        // Both markers use the width of progress1, so txt5's offset is also
                        // measured against that bar.
                        val params2 = txt5.layoutParams as ConstraintLayout.LayoutParams
                        params2.leftMargin = (pwidth.toFloat().times(per2).div(100)).toInt()
                        txt5.requestLayout()

                    }
                }
            }


        }
    }

    /**
     * Parses a percentage such as "45%" into 45f by taking the text before the first %. Plain
     * numbers such as "12.5" parse as they are, and null or unparsable text such as "abc%" gives
     * 0f.
     */
    private fun handleProgressValue(value: String?): Float {
        return value?.let {
            if (value.contains("%")) {
                val split = value.split("%")
                if (split.isNotEmpty()) {
                    split[0].toFloatOrNull() ?: 0f
                } else {
                    0f
                }
            } else {
                value.toFloatOrNull() ?: 0f
            }
        } ?: 0f
    }

    /**
     * Returns the row layout this holder is built for. It must contain fire_g7_list and the
     * fire_g7 views looked up in the constructor.
     */
    companion object {
        @JvmStatic
        fun layoutId(): Int {
            return R.layout.hsp_fire_brand_item
        }
    }

}
