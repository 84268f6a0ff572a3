/*
 * Shows each brand as a tag view in a flow layout. Tapping a tag opens that brand's detail page
 * from the given VisitActivity. The divider is hidden on the last tag, so separators appear only
 * between tags.
 */
package com.yt.crm.visit.visit

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.visit.R
import com.yt.widgets.flowlayout.FlowLayout
import com.yt.widgets.flowlayout.TagAdapter

class BrandTagAdapter(data: MutableList<Brand?>, private val act: VisitActivity) :
    TagAdapter<Brand?>(data) {

    override fun getView(parent: FlowLayout, position: Int, t: Brand?): View {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.tag_brand, parent, false) as FrameLayout
        // For a null brand or name the text keeps the layout default, and a tap still fires with a
        // null brandId.
        t?.brandName?.let { inflate.findViewById<TextView>(R.id.tvBrandName).text = it }
        inflate.bindSimpleClickListener {
            CrmScheme.goBrandDetail(act, t?.brandId)
        }
        // With three brands, positions 0 and 1 keep their divider and position 2 hides it.
        if (mTagDatas != null && mTagDatas.size - 1 == position) {
            inflate.findViewById<TextView>(R.id.tvDivider).visibility = View.GONE
        }
        return inflate
    }
}
