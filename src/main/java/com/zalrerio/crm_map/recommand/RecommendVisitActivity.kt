/*
 * Shows recommended shops for a territory as a paged list over a map, filtered by selectable tags
 * and a capacity checkbox. Loading runs in stages. reload fetches tags when none are held or a
 * refresh is asked for; loadShops then takes one location fix; and doLoadShops asks the presenter
 * for a page and hands the result to the adapter. Page 1 also redraws the map markers, as does
 * every finished camera move. Scrolling to the last row requests the adapter's next page, and
 * tapping a marker or point opens that shop's detail.
 */
package com.zalrerio.crm_map.recommand

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MultiPointItem
import com.zalrerio.crm_map.R
import com.zalrerio.crm_map.base.BaseMapVisitActivity
import com.zalrerio.crm_map.base.BdTerritory
import com.zalrerio.crm_map.base.GetAreaShopPointTask
import com.zalrerio.crm_map.base.GetVisitMapDrawNormalTask
import com.zalrerio.ktx.bindSimpleClickListener
import com.yinglan.scrolllayout.ScrollLayout
import com.yinglan.scrolllayout.content.ContentRecyclerView
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.basebiz.map.MarkerExtra
import com.yt.kit.location.LocInfo
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils
import com.yt.widgets.flowlayout.TagFlowLayout
import io.reactivex.disposables.Disposable

class RecommendVisitActivity : BaseMapVisitActivity() {

    private val mPresenter = RecommendVisitPresenter(this)
    /**
     * A change in tag selection reloads from page 1; tags are fetched again only if none are held.
     */
    private val mTagsAdapter = RecommendVisitTagAdapter(null) {
        reload()
    }
    val mAdapter = RecommendVisitAdapter(this)
    private val mGetVisitMapDrawNormalTask = GetVisitMapDrawNormalTask()
    private val mGetAreaShopPointTask = GetAreaShopPointTask()
    var mSelectBrand: Array<String>? = null
    // Page whose location fix was last requested, and that request. A repeated request for the
    // same page replaces it, so the page is loaded once.
    private var mLocatingPage = -1
    private var mLocating: Disposable? = null

    /**
     * Both map tasks started by this screen are destroyed before the base class tears down.
     */
    override fun onDestroy() {
        mGetVisitMapDrawNormalTask.destroy()
        mGetAreaShopPointTask.destroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_visit
    }

    override fun onResume() {
        super.onResume()
        CrmTrace.tracePage("推荐拜访", "901.1.26.0.0")
    }

    companion object {
        /**
         * Each extra is added only when it is non-null, so a null territory or camera leaves its
         * key out of the Intent.
         */
        fun startMe(context: Context, territory: BdTerritory?, centerCamera: LatLng?) {
            val intent = Intent(context, RecommendVisitActivity::class.java)
            territory?.let {
                intent.putExtra("paramBdTerritory", it)
            }
            centerCamera?.let {
                intent.putExtra("intentCenterCamera", it)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View elevation is only available from Lollipop on, so older versions skip raising the
        // top bar and the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<LinearLayout>(R.id.llTop)?.run {
                elevation = 10f
            }
            findViewById<ContentRecyclerView>(R.id.rvSearch)?.run {
                elevation = 10f
            }
        }
        showTitleClickable(true)
        mDefaultLevel = 14f
        initScrollLayout(findViewById<ScrollLayout>(R.id.scrollLayout))
        // Toggling the capacity filter changes the result set, so it reloads from page 1.
        findViewById<CheckBox>(R.id.cbIsCapacity)?.run {
            bindSimpleClickListener {
                reload()
            }
        }
        findViewById<TagFlowLayout>(R.id.tflLabels)?.run {
            adapter = mTagsAdapter
        }
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.run {
            setLayoutManager(manager)
        }
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.run {
            adapter = mAdapter
        }
        findViewById<LinearLayout>(R.id.llTop)?.run {
            // Touches on the top bar are passed to the list and always consumed, so a drag on the
            // header behaves like a drag on the list.
            setOnTouchListener { _, event ->
                this@RecommendVisitActivity.findViewById<ContentRecyclerView>(R.id.rvSearch)?.onTouchEvent(event)
                return@setOnTouchListener true
            }
        }
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This fires when the last data row is visible. For example, with 20 rows,
                    // position 19 requests the next page unless the adapter has no more pages or
                    // is already loading.
                    if (manager.findLastVisibleItemPosition() == mAdapter.data.size - 1) {
                        if (mAdapter.hasMore() && !mAdapter.isLoading()) {
                            reload(mAdapter.getNextPageNum(), false)
                        }
                    }
                }
            })
        }
    }

    /**
     * The first load also refreshes the tags, and the shop points are started for the same area.
     */
    override fun onTerritoryReady(territory: BdTerritory) {
        reload(1, true)
        mGetAreaShopPointTask.start(mBdTerritory?.areaId, this)
    }

    override fun reload() {
        reload(1, false)
    }

    fun reload(pageNum: Int, refreshTags: Boolean = false) {
        // With no territory there is no area to query, so clickTitle runs instead of a load.
        if (mBdTerritory == null) {
            clickTitle()
            return
        }
        // Tags are fetched when none are held or when refreshTags is true, and shops load only
        // after the tags arrive. If areaId is null, neither tags nor shops are loaded.
        if (mTagsAdapter?.tagData == null || refreshTags == true) {
            mBdTerritory?.areaId?.let { areaId ->
                showLoading(true)
                mPresenter.fetchTags(areaId).start(object : ReqCallback<List<DataRecommendTag>>() {
                    override fun onSuccess(httpRes: HttpRes<List<DataRecommendTag>>?) {
                        hideLoading()
                        // A successful response with null data leaves both the tags and the list
                        // unchanged.
                        httpRes?.data?.let {
                            mTagsAdapter.tagData = it.toMutableList()
                            loadShops(pageNum)
                        }
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        hideLoading()
                        ToastUtils.showShortToast("数据加载失败:${msg}")
                    }
                })
            }
        } else {
            loadShops(pageNum)
        }
    }

    private fun loadShops(pageNum: Int) {
        // Only one page request runs at a time; a call made while the adapter reports loading is
        // dropped.
        if (mAdapter.isLoading()) {
            return
        }
        // Only a pending fix for the same page is cancelled; a fix that is still running for a
        // different page is kept.
        if (pageNum == mLocatingPage) mLocating?.dispose()
        mLocatingPage = pageNum
        val disposable =
            CrmLocWorker.doLocationOnce(this).subscribe({
                doLoadShops(pageNum, it)
            }, {
                // The adapter has not yet been marked as loading at this point, so after a failed
                // fix a later scroll or reload can request the page again.
                ToastUtils.showShortToast("定位失败:${it.message}")
            })
        mLocating = disposable
        compositeDisposable.add(disposable)
    }

    private fun doLoadShops(pageNum: Int, loc: LocInfo) {
        mAdapter.showLoading(pageNum)
        // The flag is 1 only when the checkbox exists and is checked; otherwise it is 0.
        val isCapacity = if (findViewById<CheckBox>(R.id.cbIsCapacity)?.isChecked == true) 1 else 0
        val ids = mTagsAdapter.selectedTagIds
        mPresenter.fetchShops(ids, isCapacity, mBdTerritory?.areaId, pageNum, loc.lng, loc.lat)
            .start(object : ReqCallback<List<DataRecommendVisit>>() {
                override fun onSuccess(httpRes: HttpRes<List<DataRecommendVisit>>?) {
                    findViewById<TextView>(R.id.tvResultNum)?.run {
                        // If the response or its count is missing, the result count shows 0.
                        text = httpRes?.totalCount?.toString() ?: "0"
                    }
                    mAdapter.setData(pageNum, httpRes)
                    setBottomTotalShop(httpRes?.totalCount)
                    // Markers depend on the filters and not on the page, so only the first page
                    // redraws them.
                    if (pageNum == 1) {
                        loadShopMarkers()
                    }
                    httpRes?.data?.let {
                        // The camera centres on the first shop. A null latitude or longitude, or a
                        // value that cannot be parsed, throws here, and the catch then skips the
                        // camera move.
                        try {
                            if (it.isNotEmpty()) {
                                updateCamera(
                                    LatLng(
                                        it[0].latitude!!.toDouble(),
                                        it[0].longitude!!.toDouble()
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    // The error message goes to the adapter; the result count and markers are left
                    // as they were.
                    mAdapter.showError(msg)
                }
            })
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        super.onCameraChangeFinish(cameraPosition)
        // A null position does not reload the markers.
        cameraPosition?.let {
            loadShopMarkers()
        }
    }

    private fun loadShopMarkers() {
        val isCapacity = if (findViewById<CheckBox>(R.id.cbIsCapacity)?.isChecked == true) 1 else 0
        // The task is given the same capacity flag and tag ids as the list query, so the markers
        // match the listed shops.
        mGetVisitMapDrawNormalTask.start(
            mBdTerritory?.areaId,
            null,
            isCapacity,
            null,
            null,
            mTagsAdapter.selectedTagIds,
            this,
            3
        )
    }

    /**
     * A marker whose object is a MarkerExtra opens that shop's detail and consumes the click;
     * every other marker falls through to the base class.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        CrmTrace.traceOnClick("地图标识", "901.1.26.1.1")
        marker?.let {
            it.`object`?.apply {
                if (this is MarkerExtra) {
                    // 跳转门店详情
                    CrmScheme.goShopDetail(this@RecommendVisitActivity, this.id)
                    return true
                }
            }
        }
        return super.onMarkerClick(marker)
    }

    /**
     * A point with an attached object opens the detail page, using the object's string form as the
     * shop id; points with no object are passed to the base class.
     */
    override fun onPointClick(multiPointItem: MultiPointItem?): Boolean {
        multiPointItem?.apply {
            `object`?.apply {
                CrmScheme.goShopDetail(this@RecommendVisitActivity, `object`.toString())
                return true
            }
        }
        return super.onPointClick(multiPointItem)
    }
}
