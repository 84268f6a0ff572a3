/*
 * Renders each recommended-visit tag as a tappable chip in a FlowLayout and collects the codes of
 * the selected tags. getView inflates a new view for every tag, so selection state lives only in
 * the DataRecommendTag objects. Each tap flips that tag's isSelected flag, calls notifyDataChanged
 * to redraw every chip from that state, and then forwards the click to the listener. tagData swaps
 * the backing list, and selectedTagIds reads the current selection back out.
 */
package com.zalrerio.crm_map.recommand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonArray
import com.zalrerio.crm_map.R
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.stat.CrmTrace
import com.yt.widgets.flowlayout.FlowLayout
import com.yt.widgets.flowlayout.TagAdapter

class RecommendVisitTagAdapter(
    data: MutableList<DataRecommendTag>? = null,
    val listener: View.OnClickListener
) :
    TagAdapter<DataRecommendTag>(data) {
    override fun getView(parent: FlowLayout, position: Int, dataRecommendTag: DataRecommendTag): View {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_recommend_tag, parent, false) as FrameLayout
        itemView.bindSimpleClickListener {
            // The flag is flipped before notifyDataChanged so that the rebuilt views show the new
            // state. The listener runs after that, so it can read selectedTagIds with this tag
            // already toggled.
            dataRecommendTag.isSelected = !dataRecommendTag.isSelected
            notifyDataChanged()
            listener.onClick(it)
            CrmTrace.traceOnClick("类目", "901.1.26.1.2")
        }
        itemView.findViewById<TextView>(R.id.tvTitle)?.text = dataRecommendTag.title ?: ""
        // The background and the enabled state of tvTitle and tvNum depend only on isSelected.
        if (dataRecommendTag.isSelected) {
            itemView.findViewById<LinearLayout>(R.id.llTagList)
                ?.setBackgroundResource(R.drawable.shape_bg_rectangle_f0faff_r11)
        } else {
            itemView.findViewById<LinearLayout>(R.id.llTagList)
                ?.setBackgroundResource(R.drawable.shape_bg_rectangle_f5_r11)
        }
        itemView.findViewById<TextView>(R.id.tvTitle)?.isEnabled = dataRecommendTag.isSelected
        itemView.findViewById<TextView>(R.id.tvNum)?.isEnabled = dataRecommendTag.isSelected
        return itemView
    }

    var tagData: MutableList<DataRecommendTag>?
        get() = mTagDatas
        set(value) {
            // Assigning null is ignored, which keeps the current list and skips the redraw.
            if (value != null) {
                mTagDatas = value
                notifyDataChanged()
            }
        }

    /**
     * Returns null when no list is set and an empty array when no tag is selected. Otherwise it
     * holds each selected tag's code in list order: tags A (selected), B and C (selected) give
     * [A.code, C.code].
     */
    val selectedTagIds: JsonArray?
        get() {
            var jsonArray: JsonArray? = null
            mTagDatas?.let {
                jsonArray = JsonArray()
                it.forEach { tag ->
                    if (tag.isSelected) {
                        jsonArray!!.add(tag.code)
                    }
                }
            }
            return jsonArray
        }
}
