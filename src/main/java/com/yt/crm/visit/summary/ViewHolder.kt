/*
 * Binds one summary item into a row: title, content and unit text, optional colors, and a label
 * that is hidden when its text is empty. Row spacing then depends on whether the position is even
 * or odd. Each branch sets every margin, padding and divider it touches, so a recycled view does
 * not keep the other branch's layout.
 */
package com.yt.crm.visit.summary

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView
import com.yt.crm.basebiz.utils.Util
import com.yt.crm.visit.R
import com.yt.crm.visit.model.SummaryDataItem

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * A null item leaves the row untouched.
     */
    fun setItem(item: SummaryDataItem?,position:Int) {
        item?.let {
            itemView.findViewById<TextView>(R.id.vTvTitle).text = item.title
            itemView.findViewById<TextView>(R.id.vTvMsg).text = item.content
            itemView.findViewById<TextView>(R.id.vTvUnit).text = item.unit
            // Color.parseColor expects a string such as #RRGGBB or #AARRGGBB and throws on
            // anything it cannot parse. The same color is applied to both the content and the
            // unit.
            if (!item.contentColor.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.vTvMsg).setTextColor(Color.parseColor(item.contentColor))
                itemView.findViewById<TextView>(R.id.vTvUnit).setTextColor(Color.parseColor(item.contentColor))
            }
            itemView.findViewById<YTRoundTextView>(R.id.vTvLabel).text = item.label
            if (!item.labelColor.isNullOrEmpty()){
                itemView.findViewById<YTRoundTextView>(R.id.vTvLabel).setYtBackgroundColor(Color.parseColor(item.labelColor))
            }
            itemView.findViewById<YTRoundTextView>(R.id.vTvLabel).visibility = if (item.label.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Even positions (0, 2) give the label and title 12dp of space on the right, show the
            // divider and clear the row margins. Odd positions (1, 3) move the row 12dp in from
            // the left, clear the label margin and title padding, and hide the divider. For
            // example, position 3 gives 3 % 2 = 1 and takes the else branch.
            if (position % 2 == 0){
                var layoutParams = itemView.findViewById<YTRoundTextView>(R.id.vTvLabel).layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, Util.dp2Px(12f), 0)
                itemView.findViewById<YTRoundTextView>(R.id.vTvLabel).layoutParams = layoutParams

                itemView.findViewById<TextView>(R.id.vTvTitle).setPadding(0, 0, Util.dp2Px(12f), 0)
                itemView.findViewById<View>(R.id.vLine).visibility = View.VISIBLE
                val itemParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                itemParams.setMargins(0, 0, 0, 0)
                itemView.layoutParams = itemParams
            }else{
                var  layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(Util.dp2Px(12f), 0, 0, 0)
                itemView.layoutParams = layoutParams
                val labelParams = itemView.findViewById<YTRoundTextView>(R.id.vTvLabel).layoutParams as ViewGroup.MarginLayoutParams
                labelParams.setMargins(0, 0, 0, 0)
                itemView.findViewById<YTRoundTextView>(R.id.vTvLabel).layoutParams = labelParams
                itemView.findViewById<TextView>(R.id.vTvTitle).setPadding(0, 0, 0, 0)
                itemView.findViewById<View>(R.id.vLine).visibility = View.GONE
            }
        }
    }
}
