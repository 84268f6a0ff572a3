/*
 * Shows one top search filter as a fixed-width cell whose label, arrow and outline reflect its
 * selection and popup state. initView sizes the cell and wires the click, onBindData rebuilds the
 * UI from the bound TopFilter, and controlUi applies the highlighted or plain colours. A click
 * with several options opens a popup, while a single option is sent to the SearchManager found for
 * the context, which then refreshes.
 */
package cn.zalrerio.vm.search.top

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.zalrerio.ui.widget.roundwidget.YTRoundDrawable
import cn.zalrerio.ui.widget.roundwidget.YTRoundRelativeLayout
import cn.zalrerio.vm.model.redpill.collect
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.model.search.TopFilter
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.ktx.Nullable
import com.zalrerio.ktx.click
import com.zalrerio.ktx.toDp
import com.yt.custom.view.IconTextView

open class TopFilterHolder(itemView: View) : BaseViewHolder<TopFilter>(itemView) {

    protected val topFilterLayout: YTRoundRelativeLayout by lazy {
        itemView.findViewById(R.id.topFilterLayout)
    }

    protected val text: TextView by lazy { itemView.findViewById(R.id.text) }
    protected val icon: IconTextView by lazy { itemView.findViewById(R.id.icon) }

    override fun initView() {
        // Several options open the popup; a single option is applied and refreshed directly
        itemView.click {
            data?.let {
                val optionList = it.optionList
                if (optionList.isNullOrEmpty()) return@click
                if (optionList.size > 1) {
                    // Flagging the menu open and rebinding before the popup shows flips the arrow
                    // up and highlights the cell.
                    it.isMenuShow = true
                    onBindData(it)
                    showPop(it)
                } else {
                    val vo = optionList[0]

                    // The option click is sent with both TOP and SIDE scopes, then a refresh
                    // action follows it.
                    searchManager()?.addAction(SearchAction.ClickOption(vo, ActionScope.TOP or ActionScope.SIDE))
                    searchManager()?.addAction(SearchAction.Refresh())
                    vo.redPill.collect()
                }
                // The filter's red pill is collected on every click with options, whichever branch
                // runs.
                it.redPill.collect()
            }
        }

        val (width, height) = generateWithHeight()

        // This is null when the view has no layout params yet, so fresh params are built instead.
        val layoutParams = itemView.layoutParams?.apply {
            this.width = width
            this.height = height
        }
        itemView.layoutParams = Nullable(layoutParams).data ?: ViewGroup.LayoutParams(
            width,
            height
        )
    }

    override fun onBindData(data: TopFilter?) {
        val theme = searchManager()?.theme

        // Everything is reset before the null check, so a recycled holder bound to null shows no
        // stale label, arrow or highlight.
        text.text = ""
        icon.visibility = View.GONE
        text.setPadding(0, 0, 12.toDp().toInt(), 0)
        controlUi(false)

        data ?: return

        icon.text = if (data.isMenuShow) theme?.topFilterArrowUp() else theme?.topFilterArrowDown()

        // The arrow needs isExpand == 1 and more than one option; the 12 of right padding leaves
        // room for it.
        val hasArrow = data.isExpand == 1 && (data.optionList?.size ?: 0) > 1
        icon.visibility = if (hasArrow) View.VISIBLE else View.GONE
        text.setPadding(0, 0, if (hasArrow) 12.toDp().toInt() else 0, 0)

        // With nothing selected the filter name shows; otherwise option names are joined by
        // commas, e.g. "A,B".
        text.text = if (data.selectedOptionList.isEmpty()) data.filterName else {
            StringBuilder().apply {
                for ((index, vo) in data.selectedOptionList.withIndex()) {
                    if (index > 0) append(",")
                    append(vo.optionName)
                }
            }.toString()
        }
        if (data.selectedOptionList.isNotEmpty() || data.isMenuShow) controlUi(true)
    }

    protected open fun controlUi(hasSelect: Boolean) {
        val theme = searchManager()?.theme
        val display = (topFilterLayout.background as?YTRoundDrawable)
        if (hasSelect){
            // The highlight colour is the theme colour, or black when no manager or theme is
            // found; stroke width falls back to 0.
            val color = SearchManager.getInstance(context.toString())?.theme?.themeColor() ?: Color.BLACK
            display?.setStrokeData(theme?.topFilterBorderWidth() ?: 0 , ColorStateList.valueOf(color))
            text.setTextColor(color)
            icon.setTextColor(color)
        } else {
            display?.setStrokeData(theme?.topFilterBorderWidth() ?: 0, ColorStateList.valueOf(Color.parseColor("#CCCCCC")))
            text.setTextColor(Color.parseColor("#333333"))
            icon.setTextColor(Color.parseColor("#979797"))
        }
    }

    /**
     * Width is a quarter of the screen width minus 72.toDp(), e.g. (1080 − 216) / 4 = 216 px;
     * height matches the parent.
     */
    protected open fun generateWithHeight() =
        (((Resources.getSystem().displayMetrics.widthPixels - 72.toDp()).toInt()) / 4) to ViewGroup.LayoutParams.MATCH_PARENT

    protected open fun showPop(topFilter: TopFilter) {
        // The cast requires the bound TopFilter to be a SearchFilterVO.
        TopFilterPop(context, topFilter as SearchFilterVO).show(itemView)
    }

    private fun searchManager() = SearchManager.getInstance(context.toString())

}
