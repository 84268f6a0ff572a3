/*
 * Shows NearbyStore rows in a RecyclerView. setData swaps in a new list and redraws every row.
 * Each ViewHolder remembers the store it last showed, so its click handler can open
 * PhoneVisitAddActivity with that store's phone or pass the store to mItemClickListener.
 */
package com.yt.crm.visit.nearby

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yt.crm.visit.R
import com.yt.custom.view.IconTextView
import com.syvatro.baseui.base.phoneVisit.PhoneVisitAddActivity

class NearByStoreAdapter(context: Context) : RecyclerView.Adapter<NearByStoreAdapter.ViewHolder>() {
    private var mContext: Context? = context
    private var mListStores: List<NearbyStore>? = null

    /**
     * Keeps the given list reference as it is, without copying. notifyDataSetChanged then rebinds
     * every visible row.
     */
    fun setData(list: List<NearbyStore>) {
        mListStores = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.visit_rvitem_nearby_store, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Until setData is called the list is null, so the count is 0 and no rows show.
        return mListStores?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mListStores?.let {
            val nearbyStore = it[position]
            nearbyStore?.let { store -> holder.showData(store) }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * The listener is read at click time, so setting it after rows are bound still takes effect.
     */
    var mItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(model: NearbyStore?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val tvItemName: TextView = itemView.findViewById(R.id.visitTvItemName)
        private val tvItemHostName: TextView = itemView.findViewById(R.id.visitTvItemHostName)
        private val tvItemIconPhone: IconTextView = itemView.findViewById(R.id.visitItvItemIconPhone)
        private val tvItemAddress: TextView = itemView.findViewById(R.id.visitItvItemAddress)
        private val tvItemDistance: TextView = itemView.findViewById(R.id.visitTvItemIconDistance)

        /**
         * Updated on every bind, so a recycled holder reports the store it shows now, not an
         * earlier one.
         */
        var mNearbyStore: NearbyStore? = null
        fun showData(model: NearbyStore) {
            mNearbyStore = model
            tvItemName.text = model.shopName
            tvItemHostName.text = model.shopLinker
            tvItemAddress.text = model.shopAddress
            tvItemDistance.text = model.distanceStr
            // Both views share this holder as their listener, and onClick tells them apart by
            // identity.
            tvItemIconPhone.setOnClickListener(this)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == tvItemIconPhone) {
                // Does nothing when the store has no phone. Otherwise it opens
                // PhoneVisitAddActivity with the adapter's context, a fixed title string and the
                // phone.
                mNearbyStore?.shopPhone?.let { phone ->
                    PhoneVisitAddActivity.startActivity(mContext!!, "门店详情", phone)
                }
            } else if (v == itemView) {
                mItemClickListener?.onItemClick(mNearbyStore)
            }
        }

    }

}
