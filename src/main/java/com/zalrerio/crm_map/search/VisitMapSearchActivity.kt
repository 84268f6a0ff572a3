/*
 * Shows shop search results for the visit map as a paged list in a scroll layout and as shop
 * markers on the map. Both use the same filters: keyword, B-class brand, last month's B-level, the
 * capacity checkbox and the area of the current territory. Every filter change calls reload, which
 * asks loadData for page 1. loadData gets a one-time location fix, then doLoadData sends the
 * filters and coordinates to the presenter and fills the adapter; page 1 also refreshes the
 * markers. The keyword and brand come back from other screens through onActivityResult.
 */
package com.zalrerio.crm_map.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.ui.widget.YTSearchView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MultiPointItem
import com.google.gson.JsonArray
import com.zalrerio.crm_map.R
import com.zalrerio.crm_map.base.BaseMapVisitActivity
import com.zalrerio.crm_map.base.BdTerritory
import com.zalrerio.crm_map.base.DataVisitMapSearch
import com.zalrerio.crm_map.base.GetAreaShopPointTask
import com.zalrerio.crm_map.base.GetVisitMapDrawNormalTask
import com.zalrerio.ktx.bindSimpleClickListener
import com.yinglan.scrolllayout.content.ContentRecyclerView
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.search.KeywordSearchActivity
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.basebiz.map.MarkerExtra
import com.yt.crm.basebiz.model.brand.DataBrand
import com.yt.custom.view.IconTextView
import com.yt.kit.location.LocInfo
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.Logs
import com.yt.util.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * 拜访地图的搜索结果Activity
 *
 * paramBdTerritory:当前城市的信息
 */
class VisitMapSearchActivity : BaseMapVisitActivity() {

    /**b类品牌**/
    private val mLabelBBrand = "B类品牌"
    private val mLabelBLevel = "上月B类坎级"
    /**
     * Null means no B-level filter. onCreate sets this to null through updateLastBLevel before the
     * first reload, so the initial value is never sent.
     */
    private var mSelectBLevel: String? = "不限"

    /**
     * The adapter holds the paging state that loadData and the scroll listener check: loading
     * flag, next page number and whether more pages exist.
     */
    private val mAdapter = VisitMapSearchShopAdapter(this)
    private val mPresenter = VisitMapSearchPresenter()

    /**
     * Request codes that tell onActivityResult whether a result is a keyword or a brand.
     */
    private val mReqCodeSearch = 1
    private val mReqCodeBrand = 2
    // Page whose location fix was last requested, and that request. A repeated request for the
    // same page replaces it, so the page is loaded once.
    private var mLocatingPage = -1
    private var mLocating: Disposable? = null

    private val mGetVisitMapDrawNormalTask = GetVisitMapDrawNormalTask()
    private val mGetAreaShopPointTask = GetAreaShopPointTask()

    override fun getLayoutId(): Int = R.layout.activity_visit_map_search_shop

    override fun onDestroy() {
        // The background tasks are stopped before the base activity tears down.
        mGetVisitMapDrawNormalTask.destroy()
        mGetAreaShopPointTask.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        CrmTrace.tracePage("地图_搜索结果", "901.1.21.0.0")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View elevation exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21){
            findViewById<LinearLayout>(R.id.llVisitMapShopSearch)?.elevation = 10f
            findViewById<ContentRecyclerView>(R.id.rvSearch)?.elevation = 10f
        }

        showTitleClickable(true)
        mDefaultLevel = 14f
        initScrollLayout(findViewById(R.id.scrollLayout))

        initSearchView()

        //库容门店
        findViewById<CheckBox>(R.id.cbIsCapacity)?.bindSimpleClickListener {
            // Only a reload is triggered here; the checked state itself is read when the request
            // is built.
            reload()
        }


        //品牌
        findViewById<TextView>(R.id.tvBrand)?.bindSimpleClickListener {
            // Single brand selection; the chosen brand comes back in onActivityResult under
            // mReqCodeBrand.
            CrmScheme.goSelectBrand(this, isSingle = true, reqCode = mReqCodeBrand)

        }
        // The icon always clears the brand and reloads, even when no brand is set.
        findViewById<IconTextView>(R.id.iconBrand)?.bindSimpleClickListener {
            updateBrand(null)
            reload()
        }
        updateBrand(null)

        //上月b类坎级
        findViewById<LinearLayout>(R.id.llLastBLevel)?.visibility = View.GONE
        findViewById<View>(R.id.viewDivider)?.visibility = View.GONE;
        findViewById<TextView>(R.id.tvLastBLevel)?.bindSimpleClickListener {
            // Each popup item carries its label as a tag. A click on a view with a null tag
            // changes nothing and does not reload.
            BLevelPopWindow(it.context, View.OnClickListener { view ->
                val tag = view?.tag
                if (tag != null) {
                    updateLastBLevel(tag.toString())
                    reload()
                }
            }).showAsDropDown(it)
        }
        findViewById<IconTextView>(R.id.iconLastBLevel)?.bindSimpleClickListener {
            updateLastBLevel(null)
            reload()
        }
        updateLastBLevel(null)

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.layoutManager = manager
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.adapter = mAdapter
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //已经到达底部
                if (manager.findLastVisibleItemPosition() == mAdapter.data.size - 1) {
                    if (mAdapter.hasMore() && !mAdapter.isLoading()) {
                        loadData(mAdapter.getNextPageNum())
                    }
                }
            }
        })

        // The query listener from initSearchView is already registered before the incoming keyword
        // is written into the field.
        if (!TextUtils.isEmpty(mSearchKeyword)) {
            findViewById<YTSearchView>(R.id.searchView)?.searchEditTextView?.setText(
                mSearchKeyword
            )
        }

        reload()

        //trace
        CrmTrace.traceClick(
            findViewById<TextView>(R.id.tvTitle),
            "搜索结果_选择城市",
            "901.1.21.1.1"
        )
        CrmTrace.traceClick(findViewById<TextView>(R.id.tvBrand), "B类品牌", "901.1.21.1.3")
        CrmTrace.traceClick(findViewById<TextView>(R.id.tvLastBLevel), "上月B类坎级", "901.1.21.1.4")
        CrmTrace.traceClick(findViewById<CheckBox>(R.id.cbIsCapacity), "库容门店", "901.1.21.1.5")
    }

    private fun initSearchView() {
        // The field cannot take focus or keyboard input, so a tap opens KeywordSearchActivity
        // instead. That screen's result is written back into this field in onActivityResult.
        findViewById<YTSearchView>(R.id.searchView)?.searchEditTextView?.isFocusableInTouchMode =
            false
        findViewById<YTSearchView>(R.id.searchView)?.searchEditTextView?.isFocusable = false
        findViewById<YTSearchView>(R.id.searchView)?.searchEditTextView?.inputType =
            InputType.TYPE_NULL
        findViewById<YTSearchView>(R.id.searchView)?.searchEditTextView?.bindSimpleClickListener {
            KeywordSearchActivity.startMeForResult(this, mReqCodeSearch, mKeyword, "请输入门店名称、手机号")
        }

        findViewById<YTSearchView>(R.id.searchView)?.setMOnYTQueryChangeListener(object : YTSearchView.OnYTQueryTextListener{
                override fun onQueryTextSubmit(query: String): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Each text change stores the keyword and restarts from page 1; submit does
                    // nothing extra.
                    mKeyword = newText
                    reload()
                    return true
                }
            })
    }

    //region b类品牌事件
    private fun updateBrand(brand: DataBrand?) {
        mBrand = brand
        if (mBrand == null) {
            findViewById<TextView>(R.id.tvBrand)?.text = mLabelBBrand
            findViewById<IconTextView>(R.id.iconBrand)?.text = getString(R.string.icon_drop_down)
        } else {
            findViewById<TextView>(R.id.tvBrand)?.text = mBrand!!.brandName
            findViewById<IconTextView>(R.id.iconBrand)?.text = getString(R.string.icon_clear)
        }
    }
    //endregion

    //region 上月b类坎级
    private fun updateLastBLevel(bLevelLabel: String?) {
        mSelectBLevel = bLevelLabel
        if (bLevelLabel == null) {
            findViewById<TextView>(R.id.tvLastBLevel)?.text = mLabelBLevel
            findViewById<IconTextView>(R.id.iconLastBLevel)?.text =
                getString(R.string.icon_drop_down)
        } else {
            // The button shows the fixed label and the chosen value joined by a colon.
            findViewById<TextView>(R.id.tvLastBLevel)?.text = "$mLabelBLevel:$mSelectBLevel"
            findViewById<IconTextView>(R.id.iconLastBLevel)?.text = getString(R.string.icon_clear)
        }
    }
    //endregion

    override fun reload() {
        Logs.e("reload visit map search")
        loadData(1)
    }

    fun loadData(page: Int) {
        // With no territory yet, clickTitle is called instead of loading. onTerritoryReady later
        // calls reload.
        if (mBdTerritory == null) {
            clickTitle()
            return
        }
        // While any page is loading, every new request is dropped, including a page-1 reload from
        // a filter change.
        if (mAdapter.isLoading()) {
            return
        }
        // Only a pending fix for the same page is cancelled; a pending fix for a different page
        // keeps running.
        if (page == mLocatingPage) mLocating?.dispose()
        mLocatingPage = page

        // A location fix is taken for every page. On failure only a toast appears, and the adapter
        // is not put into its loading state.
        mLocating = CrmLocWorker.doLocationOnce(this).subscribe({
            doLoadData(page, it)
        }, {
            ToastUtils.showShortToast("定位失败:${it.message}")
        })
        // The subscription is also registered with compositeDisposable from the base activity.
        compositeDisposable.add(mLocating!!)
    }

    private fun doLoadData(page: Int, locInfo: LocInfo) {
        // From here isLoading blocks further loadData calls until setData or showError is reached
        // in the callback.
        mAdapter.showLoading(page)

        // The capacity filter is sent as 1 when checked and 0 otherwise.
        val isCapacity = if (findViewById<CheckBox>(R.id.cbIsCapacity)?.isChecked == true) 1 else 0
        var jsonArray: JsonArray? = null
        if (mSelectBLevel != null) {
            jsonArray = JsonArray()
            jsonArray.add(mSelectBLevel)
        }
        // When no brand is chosen, brandId is null and left out. The B-level
        // filter is a one-item array of the chosen label, or null for no filter.
        mPresenter.loadData(
            mKeyword,
            mBrand?.brandId?.toString(),
            jsonArray,
            isCapacity,
            mBdTerritory?.areaId,
            locInfo.lng.toString(),
            locInfo.lat.toString(),
            page,
            this
        ).start(object : ReqCallback<List<DataVisitMapSearch>>() {
            override fun onSuccess(httpRes: HttpRes<List<DataVisitMapSearch>>?) {
                // A missing response or total count shows "0".
                findViewById<TextView>(R.id.tvResultNum)?.text = (httpRes?.totalCount ?: "0").toString()
                mAdapter.setData(page, httpRes)
                setBottomTotalShop(httpRes?.totalCount)
                // Markers depend only on the filters, not the page, so they are refreshed on page
                // 1 alone.
                if (page == 1) {
                    loadShopMarkers()
                }

                // A null coordinate throws at the !! and is caught, so the list still shows but
                // the camera does not move.
                try {
                    //移动地图
                    val list: List<DataVisitMapSearch>? = httpRes?.data

                    if (list != null && !list.isEmpty()) {
                        // The camera moves to the first row of whichever page arrived, later pages
                        // included.
                        updateCamera(LatLng(list[0].latitude!!.toDouble(), list[0].longitude!!.toDouble()))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onFailed(code: Int, msg: String?) {
                // showError is the other path that ends the loading state started by showLoading.
                mAdapter.showError(msg)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without an intent are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        if (requestCode == mReqCodeBrand) {
            // A brand result without a "result" extra leaves the current brand and list unchanged.
            val brand: DataBrand? = data.getParcelableExtra("result")
            if (brand != null) {
                updateBrand(brand)
                reload()
            }
            return
        }

        if (requestCode == mReqCodeSearch) {
            // A missing "result" string clears the field to empty.
            findViewById<YTSearchView>(R.id.searchView)?.searchEditTextView?.setText(
                data.getStringExtra(
                    "result"
                ) ?: ""
            )
        }

    }

    /**
     * The list is reloaded and the area shop point task is started, both using the areaId of
     * mBdTerritory rather than the parameter.
     */
    override fun onTerritoryReady(territory: BdTerritory) {
        reload()
        mGetAreaShopPointTask.start(mBdTerritory?.areaId, this)
    }

    /**
     * Each finished camera move reloads the markers, including moves made by updateCamera after a
     * page loads.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        super.onCameraChangeFinish(cameraPosition)

        if (cameraPosition != null) {
            loadShopMarkers()
        }
    }

    /**
     * 加载门店打点hover刷新
     */
    private fun loadShopMarkers() {
        // Builds the same capacity, B-level, brand and keyword filters as doLoadData, but without
        // location or page.
        val isCapacity = if (findViewById<CheckBox>(R.id.cbIsCapacity)?.isChecked == true) 1 else 0
        val bLevelArray = if (mSelectBLevel != null) JsonArray().also {
            it.add(mSelectBLevel)
        } else null
        mGetVisitMapDrawNormalTask.start(mBdTerritory?.areaId,mBrand?.brandId?.toString(),isCapacity,bLevelArray,mKeyword,null,this,0)
    }


    override fun onMarkerClick(marker: Marker?): Boolean {
        CrmTrace.traceOnClick("搜索结果_地图标记", "901.1.21.1.2")
        if (marker != null) {
            // Only markers whose object is a MarkerExtra open shop detail; any other marker goes
            // to the base handling.
            val data = marker.`object`

            if (data != null) {

                if (data is MarkerExtra) {
                    CrmScheme.goShopDetail(this, data.id)
                    return true
                }
            }
        }
        return super.onMarkerClick(marker)
    }

    override fun onPointClick(multiPointItem: MultiPointItem?): Boolean {
        if (multiPointItem != null) {
            // The point's object is turned into a string and used as the shop id.
            val data = multiPointItem.`object`
            if (data != null) {
                CrmScheme.goShopDetail(this, data.toString())
                return true
            }
        }
        return super.onPointClick(multiPointItem)
    }


    companion object {
        /**
         * searchKey is always put in the intent; the territory and the camera centre are added
         * only when not null.
         */
        fun startMe(
            context: Context,
            searchKey: String,
            territory: BdTerritory?,
            centerCamera: LatLng?
        ) {
            val intent = Intent(context, VisitMapSearchActivity::class.java)
            if (territory != null) {
                intent.putExtra("paramBdTerritory", territory)
            }
            intent.putExtra("searchKey", searchKey)
            if (centerCamera != null) {
                intent.putExtra("intentCenterCamera", centerCamera)
            }
            context.startActivity(intent)
        }
    }

}
