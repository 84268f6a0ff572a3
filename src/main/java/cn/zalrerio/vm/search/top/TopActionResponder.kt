/*
 * Shows a TopFilterList in an item view that is expected to be a RecyclerView, with one
 * TopFilterHolder per TopFilter. The adapter is built lazily on the first bind and reused after
 * that.
 */
package cn.zalrerio.vm.search.top

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.vm.model.search.TopFilter
import cn.zalrerio.vm.model.search.TopFilterList
import cn.zalrerio.vm.search.AdapterFactory
import cn.zalrerio.vm.search.R

import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.holder.OneAdapter

class TopActionResponder(itemView: View) : BaseViewHolder<TopFilterList?>(itemView) {

    private var adapter: OneAdapter<TopFilter>? = null

    /**
     * Must be set before the first bind to take effect, because it is read only inside
     * initAdapter.
     */
    internal var adapterFactory: AdapterFactory<TopFilter>? = null

    override fun initView() {}

    override fun onBindData(data: TopFilterList?) {
        if (adapter == null) {
            initAdapter()
        }
        // Null data or a null list is passed on as an empty list.
        adapter?.notifyDataSetChanged((data?.topFilterList ?: emptyList()))
    }

    private fun initAdapter() {
        adapter = OneAdapter()
        adapter?.register(
            TopFilter::class.java,
            TopFilterHolder::class.java,
            R.layout.item_search_top_item
        )
        adapterFactory?.adapt(itemView as? RecyclerView, adapter)
        (itemView as? RecyclerView)?.adapter = adapter
    }
}
