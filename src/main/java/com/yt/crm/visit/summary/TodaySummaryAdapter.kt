/*
 * Holds the list of summary items for a RecyclerView. It inflates one item layout per row and
 * hands each item, with its position, to ViewHolder.setItem for binding.
 */
package com.yt.crm.visit.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yt.crm.visit.R
import com.yt.crm.visit.model.SummaryDataItem

class TodaySummaryAdapter: RecyclerView.Adapter<ViewHolder>() {
    var mItems: MutableList<SummaryDataItem> = mutableListOf()

    /**
     * Replaces the whole list. Null or empty input leaves it empty, and the full refresh redraws
     * every row.
     */
    fun setItems(items: List<SummaryDataItem>?) {
        mItems.clear()
        if (items?.isNotEmpty()==true) {
            mItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_visit_summary_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(mItems[position],position)
    }
}
