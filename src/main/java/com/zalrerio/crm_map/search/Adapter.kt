/*
 * Shows the six fixed labels B0 to B5 in a RecyclerView, one row each. Every row shares the single
 * click listener passed in. The label of each row is stored as its view's tag, so the listener can
 * tell which level was picked.
 */
package com.zalrerio.crm_map.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrerio.crm_map.R
import com.yt.crm.base.ui.recyclerview.adapter.SimpleViewHolder

internal class Adapter(val listener: View.OnClickListener) :
    RecyclerView.Adapter<SimpleViewHolder>() {
    private val mLabels: Array<String> = arrayOf("B0", "B1", "B2", "B3", "B4", "B5")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_pop_b_level, parent, false)
        // The listener is set once, when the view is created. Because rows are recycled, the label
        // it reads comes from the tag that onBindViewHolder sets.
        itemView.setOnClickListener(listener)
        return SimpleViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mLabels.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.cbLevel)?.text = mLabels[position]
        // The tag is set on every bind because a recycled view would otherwise keep the previous
        // row's label.
        holder.itemView.tag = mLabels[position]
    }

}
