/*
 * Binds a list of BrandDatum entries into RecyclerView rows, each row showing the entry's name and
 * num in two text views. Callers hand the list over through setData.
 */
package com.syvatro.cbrand.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView
import com.syvatro.cbrand.R

class BrandBBottomSheetAdapter : RecyclerView.Adapter<BrandBBottomSheetAdapter.ViewHolder>() {

    /**
     * The list is held by reference and is null until setData is called; getItemCount reports zero
     * rows while it is null. setData does not notify the adapter, so the caller must refresh it
     * after replacing the list.
     */
    var array: ArrayList<BrandDatum>? = null

    fun setData(array: ArrayList<BrandDatum>){
        this.array = array
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_brand_b_bottom_sheet,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return array?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val instance = array?.get(position)
        holder.itemView.findViewById<TextView>(R.id.brand_b_bottom_adapter_name).text = instance?.name
        holder.itemView.findViewById<YTRoundTextView>(R.id.brand_b_bottom_adapter_num).text = instance?.num
        holder.itemView.setOnClickListener {
        }
    }

     class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
