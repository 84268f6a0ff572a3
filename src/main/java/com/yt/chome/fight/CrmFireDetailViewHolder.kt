/*
 * Binds one row of a JSON-driven RecyclerView list and places two labels over a progress bar.
 * Child views are looked up once by key, then bindView copies each matching JSON object into its
 * label view. It parses the progress and target values from number or percentage strings and
 * compares them to choose the start label's background and the end label's color. After layout, it
 * turns both values into left margins scaled to the progress bar's width.
 */
package com.yt.chome.fight

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.dynamiclayout.IViewHolder
import cn.zalrerio.dynamiclayout.lable.LableView
import cn.zalrerio.dynamiclayout.lable.YtProgressView
import cn.zalrerio.dynamiclayout.lable.YtTextView
import cn.zalrerio.dynamiclayout.module.RecyInfo
import cn.zalrerio.dynamiclayout.toDp

import com.google.gson.JsonElement
import com.yt.chome.R

import kotlin.jvm.JvmStatic

class CrmFireDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IViewHolder {
    /**
     * Keys match the keys in dataJson, so a JSON key with no entry here is ignored in bindView.
     */
    private val childrenView: HashMap<String, View> = HashMap<String, View>()

    companion object {
        @JvmStatic
        fun layoutId(): Int {
            return R.layout.crm_fire_gmv_item
        }
    }

    init {
        childrenView["group_root"] = itemView
        childrenView["fire_g5_txt1"] = itemView.findViewById(R.id.fire_g5_txt1)
        childrenView["fire_g5_txt2"] = itemView.findViewById(R.id.fire_g5_txt2)
        childrenView["fire_g5_txt3"] = itemView.findViewById(R.id.fire_g5_txt3)
        childrenView["fire_g5_txt4"] = itemView.findViewById(R.id.fire_g5_txt4)
        childrenView["fire_g5_txt5"] = itemView.findViewById(R.id.fire_g5_txt5)
        childrenView["fire_g5_txt6"] = itemView.findViewById(R.id.fire_g5_txt6)
        childrenView["fire_g5_txt7"] = itemView.findViewById(R.id.fire_g5_txt7)
        childrenView["fire_g5_icon1"] = itemView.findViewById(R.id.fire_g5_icon1)
        childrenView["fire_g5_icon2"] = itemView.findViewById(R.id.fire_g5_icon2)
        childrenView["fire_g5_progress"] = itemView.findViewById(R.id.fire_g5_progress)
    }

    override fun bindView(recyInfo: RecyInfo) {
        val dataJson = recyInfo.dataJson
        for (ele: Map.Entry<String, JsonElement> in dataJson.entrySet()) {
            // fire_g5_txt6 never gets setJsonData; its "text" is only read below as the target,
            // and its background color is set below.
            if (ele.key == "fire_g5_txt6") {
                continue
            }
            val childView = childrenView.get(ele.key)
            // Values that are not objects give null and are skipped, as are children that are not
            // a LableView.
            val jobj = if (ele.value.isJsonObject) ele.value.asJsonObject else null
            if (childView is LableView && jobj != null && !jobj.isJsonNull) {
                childView.setJsonData(jobj)
            }
        }
        val progressView = childrenView["fire_g5_progress"] as YtProgressView
        // A missing key or field gives null, which handleProgressValue turns into 0.
        val progress = dataJson["fire_g5_progress"]?.asJsonObject?.get("progress")?.asString
        val target = dataJson["fire_g5_txt6"]?.asJsonObject?.get("text")?.asString
        var progressFloat = handleProgressValue(progress)
        // Only progress is clamped, so its label stays within the bar; the target is not clamped.
        if (progressFloat > 100f) {
            progressFloat = 100f
        }
        val targetFloat = handleProgressValue(target)
        val startTxt = childrenView["fire_g5_txt5"] as TextView
        val endTxt = childrenView["fire_g5_txt6"] as YtTextView
        startTxt.text = progress
        // Equal counts as reaching the target: progress "80%" and target "80" both parse to 80f
        // and take the first branch.
        if (progressFloat >= targetFloat) {
            startTxt.setBackgroundResource(R.drawable.crm_fire_xiao)
            endTxt.setYtBackgroundColor(Color.parseColor("#5ADD00"))
        } else {
            startTxt.setBackgroundResource(R.drawable.crm_fire_ku)
            endTxt.setYtBackgroundColor(Color.parseColor("#FA3246"))
        }
        // Widths are only known after layout, so position the labels in a posted runnable
        endTxt.post {
            val endLayoutParams = endTxt.layoutParams as ConstraintLayout.LayoutParams
            // With a 300px bar and a target of 60, the end label's leftMargin is 180.
            endLayoutParams.leftMargin = (progressView.width * targetFloat / 100f).toInt()
            var progessPosition =
                (progressView.width * progressFloat / 100f).toInt() - startTxt.width / 2
            if (progessPosition < 0) {
                progessPosition = 0
            } else if (progessPosition >= progressView.width - startTxt.width + 6.toDp()) {
                progessPosition =
                    (progressView.width - startTxt.width + 6.toDp()).toInt()
            }
            val startLayoutParams = startTxt.layoutParams as ConstraintLayout.LayoutParams
            // The 10dp offset is added after clamping, so it also applies at the left bound of 0.
            startLayoutParams.leftMargin = ((progessPosition + 10.toDp()).toInt())

            // Changing margins alone does not relayout, so both labels request it.
            endTxt.requestLayout()
            startTxt.requestLayout()
        }
    }

    /**
     * "75.5%" gives 75.5 and "75" gives 75; null, "abc%" and "%50" give 0, since only the text
     * before the first "%" is parsed.
     */
    private fun handleProgressValue(progress: String?): Float {
        var progressFloat = 0f
        if (progress?.contains("%") == true) {
            val progressStr = progress.split("%")
            progressFloat = if (progressStr.isNotEmpty()) {
                progressStr[0].toFloatOrNull() ?: 0f
            } else {
                0f
            }
        } else {
            progressFloat = progress?.toFloatOrNull() ?: 0f
        }
        return progressFloat
    }
}
