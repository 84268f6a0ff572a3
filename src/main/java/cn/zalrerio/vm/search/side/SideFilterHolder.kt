/*
 * Renders one side-panel filter row with a title, an expand/collapse arrow, the comma-joined names
 * of its selected options and a nested grid of option cells. Subclasses pick the options the grid
 * shows through renderDataList, which runs on every bind. initView must run before onBindData,
 * because it assigns the lateinit views and the grid adapter that binding writes to. Arrow taps
 * and theme lookups both go through the SearchManager found for this holder's context string.
 */
package cn.zalrerio.vm.search.side

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SideFilter
import cn.zalrerio.vm.model.search.isSpecial
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.holder.OneAdapter
import com.zalrerio.ktx.click
import com.zalrerio.ktx.toDp
import com.yt.custom.view.IconTextView

internal abstract class SideFilterHolder(itemView: View) : BaseViewHolder<SideFilter>(itemView) {

    companion object {
        /**
         * Used only by OptionItemDecoration to work out each cell's row and column from its layout
         * position.
         */
        const val DEFAULT_COLUMN_COUNT = 3
    }

    private val selectName: TextView by lazy {
        itemView.findViewById<TextView>(R.id.selectName)
    }

    private lateinit var filterName: TextView

    private lateinit var toggleArrow: IconTextView

    private lateinit var adapter: OneAdapter<SearchFilterOptionVO>

    override fun initView() {
        //容器
        itemView.findViewById<RecyclerView>(R.id.optionRecyclerView).apply {
            addItemDecoration(OptionItemDecoration())
            this@SideFilterHolder.adapter = OneAdapter<SearchFilterOptionVO>().apply {
                register(
                    SearchFilterOptionVO::class.java,
                    SideOptionHolder::class.java,
                    R.layout.item_search_side_filter_option
                )
            }
            swapAdapter(this@SideFilterHolder.adapter, false)
        }
        filterName = itemView.findViewById(R.id.filterName)
        toggleArrow = itemView.findViewById(R.id.toggleArrow)
        // A tap posts a ClickFilter action for the bound filter in the SIDE scope. Nothing is
        // posted while no data is bound or no SearchManager exists for this context.
        click(toggleArrow) {
            data?.also { filter ->
                SearchManager.getInstance(this.context.toString())?.apply {
                    addAction(SearchAction.ClickFilter(filter, ActionScope.SIDE))
                }
            }
        }
    }

    override fun onBindData(item: SideFilter?) {
        val theme = SearchManager.getInstance(context.toString())?.theme
        // 伸缩控制箭头处理
        toggleArrow.apply {
            // The arrow is hidden only for the "disable" status. Any other status, including an
            // unknown one, keeps it visible, although its text is then empty.
            visibility =
                if (!TextUtils.equals("disable", data.filterStatus))
                    View.VISIBLE
                else
                    View.GONE
            text = when (data.filterStatus) {
                "collapse" -> theme?.arrowDown()
                "expand" -> theme?.arrowUp()
                else -> ""
            }
        }
        //标题
        filterName.text = data.filterName
        //已选状态
        selectName.text = buildString {
            // Special options are dropped before indexing, so commas fall only between shown
            // names: A, a special option and B give "A,B".
            data.selectedOptionList.filterNot { it.isSpecial() }.forEachIndexed { index, optionVO ->
                if (index > 0) {
                    append(",")
                }
                append(optionVO.optionName)
            }
        }
        //刷新数据
        adapter.notifyDataSetChanged(renderDataList())
    }

    /**
     * 渲染的数据源
     */
    abstract fun renderDataList(): List<SearchFilterOptionVO>?

    inner class OptionItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // For example, position 4 gives column 1 and row 1, so the cell gets a 6dp left gap
            // and a 12dp top gap. The first column and the first row get none, which leaves gaps
            // only between cells.
            val column = position % DEFAULT_COLUMN_COUNT
            val row = position / DEFAULT_COLUMN_COUNT
            val horizontalSpace = 6.toDp().toInt()
            val verticalSpace = 12.toDp().toInt()
            outRect.left = if (column == 0) 0 else horizontalSpace
            outRect.top = if (row == 0) 0 else verticalSpace
        }
    }
}
