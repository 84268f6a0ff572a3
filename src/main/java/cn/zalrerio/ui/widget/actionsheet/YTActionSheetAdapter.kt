/*
 * Holds the action items in a list that it owns and binds each one to a TextView row in the sheet.
 * Each row's click handler looks up the item at the row's current adapter position and reports its
 * title and index to the listener, if one is set. Every change to the data triggers a full
 * notifyDataSetChanged refresh.
 */
package cn.zalrerio.ui.widget.actionsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.ui.R

class YTActionSheetAdapter constructor(context: Context) : RecyclerView.Adapter<YTActionSheetAdapter.ViewHolder>() {

    private var mClickListener: YTOnActionListener? = null

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mData: MutableList<YTActionItem> = ArrayList()

    /**
     * 添加新数据
     * @param newData List<YTActionItem>
     */
    fun addItems(newData: List<YTActionItem>) {
        // Clearing before addAll replaces the list: calling it with [A, B] and then [C] leaves
        // only C.
        mData.clear()
        mData.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * 添加新数据
     * @param newItem YTActionItem
     */
    fun addItem(newItem: YTActionItem, index: Int? = null) {
        // A null or negative index appends, so an index of -1 puts the item at the end. An index
        // larger than the size makes ArrayList.add throw IndexOutOfBoundsException.
        index?.takeIf {
            it >= 0
        }?.let {
            mData.add(it, newItem)
        } ?: run {
            mData.add(newItem)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = mInflater.inflate(R.layout.ytui_action_sheet_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = mData.get(position)
        holder.title.text = value.title
        holder.title.setTextColor(value.textColor)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        internal var title: TextView = itemView.findViewById<View>(R.id.action_sheet_item) as TextView

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The position is NO_POSITION while the row is not bound to any item, for example
            // during a data refresh; the click is dropped then.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The position is read at click time, so it matches the current list even after
            // inserts.
            mClickListener?.onAction(getItem(adapterPosition).title, adapterPosition)
        }
    }

    fun getItem(i: Int): YTActionItem {
        return mData[i]
    }

    fun setClickListener(itemClickListener: YTOnActionListener?) {
        mClickListener = itemClickListener
    }
}
