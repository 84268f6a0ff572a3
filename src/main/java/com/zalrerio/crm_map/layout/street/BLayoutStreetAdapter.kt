/*
 * Renders one card per street from the rows that reload supplies, on top of a base adapter that
 * handles loading, error and page states. Binding stores each row's DataBLayoutSteet in the item
 * view's tag. The click listener, set once when the view is created, reads that tag back, so a
 * recycled view always opens the street it currently shows. Tapping a row whose areaId or areaName
 * is blank does nothing.
 */
package com.zalrerio.crm_map.layout.street

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.zalrerio.crm_map.R
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.ui.recyclerview.adapter.RecyclerViewAdapterWithStatusAndPage
import com.yt.crm.base.ui.recyclerview.adapter.SimpleViewHolder
import com.yt.crm.basebiz.utils.TextUtil

class BLayoutStreetAdapter(val activity: BLayoutStreetActivity) : RecyclerViewAdapterWithStatusAndPage<DataBLayoutSteet>(activity) {

    override fun onCreateDataViewHolder(context: Context, parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_b_layout_street, parent, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.elevation = 6f
        }
        // One listener per created view, and it resolves the street through the tag at click time,
        // not at creation.
        view.bindSimpleClickListener {
            val steet = this.tagCheck(view.tag) ?: return@bindSimpleClickListener
            if (steet.areaId.isNullOrBlank() || steet.areaName.isNullOrBlank()) {
                return@bindSimpleClickListener
            }
            activity.goToBLayoutShop(steet.areaId, steet.areaName)
        }
        CrmTrace.traceClick(view, "去进店", "901.1.22.1.3")
        return SimpleViewHolder(view)
    }

    override fun onBindDataViewHolder(holder: SimpleViewHolder, i: Int) {
        val steet = this.data[i]
        // The tag is what the click listener reads back, so it must be set on every bind.
        holder.itemView.tag = steet
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvStreetName), steet.areaName)
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvBCover), steet.coverageRate)
        // The counts are formatted to text with "%s" before being set.
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvLayoutValid), "%s".format(steet.canLayoutShopCounts))
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvNoCollaborate), "%s".format(steet.notCooperateBrandShopCounts))
        // The checkbox label and its checked state both follow canLayout, so "去进店" is always shown
        // checked.
        TextUtil.setText(holder.itemView.findViewById<CheckBox>(R.id.cbEnterShop), if (steet.canLayout) "去进店" else "不可布局")
        holder.itemView.findViewById<CheckBox>(R.id.cbEnterShop).isChecked = steet.canLayout
    }

    /**
     * Returns null for a view that has not been bound yet.
     */
    private fun tagCheck(tag: Any?): DataBLayoutSteet? {
        if (tag == null) {
            return null
        }
        return tag as DataBLayoutSteet
    }
}
