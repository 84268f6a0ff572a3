/*
 * Binds the sort filter list to the RecyclerView this holder wraps, and creates the list adapter
 * on the first bind.
 */
package cn.zalrerio.vm.search.sort

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.vm.model.search.SortFilter
import cn.zalrerio.vm.model.search.SortFilterList
import cn.zalrerio.vm.search.AdapterFactory
import cn.zalrerio.vm.search.R
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.holder.OneAdapter

/**
 * 排序区域处理消息
 */
class SortActionResponder : BaseViewHolder<SortFilterList> {

    private var adapter: OneAdapter<SortFilter>? = null
    /**
     * Optional hook that is handed the RecyclerView and the adapter once, inside initAdapter.
     */
    internal var adapterFactory: AdapterFactory<SortFilter>? = null

    constructor(itemView: View) : super(itemView)

    override fun initView() {
    }

    /**
     * Null data is shown as an empty list.
     */
    override fun onBindData(data: SortFilterList?) {
        if (adapter == null) {
            initAdapter()
        }
        adapter?.notifyDataSetChanged(data?.sortList ?: emptyList())
    }

    /**
     * Runs only once, so adapterFactory must be set before the first bind for its adapt call to
     * take effect.
     */
    private fun initAdapter() {
        adapter = OneAdapter()
        adapter?.register(SortFilter::class.java, SortFilterHolder::class.java, R.layout.item_search_sort_item)
        adapterFactory?.adapt(itemView as? RecyclerView, adapter)
        (itemView as? RecyclerView)?.adapter = adapter
    }
}
