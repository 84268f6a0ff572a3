/*
 * Shows a list of Staff entries as rows with their realName. Each row view carries its Staff in
 * its tag and reports clicks to the one listener given at construction. setData replaces the whole
 * list and redraws every row.
 */
package com.yt.cstaff.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yt.crm.base.ui.recyclerview.adapter.SimpleViewHolder
import com.yt.crm.basebiz.model.staff.Staff
import com.yt.crm_search_staff.R

class PersonSelectAdapter(private val listener: View.OnClickListener) : RecyclerView.Adapter<SimpleViewHolder>() {

    private var mData = ArrayList<Staff>()

    /**
     * A null or empty list clears the adapter, leaving zero rows.
     */
    fun setData(data: List<Staff>?) {
        mData.clear()
        if (!data.isNullOrEmpty()) {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_person_select, parent, false).apply {
            // The same listener is set on every row; it tells rows apart by the tag set in
            // onBindViewHolder.
            setOnClickListener(listener)
        })
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val data = mData[position]
        data?.let {
            holder.itemView.tag = data
            holder.itemView.findViewById<TextView>(R.id.tvName).text = data.realName ?: ""
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
