/*
 * Binds SpInfo items to rows showing spName and stores each item in its row's tag, so the one
 * click listener given at construction can tell which item was tapped. setData replaces the list
 * wholesale; null or empty input leaves no rows.
 */
package com.yt.hsp.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yt.crm.base.ui.recyclerview.adapter.SimpleViewHolder
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.crm.visit.R

class HspSelectAdapter(private val mListener: View.OnClickListener) : RecyclerView.Adapter<SimpleViewHolder>() {

    private val mData = ArrayList<SpInfo>()

    fun setData(data: List<SpInfo>?) {
        mData.clear()
        if (!data.isNullOrEmpty()) {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.adapter_hsp_select, parent, false)
        view.setOnClickListener(mListener)
        return SimpleViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvTitle), mData[position]?.spName)
        // The tag is set on every bind because a recycled row still holds its previous item.
        holder.itemView.tag = mData[position]
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
