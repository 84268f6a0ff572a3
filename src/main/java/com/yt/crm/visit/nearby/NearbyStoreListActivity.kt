/*
 * Shows a searchable, paged list of nearby shops and opens a visit page for the tapped shop.
 * initView builds a NearbyStorePresenter. Pull-to-refresh, load-more and the keyboard search
 * action all go through its getStoreList. The presenter and GetDataCallback report back through
 * setStoreList, showError or showNoNetwork. setStoreList and showNoNetwork end the list's refresh
 * state themselves, while on errors the callback stops it before calling showError.
 */
package com.yt.crm.visit.nearby

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.visit.R
import com.yt.statistics.annotation.AutoTracePage
import com.yt.util.ToastUtils
import com.syvatro.baseui.base.BaseToolBarActivity
import com.syvatro.baseui.base.CustomUiConfig
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout
import kotlinx.android.synthetic.main.visit_activity_nearby_store_select.*

/**
 * 选择附近门店的页面
 */
@AutoTracePage(eventId = "901.5.1.0.0", title = "选择附近门店")
class NearbyStoreListActivity: BaseToolBarActivity(),NearbyContract.View {

    // Lazy, so the adapter is built when initRecyclerView first attaches it and registers the
    // click listener.
    private val mAdapter: NearByStoreAdapter by lazy {
        NearByStoreAdapter(this@NearbyStoreListActivity)
    }

    // Set in initView; any list or search listener firing before that would throw on this lateinit
    // field.
    private lateinit var mPresenter: NearbyStorePresenter

    override fun setLayoutResId(): Int {
        return R.layout.visit_activity_nearby_store_select
    }

    override fun initView() {
        mPresenter = NearbyStorePresenter(this)
        initRecyclerView()
    }

    override fun initCustomConfig(): CustomUiConfig {
        val config = CustomUiConfig()
        config.mLeftStyle = 0
        config.mDisMissTopbarBottomLine = true
        config.mTopbarLeftAreaName = getString(R.string.arrow_back)
        config.mTopbarMiddleAreaName = "门店选择"
        config.mTopbarBgResId = R.drawable.tpv_statusbar_background
        return config
    }

    override fun initListener() {
        // A search hides the keyboard and then runs a full refresh, so the new keyword starts
        // again from page 1 with a fresh location fix.
        storeEdtNearbySearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                mPresenter.getStoreList(true)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    // list is the presenter's whole accumulated list, not just the latest page; hasMore is whether
    // the server reported pages beyond the one just loaded.
    override fun setStoreList(list: List<NearbyStore>, hasMore: Boolean) {
        mAdapter.setData(list)
        storeRvStoreNearby.stopRefresh(hasMore)
    }

    override fun getKeyword(): String {
        // The presenter reads this on every page request, so load-more uses whatever text is in
        // the box at that moment, not the text of the last search.
        return storeEdtNearbySearch.text.toString().trim()
    }

    private fun initRecyclerView(){
        storeRvStoreNearby.layoutManager = LinearLayoutManager(this)
        val divider = HiDividerItemDecoration(this,RecyclerView.VERTICAL)
        ContextCompat.getDrawable(this@NearbyStoreListActivity,R.drawable.visit_divider)?.let {
            divider.setDrawable(it)
        }
        storeRvStoreNearby.addItemDecoration(divider)
        storeRvStoreNearby.adapter = mAdapter
        storeRvStoreNearby.setEmptyIcon(R.drawable.store_empty)
        storeRvStoreNearby.setEmptyTitle("暂无相关门店")
        storeRvStoreNearby.setEmptyMessage("光看手机，门店不会变多哦～")
        // Refresh re-locates and restarts at page 1; load-more keeps the stored coordinates and
        // asks for the presenter's current pageNo.
        storeRvStoreNearby.setLoadingListener(object : RecySwipeRefreshLayout.LoadingListener {
            override fun onRefresh() {
                mPresenter.getStoreList(true)
            }

            override fun onLoadMore() {
                mPresenter.getStoreList(false)
            }
        })
        mAdapter.setOnItemClickListener(object : NearByStoreAdapter.OnItemClickListener{
            override fun onItemClick(model: NearbyStore?) {
                // The shop's shopId is placed in the query string of the visit page link.
                CrmScheme.goScheme(this@NearbyStoreListActivity, "hipaccrmapp://crm/Web?linkSuffix=crm-app-hsp/_version_/shop-visit.html?shopId=${model?.shopId}")
            }

        })
        storeRvStoreNearby.refreshWithAnim()
    }

    // Also ends the refresh spinner, because the presenter returns before sending any request
    // whose callback could stop it.
    override fun showNoNetwork() {
        storeRvStoreNearby.stopRefresh()
        ToastUtils.showInCenter(resources.getString(R.string.network_time_out))
    }

    override fun showEmpty() {

    }

    // Only shows a toast; callers that need the spinner stopped call stopRefresh first.
    override fun showError(messsage: String) {
        ToastUtils.showInCenter(messsage)
    }


}
