/*
 * A RecyclerView holder for a sort filter cell that shows a label and up to two arrow glyphs. A
 * click either sends a SORT-scoped ClickFilter action to the SearchManager or, when the filter is
 * expandable or has more than two options, sets isMenuShow, rebinds and calls showPop. onBindData
 * derives the label and colors from the checked option and the manager's theme. initView also
 * sizes the cell from generateWithHeight.
 */
package cn.zalrerio.vm.search.sort

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.vm.model.redpill.collect
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.model.search.SortFilter
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.ktx.Nullable
import com.zalrerio.ktx.click
import com.yt.custom.view.IconTextView

// 排序筛选 有两个下拉选项的排序筛选holder
open class SortFilterHolder(itemView: View) : BaseViewHolder<SortFilter>(itemView) {

    private val text by lazy {
        itemView.findViewById<TextView>(R.id.text)
    }

    private val icon1 by lazy {
        itemView.findViewById<IconTextView>(R.id.icon1)
    }

    private val icon2 by lazy {
        itemView.findViewById<IconTextView>(R.id.icon2)
    }

    override fun initView() {

        itemView.click {
            getData()?.let {

                if (it.optionList.isNullOrEmpty()) {
                    return@let
                }
                val vo = it as SearchFilterVO
                // 不是下拉框样式,并且只有两个或更少选项的情况下,不弹出弹框,直接发送点击事件
                if (vo.getIsExpand() == 0 && it.optionList.size <= 2) {
                    searchManager()?.addAction(
                        SearchAction.ClickFilter(
                            vo,
                            ActionScope.SORT
                        )
                    )
                } else { // 弹出弹框
                    // Set before rebinding so the single arrow turns up and the cell is
                    // highlighted while the popup is open.
                    it.isMenuShow = true
                    onBindData(it)
                    showPop(it)
                }
                // Runs after either branch, but not when there are no options.
                it.redPill.collect()
            }
        }
        // With the default size, a 1080px-wide screen gives a 270px-wide cell that fills the
        // parent's height.
        val pair = generateWithHeight()
        val width = pair.first
        val height = pair.second
        val params = RecyclerView.LayoutParams(width, height)
        itemView.layoutParams = params
    }

    open fun generateWithHeight(): Pair<Int, Int> {
        return Pair(Resources.getSystem().displayMetrics.widthPixels / 4, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onBindData(data: SortFilter?) {
        val theme = searchManager()?.theme
        data?.let {
            // This is the first option marked checked. When none is, the label falls back to
            // filterName.
            val selectedValue = it.optionList?.filterNotNull()?.firstOrNull { it?.isOptionChecked == true }

            // 过滤项是否被选中,影响关键字和图标文字颜色
            val select = if (it.isChecked && selectedValue?.isOptionChecked == true) true else false
            // 关键字
            text.text = selectedValue?.optionName ?: it.filterName
            // The cell is highlighted only when the filter is checked and a checked option exists,
            // or when the menu is open.
            setColor(text, select || it.isMenuShow)
            // 只有两个选项时,将上下箭头并排放在一起
            if ((it as SearchFilterVO).getIsExpand() != 0 || !(it.optionList.size <= 2)) {
                icon1.text = if (it.isMenuShow) theme?.triangleUp() else theme?.triangleDown()
                icon2.text = ""
                icon1.textSize = 14f
                setColor(icon1, select || it.isMenuShow)
            } else if (it.optionList.size == 2) {
                icon1.text = theme?.triangleUp()
                icon2.text = theme?.triangleDown()
                icon1.textSize = 6f
                icon2.textSize = 6f
                // The up arrow follows the first option and the down arrow follows the second.
                val icon1Select = if (select && it.optionList[0]?.isOptionChecked == true) true else false
                setColor(icon1, icon1Select)
                val icon2Select = if (select && it.optionList[1]?.isOptionChecked == true) true else false
                setColor(icon2, icon2Select)
            } else {
                icon1.text = ""
                icon2.text = ""
            }
        }
        // 数据为空时清空显示
        Nullable(data).data ?: kotlin.run {
            text.text = ""
            icon1.text = ""
            icon2.text = ""
        }
    }

    protected open fun setColor(textView: TextView, checked: Boolean) {

        val themeColor = searchManager()?.theme?.themeColor()
        val default = Color.parseColor("#333333")
        // A checked view takes the theme color, or black when there is no theme. An unchecked view
        // takes fixed dark grey.
        textView.setTextColor(if (checked) themeColor ?: Color.BLACK else default)
    }

    private fun searchManager(): SearchManager? {
        // The manager is looked up by the holder context's string form.
        return SearchManager.getInstance(context.toString())
    }

    /**
     * This is empty here, so a click that opens the menu only rebinds.
     */
    open fun showPop(data: SortFilter) {

    }

}
