/*
 * Shows a list of sections, each with a title, a coloured subtitle, optional action buttons, an
 * eye toggle and a nested grid of children drawn by MeListItemAdapter. A row tap reads the
 * ItemData stored in the view's tag during binding, opens its actionScheme and records a click
 * trace. The eye icon flips the EyeMoney visibility for the row's type and refreshes the whole
 * list. That refresh gives every row a new child adapter, so masked values are redrawn from the
 * current EyeMoney state.
 */
package com.yt.chome.me.list

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.chome.R
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.basebiz.eye.EyeMoney
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.custom.view.IconTextView

class MeListAdapter(var data: List<ItemData>): RecyclerView.Adapter<MeListAdapter.ViewHolder>() {

    /**
     * Swaps in the new list reference and redraws every row; there is no diffing, so any change
     * costs a full rebind.
     */
    fun updateData(data: List<ItemData>) {
        this.data = data
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_list_me, parent, false)
        // The listener is set once per created view, but holders are rebound to other positions,
        // so it reads the current item from the tag written in onBindViewHolder rather than
        // capturing one.
        view?.bindSimpleClickListener {
            if (it.tag != null) {
                val item = it.tag as ItemData
                // Rows with an empty actionScheme ignore taps, and the trace is only recorded when
                // navigation happens.
                if (!TextUtils.isEmpty(item.actionScheme)) {
                    CrmScheme.goScheme(parent.context, item.actionScheme)
                    CrmTrace.traceOnClick(item.traceName, item.traceId)
                }
            }
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val inflater = LayoutInflater.from(holder.itemView.context)
        val item = data[position]
        // This tag is what the click listener from onCreateViewHolder reads; without it a recycled
        // row would open the previous item's scheme.
        holder.itemView.tag = item
        if (!item.actions.isNullOrEmpty()) {
            holder.itemView.findViewById<LinearLayout>(R.id.bottomActions).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.dividerBottomActions).visibility = View.VISIBLE
            // Recycled holders still hold buttons from an earlier item, so the container is
            // cleared before adding; otherwise buttons would pile up on each rebind.
            holder.itemView.findViewById<LinearLayout>(R.id.bottomActions).removeAllViews()
            for (action in item.actions!!) {
                // Inflated against the container for its layout params but not attached, then
                // added explicitly; the cast needs the layout's root to be a Button.
                val bottomActionView = inflater.inflate(R.layout.view_adapter_list_actions,
                    holder.itemView.findViewById(R.id.bottomActions),
                    false) as Button
                holder.itemView.findViewById<LinearLayout>(R.id.bottomActions).addView(bottomActionView)
                bottomActionView.text = action.title
                bottomActionView.bindSimpleClickListener {
                    CrmScheme.goScheme(holder.itemView.context, action.scheme)
                }
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.bottomActions).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.dividerBottomActions).visibility = View.GONE
        }

        if (item.showEye == true) {
            holder.itemView.findViewById<IconTextView>(R.id.iconEye).visibility = View.VISIBLE
            // A null type is looked up as an empty string, so all untyped rows share one
            // visibility state.
            if (EyeMoney.visible(item.type ?: "")) {
                holder.itemView.findViewById<IconTextView>(R.id.iconEye).setText(R.string.eye_open)
            } else {
                holder.itemView.findViewById<IconTextView>(R.id.iconEye).setText(R.string.eye_close)
            }
        } else {
            holder.itemView.findViewById<IconTextView>(R.id.iconEye).visibility = View.GONE
        }
        // Bound even when the icon is hidden; a tap toggles the state for this row's type and
        // rebinds the list.
        holder.itemView.findViewById<IconTextView>(R.id.iconEye).bindSimpleClickListener {
            updateEyeText(item.type)
        }
        TextUtil.setTextIfEmptyGone(holder.itemView.findViewById<TextView>(R.id.tvTitle), item.title)
        TextUtil.setTextIfEmptyInvisible(holder.itemView.findViewById<TextView>(R.id.tvSubTitle), item.subTitle)
        // A blank colour falls back to the hint colour, which also resets a colour left by a
        // previously bound item.
        if (item.subTitleColor.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.tvSubTitle).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_hint))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvSubTitle).setTextColor(Color.parseColor(item.subTitleColor))
        }
        TextUtil.setTextIfEmptyGone(holder.itemView.findViewById<TextView>(R.id.tvActionDesc), item.actionDesc)
        if (item.actionScheme.isNullOrBlank()) {
            holder.itemView.findViewById<ImageView>(R.id.iconAction).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iconAction).visibility = View.VISIBLE
        }
        // The placeholder shows when children is null or empty and hides as soon as there is at
        // least one child.
        holder.itemView.findViewById<View>(R.id.placeHolderTitle).visibility = if (false == item.children.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Zero or one child gives one column; two or more give two, e.g. three children form two
        // rows with one cell in the second.
        if ((item.children?.size?:0) <= 1) {
            holder.itemView.findViewById<MeListItemRecyclerView>(R.id.rvChild).layoutManager = GridLayoutManager(holder.itemView.context, 1)
        } else {
            holder.itemView.findViewById<MeListItemRecyclerView>(R.id.rvChild).layoutManager = GridLayoutManager(holder.itemView.context, 2)
        }
        // A fresh adapter on every bind makes the child values reread EyeMoney after a toggle.
        holder.itemView.findViewById<MeListItemRecyclerView>(R.id.rvChild).adapter = MeListItemAdapter(item)
        // The child RecyclerView is recycled with its row, so the divider decoration is added only
        // once; adding it on every bind would stack dividers.
        if (holder.itemView.findViewById<MeListItemRecyclerView>(R.id.rvChild).itemDecorationCount == 0) {
            holder.itemView.findViewById<MeListItemRecyclerView>(R.id.rvChild).addItemDecoration(MeListDividerItemDecoration(holder.itemView.context, 1))
        }
    }

    /**
     * Only the toggled type changes, but a full refresh is used because any number of rows may
     * share that type.
     */
    private fun updateEyeText(type: String?) {
        EyeMoney.changeVisible(type?:"")
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
