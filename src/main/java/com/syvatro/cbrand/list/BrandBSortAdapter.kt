/*
 * Shows SortData options as rows with each title, and shows a check label only on entries whose
 * selected flag is true. A row tap passes that row's SortData to the registered
 * OnItemClickListener, which is responsible for changing the selection and refreshing the adapter.
 */
package com.syvatro.cbrand.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yt.custom.view.IconTextView
import com.syvatro.cbrand.R

class BrandBSortAdapter : RecyclerView.Adapter<BrandBSortAdapter.ViewHolder>() {

    var list: ArrayList<SortData>? = null
    private var itemClickListener: OnItemClickListener? = null

    /**
     * This only stores the reference and does not notify, so the caller must refresh the adapter
     * afterwards.
     */
    fun setData(array: ArrayList<SortData>){
        this.list = array
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_brand_b_sort_item,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = this.list?.get(position)
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = list?.title
        val labelSelected = holder.itemView.findViewById<IconTextView>(R.id.label_selected)
        // The element is non-null here, because RecyclerView binds only positions below
        // getItemCount, and getItemCount is zero while list is null.
        labelSelected.visibility = if (list!!.selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            itemClickListener?.onClickListener(list)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.itemClickListener = listener
    }

    interface OnItemClickListener{
        fun onClickListener(title: SortData)
    }
}
