/*
 * Draws the children of one ItemData as grid cells with a title, value, unit and description.
 * Values are replaced by "****" when EyeMoney reports the parent item's type as hidden. The
 * divider and padding are chosen from position parity, which matches the two-column grid
 * MeListAdapter sets when there are two or more children.
 */
package com.yt.chome.me.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.yt.chome.R
import com.yt.crm.basebiz.eye.EyeMoney
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.utils.DisplayUtil

class MeListItemAdapter(var data: ItemData): RecyclerView.Adapter<MeListItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_list_me_item, parent, false))
    }

    override fun getItemCount(): Int {
        // A null and an empty children list both give zero cells.
        return if (data.children.isNullOrEmpty()) 0 else data.children!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val children = data.children
        if (children.isNullOrEmpty()) return
        // Even positions are the left column, so they have no left divider, and odd positions in
        // the right column show one. With a single child, position 0 has none.
        holder.itemView.findViewById<View>(R.id.dividerLeft).visibility = if (position % 2 == 0) View.GONE else View.VISIBLE
        // Left cells get a 12dp right gap only when there is more than one child; e.g. three
        // children pad positions 0 and 2, while one child gets no padding.
        if (position % 2 == 0 && itemCount > 1) {
            holder.itemView.setPadding(0, 0, DisplayUtil.dip2px(12F), 0)
        } else {
            holder.itemView.setPadding(0, 0, 0, 0)
        }
        val item = children[position]
        TextUtil.setTextIfEmptyGone(holder.itemView.findViewById<TextView>(R.id.tvChildTitle), item.title)
        // Masking follows the parent item's type, so every child of a row is shown or hidden
        // together.
        setEyeText(holder.itemView.findViewById<AppCompatTextView>(R.id.tvChildValue), item.value, data.type)

        TextUtil.setTextIfEmptyGone(holder.itemView.findViewById<TextView>(R.id.tvChildUnit), item.unit)
        TextUtil.setTextIfEmptyGone(holder.itemView.findViewById<TextView>(R.id.tvChildDesc), item.desc)
    }

    /**
     * A missing view or a blank value hides the field; otherwise it shows the real value or the
     * mask, depending on EyeMoney.
     */
    private fun setEyeText(tv: TextView?, msg: String?, type: String?) {
        if (tv == null || msg.isNullOrBlank()) {
            tv?.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            if (EyeMoney.visible(type?:"")) {
                TextUtil.setText(tv, msg)
            } else {
                TextUtil.setText(tv, "****")
            }
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
