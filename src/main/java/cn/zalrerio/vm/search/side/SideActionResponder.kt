/*
 * Binds the search side-filter panel: the filter tree from a SideFilterList is flattened into one
 * list for a RecyclerView, and the two buttons post SearchAction sequences to the SearchManager
 * found by the context's string. initView must run before onBindData, since it creates the adapter
 * and registers one holder and layout per filter type. Reset posts a heartbeat, a reset over a
 * config-chosen scope and a red-pill event; confirm posts a confirm over side and top, then a
 * refresh.
 */
package cn.zalrerio.vm.search.side

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.model.search.SideDateFilter
import cn.zalrerio.vm.model.search.SideFilter
import cn.zalrerio.vm.model.search.SideFilterList
import cn.zalrerio.vm.model.search.SideNormalFilter
import cn.zalrerio.vm.model.search.SidePriceFilter
import cn.zalrerio.vm.model.search.SideSelectFilter
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.Configurable
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager

import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.holder.OneAdapter
import com.zalrerio.ktx.click

class SideActionResponder(itemView: View) : BaseViewHolder<SideFilterList>(itemView) {

    /**
     * Created in initView; onBindData before that would throw because the property is lateinit.
     */
    private lateinit var adapter: OneAdapter<SideFilter>

    override fun initView() {
        adapter = OneAdapter()
        adapter.register(SideNormalFilter::class.java, SideNormalHolder::class.java, R.layout.item_search_side_filter)
        adapter.register(SidePriceFilter::class.java, SidePriceHolder::class.java, R.layout.item_search_side_filter_price)
        adapter.register(SideDateFilter::class.java, SideDateHolder::class.java, R.layout.item_search_side_filter_date)
        adapter.register(SideSelectFilter::class.java, SideSelectHolder::class.java, R.layout.item_search_side_filter_select)

        // Animations are turned off because each bind replaces the whole list.
        itemView.findViewById<RecyclerView>(R.id.filterRecyclerView).itemAnimator = null
        itemView.findViewById<RecyclerView>(R.id.filterRecyclerView).adapter = adapter

        itemView.findViewById<TextView>(R.id.resetFilter).click {
            // If no manager exists for this context string, the click posts nothing.
            SearchManager.getInstance(
                context.toString()
            )?.apply {
                addAction(SearchAction.HeartBeat(ActionScope.SIDE))
                // Without a config, Configurable.Default decides which scopes a side reset clears.
                val scope = (config ?: Configurable.Default()).resetActionScope(ActionScope.SIDE)
                addAction(SearchAction.ResetFilter(scope))
                addAction(SearchAction.RedPill(SearchAction.RedPill.SIDE_RESET))
            }
        }

        itemView.findViewById<TextView>(R.id.confirmFilter).click {
            SearchManager.getInstance(
                context.toString()
            )?.apply {
                // Side and top scopes are joined so one confirm covers both.
                addAction(SearchAction.ConfirmFilter(ActionScope.SIDE.or(ActionScope.TOP)))
                addAction(SearchAction.Refresh())
                addAction(SearchAction.RedPill(SearchAction.RedPill.SIDE_CONFIRM))
            }
        }

    }

    override fun onBindData(data: SideFilterList?) {
        // If data or its list is null, the list stays empty and the panel is cleared.
        val showList: MutableList<SideFilter> = mutableListOf()
        data?.sideFilterList
            ?.filterNotNull()
            ?.forEach {
                processShowList(showList, it)
            }

        adapter.notifyDataSetChanged(showList)
    }

    // Adds the filter, then recursively the child filters of its checked options
    private fun processShowList(showList: MutableList<SideFilter>, filterItem: SearchFilterVO?) {
        filterItem ?: return
        showList.add(SideFilter.wrap(filterItem))
        // This is a depth-first walk: filter A with a checked option whose child is B, and B with
        // a checked option whose child is C, gives A, B, C. Children of unchecked options are left
        // out.
        filterItem.optionList
            ?.filterNotNull()
            ?.filter { it.isOptionChecked && it.childFilterItem != null }
            ?.map { it.childFilterItem }
            ?.forEach {
                processShowList(showList, it)
            }
    }

}
