/*
 * Shows a shop's order list with a search box, a sort row, a top filter row and a side drawer of
 * filters, and hands data loading to OrderPresenter. onCreate builds the presenter from the shopId
 * and shopName intent extras, sets up the views, calls bindSearchManager, then binds the sort and
 * top filter rows to the inherited searchManager and registers the presenter as its consumer. User
 * actions end in either a RecySwipeRefreshLayout refresh or a direct presenter.getOrderData call.
 * The presenter answers through the OrderContract.View callbacks here, such as updateFilterList,
 * updateOrderData, noMore and showError.
 */
package com.syvatro.cstore.order

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.model.search.SortFilter
import cn.zalrerio.vm.model.search.TopFilter
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.AdapterFactory
import cn.zalrerio.vm.search.SearchAction

import com.zalrerio.codeless.util.StringUtil
import com.zalrerio.holder.OneAdapter
import com.zalrerio.ktx.bindSimpleClickListener
import com.zalrerio.ktx.toDp
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.util.IntentParser
import com.yt.crm.basebiz.filter.AbstractFilterActivity
import com.yt.crm.basebiz.utils.Util
import com.yt.custom.view.IconTextView
import com.yt.util.ToastUtils
import com.yt.widgets.ClearEditText
import com.syvatro.baseui.base.recy.BaseItemDecoration
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout
import com.syvatro.cstore.R
import com.syvatro.cstore.order.model.Order
import com.syvatro.cstore.order.presenter.OrderContract
import com.syvatro.cstore.order.presenter.OrderPresenter
import com.syvatro.cstore.vm.OrderSortHolder
import com.syvatro.cstore.vm.OrderTopFilterHolder

class OrderActivity : AbstractFilterActivity(), OrderContract.View {

    /**
     * Created in onCreate before initView, because the loading listener installed in
     * initRecyclerView calls into it.
     */
    private lateinit var mPresenter: OrderPresenter
    private lateinit var mOrderAdapter: OrderAdapter
    /**
     * Layout weight given to the sort row. It starts at 1 and keeps its last value whenever
     * updateFilterList receives a null sort list.
     */
    var sortSize = 1

    private lateinit var mEditSearch: ClearEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.store_activity_orderlist)
        val shopId = IntentParser.getStringExtra(intent, "shopId")
        val shopName = IntentParser.getStringExtra(intent, "shopName")
        mPresenter = OrderPresenter(this, shopId, shopName)
        initView()
        bindSearchManager()
        // Sort items are rendered by OrderSortHolder through the adapter that searchManager hands
        // to this factory.
        searchManager.bindSort(findViewById(R.id.includeTopFilterLayout1), object : AdapterFactory<SortFilter> {
            override fun adapt(recyclerView: RecyclerView?, adapter: OneAdapter<SortFilter>?) {
                adapter?.register(SortFilter::class.java, OrderSortHolder::class.java, cn.zalrerio.vm.search.R.layout.item_search_sort_item)
            }
        }, false)
        searchManager.bindTopFilter(findViewById(R.id.includeTopFilterLayout2), object : AdapterFactory<TopFilter> {
            override fun adapt(recyclerView: RecyclerView?, adapter: OneAdapter<TopFilter>?) {
                adapter?.register(TopFilter::class.java, OrderTopFilterHolder::class.java, cn.zalrerio.vm.search.R.layout.item_search_top_item)
                // Spaces the top filter items apart; see TopFilterItemDecoration.
                recyclerView?.addItemDecoration(TopFilterItemDecoration())
            }
        })
        // Registered last, after both rows are bound to searchManager.
        searchManager.addConsumer(mPresenter)
    }

    override fun onResume() {
        super.onResume()
        CrmTrace.tracePage("门店订单", "901.1.7.0.0")
    }

    private fun initView() {
        mEditSearch = findViewById(R.id.et_search_key)
        findViewById<IconTextView>(R.id.title_bar_right_icon).visibility = View.GONE
        initRecyclerView()
        // Only the IME search action is handled: it hides the keyboard, traces the search and
        // reloads from the top. Returning true consumes the action, and any other action returns
        // false so the default handling still runs.
        mEditSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                CrmTrace.traceOnClick("门店订单_搜索", "901.1.7.1.1")
                refresh()
                return@setOnEditorActionListener true
            }
            false
        }
        mEditSearch.addTextChangedListener(object : TextWatcher {
            // Typing does not trigger a search by itself; only clearing the text to empty reloads,
            // while a non-empty key waits for the search action.
            override fun afterTextChanged(s: Editable) {
                //当搜索全部清掉则默认查询全部的数据
                if (StringUtil.empty(s.toString())) {
                    CrmTrace.traceClick(mEditSearch, "门店订单_搜索", "901.1.7.1.1")
                    refresh()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // 返回键
        findViewById<IconTextView>(R.id.title_bar_left_btn).bindSimpleClickListener { this@OrderActivity.finish() }
    }

    private fun initRecyclerView() {
        // The list view is looked up again with findViewById on every use rather than held in a
        // field.
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mOrderAdapter = OrderAdapter(this)
        // Spaces list items with 0 and 12dp converted to pixels.
        val decoration = BaseItemDecoration(findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).layoutManager, 0, Util.dp2Px(12f))
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).adapter = mOrderAdapter
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).addItemDecoration(decoration)
        //空页面
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).setEmptyIcon(R.drawable.store_empty)
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).setEmptyTitle("暂无相关订单")
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).setEmptyMessage("一个订单都没有～")
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).setLoadingListener(object : RecySwipeRefreshLayout.LoadingListener {
            override fun onRefresh() {
                // Pull-to-refresh passes true and load-more passes false, so both paths go through
                // the same presenter method.
                mPresenter.getOrderData(true)
            }

            override fun onLoadMore() {
                mPresenter.getOrderData(false)
            }
        })
        // Starts the first load as soon as the list is set up.
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).refreshWithAnim()
    }

    /**
     * Shared reload path for the search action, a cleared search box and the base filter activity.
     * The drawer is closed and the list scrolled to the top before the refresh starts.
     */
    override fun refresh() {
        closeDrawer()
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).recyclerView.scrollToPosition(0)
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).refreshWithAnim()
    }

    override fun updateFilterList(topFilterList: List<SearchFilterVO>?, top2FilterList: List<SearchFilterVO>?, sidebarFilterList: List<SearchFilterVO>?) {
        searchManager.addAction(
                SearchAction.Update(
                        topFilterList, ActionScope.SORT)
        )
        // Example: a sort list of 3 items sets sortSize to 3, so the sort row gets a weight of 3.0
        // against its siblings. A null list leaves the old weight in place.
        sortSize = topFilterList?.run { this.size } ?: sortSize
        (findViewById<View>(R.id.includeTopFilterLayout1)?.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
            lp.weight = sortSize.toFloat()
            // The modified params are assigned back so the new weight takes effect in layout.
            findViewById<View>(R.id.includeTopFilterLayout1).layoutParams = lp
        }
        searchManager.addAction(SearchAction.Update(top2FilterList, ActionScope.TOP))
        searchManager.addAction(SearchAction.Update(sidebarFilterList, ActionScope.SIDE))
        // The same sidebar list feeds both the SIDE and OPEN_SIDE scopes.
        searchManager.addAction(SearchAction.Update(sidebarFilterList, ActionScope.OPEN_SIDE))
    }

    override fun updateOrderData(list: MutableList<Order>?, isRefresh: Boolean, totalCount: Int) {
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).stopRefresh(true)
        // The filter bar stays hidden until the first order data arrives.
        findViewById<LinearLayout>(R.id.orderLlTopfilter).visibility = View.VISIBLE
        if (isRefresh)
            findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).recyclerView.scrollToPosition(0)
        if (totalCount > 0) {
            findViewById<TextView>(R.id.storeOrderTvSearchCount).visibility = View.VISIBLE
            val content = "按条件共筛选出${totalCount}个订单"
            val span = SpannableString(content)
            // The prefix before the count is 7 characters long, so the count starts at index 7.
            // Example: with totalCount 125 the red span covers indices 7 to 10, which is exactly
            // "125".
            span.setSpan(ForegroundColorSpan(resources.getColor(R.color.text_red)), 7, 7 + totalCount.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.storeOrderTvSearchCount).text = span
        } else {
            findViewById<TextView>(R.id.storeOrderTvSearchCount).visibility = View.GONE
        }

        // Refresh and load-more pages both go to setData, followed by a full notifyDataSetChanged.
        mOrderAdapter.setData(list)
        mOrderAdapter.notifyDataSetChanged()
    }

    override fun getOpenSideView(): View? {
        return findViewById(R.id.includeOpenSideFilterLayout)
    }

    override fun getSideFilterView(): View {
        return findViewById(R.id.orderDrawerContainer)
    }

    override fun openSideDrawer() {
        // Opens the END drawer only when it is not already open. closeDrawer applies the mirror
        // check.
        if (!findViewById<DrawerLayout>(R.id.storeOrderDrawerLayout).isDrawerOpen(Gravity.END))
            findViewById<DrawerLayout>(R.id.storeOrderDrawerLayout).openDrawer(Gravity.END)
    }

    override fun bindOpenTrace() {
        CrmTrace.traceOnClick("门店订单-筛选", "901.1.7.1.4")
    }

    override fun closeDrawer() {
        if (findViewById<DrawerLayout>(R.id.storeOrderDrawerLayout).isDrawerOpen(GravityCompat.END))
            findViewById<DrawerLayout>(R.id.storeOrderDrawerLayout).closeDrawer(GravityCompat.END)
    }

    /**
     * Returns the raw, untrimmed text, which is empty once the box is cleared.
     */
    override fun getSearchKey(): String {
        return mEditSearch.text.toString()
    }

    override fun showEmpty() {

    }

    override fun showError(message: String?) {
        // Shows the message as a centered toast and stops the refresh indicator using the
        // no-argument stopRefresh.
        ToastUtils.showInCenter(message)
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).stopRefresh()
    }

    override fun showNoNetwork() {

    }

    override fun noMore() {
        // Stops the indicator with false, whereas updateOrderData passes true.
        findViewById<RecySwipeRefreshLayout>(R.id.storeOrderRv).stopRefresh(false)
    }

    /**
     * Gives every top filter item a left inset of 16 converted with toDp, except the item at
     * layout position 0, which gets 0 so the row starts flush with its container. The other three
     * insets are always 0.
     */
    inner class TopFilterItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val layoutPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            outRect.set(if (layoutPosition == 0) 0 else 16.toDp().toInt(), 0, 0, 0)
        }
    }

}
