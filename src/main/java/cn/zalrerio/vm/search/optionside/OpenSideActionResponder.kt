/*
 * A list-row view holder that draws an OpenSideFilter as a label and an icon, and turns taps into
 * search actions. A disabled filter greys out both views and disables the row. An enabled one
 * shows dark text, and the icon takes the theme colour when selected. Tapping an enabled row
 * queues open-side actions on the SearchManager found by the context's string form.
 */
package cn.zalrerio.vm.search.optionside

import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.zalrerio.vm.model.search.OpenSideFilter
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager

import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.ktx.box
import com.zalrerio.ktx.click
import com.yt.custom.view.IconTextView

class OpenSideActionResponder(itemView: View) :
        BaseViewHolder<OpenSideFilter>(itemView) {

    /**
     * Looked up on first use, so the search only runs once itemView is in place.
     */
    private val text by lazy {
        itemView.findViewById<TextView>(R.id.text)
    }
    private val icon by lazy {
        itemView.findViewById<IconTextView>(R.id.icon)
    }

    override fun initView() {
        itemView.click {
            // Reads the data bound at tap time, so a row rebound to a disabled or null filter does
            // nothing.
            if (data?.enable ?: false) {
                // If no manager is registered under this key, both actions are dropped without
                // error.
                val instance = SearchManager.getInstance(context.toString())
                instance?.addAction(SearchAction.HeartBeat(ActionScope.OPEN_SIDE))
                instance?.addAction(SearchAction.RedPill(SearchAction.RedPill.OPEN_SIDE))
            }
        }
    }

    override fun onBindData(data: OpenSideFilter?) {
        val enable = data?.enable ?: false
        itemView.isEnabled = enable
        // Null when there is no manager or theme; the selected icon then falls back to black.
        val theme = SearchManager.getInstance(context.toString())
                ?.theme
                ?.themeColor()

        if (enable) {
            text.setTextColor(Color.parseColor("#333333"))
            if (data?.selected.box()) {
                icon.setTextColor(theme ?: Color.BLACK)
            } else {
                icon.setTextColor(Color.parseColor("#333333"))
            }
        } else {
            text.setTextColor(Color.parseColor("#B0B0B0"))
            icon.setTextColor(Color.parseColor("#B0B0B0"))
        }
    }


}
