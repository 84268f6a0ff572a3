/*
 * Binds a list of PopupMenuItem to a RecyclerView, with one PopMenuItemView row per item inflated
 * from popup_menu_list_item_new. setData replaces the list and redraws every row. onBindViewHolder
 * copies each item's layout, text, divider, selection, tick and count settings into its row. A
 * click marks only the clicked position as selected in the shared list and then passes that
 * position to the listener, if one is set.
 */
package com.zalrerio.view.popmenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.ui.R
import com.zalrerio.codeless.agent.PluginAgent

class PopupMenuAdapter : RecyclerView.Adapter<PopupMenuAdapter.ViewHolder>() {

    private var listener: OnItemClickListener? = null

    fun setData(list: List<PopupMenuItem>) {
        mPopupMenuItemList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.popup_menu_list_item_new, parent, false)
        return ViewHolder(view)
    }

    private var mPopupMenuItemList: List<PopupMenuItem>? = null

    override fun getItemCount(): Int {
        // Returns 0 until setData has been called, so an adapter without data shows no rows.
        return if (mPopupMenuItemList != null) mPopupMenuItemList!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mPopupMenuItemList?.let {
            it[position]?.let { popMenuItem ->
                if (popMenuItem.titleGravity != PopMenuItemView.LEFT) {
                    holder.popItem.setItemContentGravity(popMenuItem.titleGravity)
                }
                if (popMenuItem.tickIconGravity != PopMenuItemView.RIGHT) {
                    holder.popItem.setTickIconPosition(popMenuItem.tickIconGravity)
                }
                holder.popItem.setContent(popMenuItem.title)
                holder.popItem.showDivider(popMenuItem.isNeedBottomLine)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        PluginAgent.onClick(v)
                        // The position is read at click time through bindingAdapterPosition, not
                        // captured at bind time. Example: clicking the third row sets index 2
                        // selected and every other item unselected in the list.
                        for ((index, popMenuItem) in mPopupMenuItemList!!.withIndex()) {
                            popMenuItem.isSelected = index == holder.bindingAdapterPosition
                        }
                        if (listener != null) listener!!.onItemClick(holder.bindingAdapterPosition)
                    }
                })
                // This call must come before showSelectedIcon, which reads the selection flag that
                // isSelected stores.
                holder.popItem.isSelected(popMenuItem.isSelected)
                holder.popItem.showSelectedIcon(popMenuItem.isNeedShowIcon)
                holder.popItem.showCount(popMenuItem.isNeedShowCount)
                holder.popItem.setCount(popMenuItem.count, popMenuItem.isNeedEllipsize)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Requires popup_menu_list_item_new to contain a PopMenuItemView with the id pop_item.
         */
        internal val popItem: PopMenuItemView = itemView.findViewById(R.id.pop_item)
    }
}
