/*
 * Shows a pageable list of stores that can be narrowed by a search key and by top and side
 * filters, and checks that GPS is on before the first load. onCreate builds a StorePresenter from
 * intent extras, wires the list so that pull-refresh and load-more call getStoreList, and
 * registers the presenter with searchManager. The presenter reports back through the
 * StoreContract.View methods (updateFilterList, updateStoreList, noMore and the error methods). A
 * new search key arrives as the result of SearchKeyActivity, and any change to the key text
 * triggers refresh(). The side filter lives in a drawer on the END edge, which refresh and back
 * close first.
 */
package com.syvatro.cstore.storelist

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnCouple
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle
import cn.zalrerio.ui.widget.dialog.YTDialogItemText
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.model.search.TopFilter
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.AdapterFactory
import cn.zalrerio.vm.search.SearchAction

import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.holder.OneAdapter
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.util.IntentParser
import com.yt.crm.basebiz.filter.AbstractFilterActivity
import com.yt.custom.view.IconTextView
import com.yt.kit.location.LocWorker
import com.yt.mall.AppCoreRuntime
import com.yt.util.DensityUtil
import com.yt.util.ToastUtils
import com.syvatro.baseui.base.recy.BaseItemDecoration
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout
import com.syvatro.cstore.R
import com.syvatro.cstore.SearchKeyActivity
import com.syvatro.cstore.storelist.adapter.StoreListAdapter
import com.syvatro.cstore.storelist.model.Store
import com.syvatro.cstore.storelist.presenter.StoreContract
import com.syvatro.cstore.storelist.presenter.StorePresenter
import com.syvatro.cstore.vm.StoreTopFilterHolder

class StoreListActivity : AbstractFilterActivity(), StoreContract.View, View.OnClickListener {

    /**
     * Read once from the "fromApprove" extra in onCreate and handed to the presenter through
     * getFromApprove().
     */
    private var fromApprove = false

    /**
     * Request codes that let onActivityResult tell a return from location settings apart from a
     * return from the search screen.
     */
    companion object {
        const val GPS_REQUEST_CODE = 901
        const val SEARCHKEY_REQUEST_CODE = 902
    }

    private lateinit var mPresenter: StorePresenter

    private lateinit var mStoreAdapter: StoreListAdapter
    private lateinit var mItemDecoration: BaseItemDecoration
    private lateinit var mTvSearchKey: TextView
    private lateinit var mIvClearKey: ImageView
    /**
     * Null until a search result arrives. It becomes "" after the clear button and is read by the
     * presenter through getSearchKey().
     */
    private var mSearchKey: String? = null

    private lateinit var mTvRight: TextView // 右侧标题
    private lateinit var mTvBack: IconTextView // 返回按钮


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.store_activity_storelist)
        val brandId = IntentParser.getStringExtra(intent, "brandId")
        val brandName = IntentParser.getStringExtra(intent, "brandName")
        fromApprove = intent.getBooleanExtra("fromApprove", false)
        // Built before initRecyclerView, because the loading listener installed there calls
        // mPresenter.
        mPresenter = StorePresenter(this, this, brandId, brandName)
        initRecyclerView()
        initData()
        initListener()
        bindSearchManager()
        // The top filter row gets its item holder here. The searchManager calls come after
        // bindSearchManager().
        searchManager.bindTopFilter(
            findViewById(R.id.includeTopFilterLayout),
            object : AdapterFactory<TopFilter> {
                // Registers StoreTopFilterHolder with the given layout for TopFilter items. A null
                // adapter is skipped by the safe call.
                override fun adapt(rv: RecyclerView?, adapter: OneAdapter<TopFilter>?) {
                    adapter?.run {
                        register(TopFilter::class.java,
                            StoreTopFilterHolder::class.java,
                            cn.zalrerio.vm.search.R.layout.item_search_top_item)
                    }
                }
            })
        // Makes the presenter a consumer of searchManager, alongside the filter actions pushed in
        // updateFilterList.
        searchManager.addConsumer(mPresenter)
    }

    override fun onResume() {
        super.onResume()
        CrmTrace.tracePage("门店管理", "901.1.5.0.0")
    }

    override fun getOpenSideView(): View {
        return findViewById(R.id.includeOpenSideFilterLayout)
    }

    override fun getSideFilterView(): View {
        return findViewById(R.id.storeDrawerContainer)
    }

    /**
     * Opens the END drawer only when it is not already open.
     */
    override fun openSideDrawer() {
        if (!findViewById<DrawerLayout>(R.id.storeDrawerLayout)
                .isDrawerOpen(Gravity.END)) findViewById<DrawerLayout>(R.id.storeDrawerLayout)
            .openDrawer(Gravity.END)
    }

    override fun bindOpenTrace() {
        CrmTrace.traceOnClick("门店管理-筛选", "901.1.5.1.4")
    }

    override fun closeDrawer() {
        if (findViewById<DrawerLayout>(R.id.storeDrawerLayout).isDrawerOpen(Gravity.END)) findViewById<DrawerLayout>(
            R.id.storeDrawerLayout).closeDrawer(Gravity.END)
    }

    private fun initRecyclerView() {
        // Sets up a vertical list with a 12dp item decoration and empty-state texts. The first
        // load depends on GPS: without it the GPS dialog is shown, otherwise an animated refresh
        // starts.
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).layoutManager = LinearLayoutManager(
            this)
        mStoreAdapter = StoreListAdapter(this)
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).adapter = mStoreAdapter
        mItemDecoration = BaseItemDecoration(findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).layoutManager,
            0,
            DensityUtil.dp2px(this, 12f))
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).addItemDecoration(mItemDecoration)
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).setEmptyIcon(R.drawable.store_empty)
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).setEmptyTitle("暂无相关门店")
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).setEmptyMessage("光看手机，门店不会变多哦～")
        // The pull listener only records a trace. Fetching is done by the loading listener below.
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).setPullToRefreshListener(
            SwipeRefreshLayout.OnRefreshListener {
                CrmTrace.traceOnClick("门店管理_下拉刷新", "901.1.5.2.7")
            })
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).setLoadingListener(object :
            RecySwipeRefreshLayout.LoadingListener {
            override fun onRefresh() {
                // Pull-to-refresh asks the presenter with true.
                mPresenter.getStoreList(true)
            }

            override fun onLoadMore() {
                // Load-more asks the presenter with false.
                mPresenter.getStoreList(false)
            }
        })
        val isGpsEnabled = LocWorker.isGpsEnable(AppCoreRuntime.context)
        if (!isGpsEnabled) showGpsDisable() else findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).refreshWithAnim()
    }

    private fun initData() {
        mTvBack = findViewById(R.id.title_bar_left_btn)
        mTvSearchKey = findViewById(R.id.tv_search_key)
        mTvRight = findViewById(R.id.title_bar_right_icon)
        mIvClearKey = findViewById(R.id.btn_clear_search)
        mTvRight.text = "新增"
        mTvRight.visibility = View.VISIBLE
    }

    private fun initListener() {
        CrmTrace.traceClick(mTvSearchKey, "门店管理_搜索", "901.1.5.1.1")
        CrmTrace.traceClick(mTvRight, "门店管理_新增门店", "901.1.5.1.2")
        mTvBack.setOnClickListener(this)
        mTvSearchKey.setOnClickListener(this)
        mTvRight.setOnClickListener(this)
        mIvClearKey.setOnClickListener(this)
        // Fires on every text change, including the ones made in onActivityResult and by the clear
        // button. Both of those set mSearchKey before the text, so the refresh started here
        // already sees the new key.
        mTvSearchKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while there is search text.
                mIvClearKey.visibility =
                    if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
                refresh()
            }
        })
    }

    /**
     * The presenter delivers the filter definitions here. The sidebar list is sent to both the
     * OPEN_SIDE and the SIDE scopes.
     */
    override fun updateFilterList(topFilterList: List<SearchFilterVO>?,
                                  sidebarFilterList: List<SearchFilterVO>?) {
        findViewById<FrameLayout>(R.id.storeLlTopfilter).visibility = View.VISIBLE
        searchManager.addAction(SearchAction.Update(topFilterList, ActionScope.TOP))
        searchManager.addAction(SearchAction.Update(sidebarFilterList,
            ActionScope.OPEN_SIDE))
        searchManager.addAction(SearchAction.Update(sidebarFilterList, ActionScope.SIDE))
    }

    override fun updateStoreList(list: List<Store>?, totalCount: Int, isRefresh: Boolean) {
        // A refreshed list jumps back to the top. A load-more keeps the current scroll position.
        if (isRefresh) findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).recyclerView.scrollToPosition(
            0)
        // A count of zero or less hides the result-count label.
        if (totalCount > 0) {
            findViewById<TextView>(R.id.storeTvSearchCount).visibility = View.VISIBLE
            val stringBuilder = SpannableString("共搜索出${totalCount}家门店")
            // The prefix 共搜索出 is 4 characters long, so the number runs from index 4 to 4 plus its
            // digit count. For example, with totalCount 125 the span covers indices 4 to 7, which
            // colours "125" red.
            stringBuilder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.text_red)),
                4,
                totalCount.toString().length + 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.storeTvSearchCount).text = stringBuilder
        } else {
            findViewById<TextView>(R.id.storeTvSearchCount).visibility = View.GONE
        }
        // Stops the loading state with true here, while noMore passes false.
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).stopRefresh(true)
        // The adapter's data is replaced by the given list and then fully redrawn.
        mStoreAdapter.setData(list)
        mStoreAdapter.notifyDataSetChanged()
    }

    override fun noMore() {
        // Called by the presenter when there are no further pages.
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).stopRefresh(false)
    }

    override fun showEmpty() {
    }

    /**
     * Ends any running refresh before showing the dialog. The right button opens the system
     * location settings, and the return from there arrives in onActivityResult as
     * GPS_REQUEST_CODE.
     */
    override fun showGpsDisable() {
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).stopRefresh()
        YTCommonDialog.DialogBuilder(this)
            .setItemText(YTDialogItemText(getString(R.string.gps_disable)))
            .setItemBtn(object :
                YTDialogItemCrmBtnCouple(getString(R.string.cancel), getString(R.string.open_gps)) {
                override fun clickLeftBtn(editMsg: String) {

                }

                // Keeps the base button behaviour before launching settings.
                override fun clickRightBtn(editMsg: String) {
                    super.clickRightBtn(editMsg)
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        GPS_REQUEST_CODE)
                }
            }).builder()
    }

    /**
     * Shows the given message, or 定位失败 when msg is null.
     */
    override fun locationError(msg: String?) {
        YTCommonDialog.DialogBuilder(this)
            .setItemText(YTDialogItemText(msg ?: "定位失败"))
            .setItemBtn(object : YTDialogItemCrmBtnSingle("确定") {
            }).builder()
    }

    override fun getSearchKey(): String? {
        return mSearchKey
    }

    override fun getFromApprove(): Boolean {
        return fromApprove
    }

    override fun showNoNetwork() {
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).stopRefresh()
        ToastUtils.showShortToast(R.string.network_time_out)
    }

    override fun showError(message: String?) {
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).stopRefresh()
        ToastUtils.showShortToast(message)
    }

    /**
     * Shared by the text watcher and the GPS return. It closes the side drawer, scrolls to the top
     * and starts an animated refresh.
     */
    override fun refresh() {
        if (findViewById<DrawerLayout>(R.id.storeDrawerLayout).isDrawerOpen(Gravity.END)) findViewById<DrawerLayout>(
            R.id.storeDrawerLayout).closeDrawer(Gravity.END)
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).recyclerView.scrollToPosition(0)
        findViewById<RecySwipeRefreshLayout>(R.id.storeRecyclerView).refreshWithAnim()
    }

    /**
     * Back closes an open side drawer first and leaves the screen only when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.storeDrawerLayout).isDrawerOpen(Gravity.END)) findViewById<DrawerLayout>(
            R.id.storeDrawerLayout).closeDrawer(Gravity.END)
        else super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes on any return from location settings, whatever resultCode says.
        if (requestCode == GPS_REQUEST_CODE) { // GPS开关返回
            refresh()
        } else if (requestCode == SEARCHKEY_REQUEST_CODE) {
            // A missing data Intent leaves mSearchKey null. Setting the text afterwards runs the
            // watcher, which reloads the list.
            mSearchKey = data?.getStringExtra("store_sp")
            mTvSearchKey.text = mSearchKey
        }
    }

    override fun onClick(v: View?) {
        PluginAgent.onClick(v)
        when (v?.id) {
            R.id.tv_search_key -> {
                val intent = Intent(this, SearchKeyActivity::class.java)
                // Passes the current key. The "store_sp" name sent below is the same key read back
                // in onActivityResult.
                intent.putExtra("store_search_key", mTvSearchKey.text.toString())
                intent.putExtra("search_hint", "输入门店名称、号码、姓名")
                intent.putExtra("store_search_key_sp_name","store_sp")
                startActivityForResult(intent, SEARCHKEY_REQUEST_CODE)
            }
            R.id.title_bar_left_btn -> {
                finish()   //  返回按钮
            }

            R.id.title_bar_right_icon -> {
                CrmScheme.goAddStore(this)
            }
            R.id.btn_clear_search -> {
                // The key is cleared before the text, so the watcher's refresh queries with an
                // empty key.
                mSearchKey = ""
                mTvSearchKey.text = ""
            }
        }
    }

}
