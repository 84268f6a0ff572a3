/*
 * Shows one brand's shops in the current territory as a paged list under a map, with shop markers
 * on the map. Each page load first takes a one-time location fix and then asks the presenter for
 * that page, passing the brand id, the capacity checkbox flag, the area id and the coordinates.
 * Page 1 also reloads the markers. Scrolling to the last item asks for the next page. A reload
 * comes from the territory becoming ready, the checkbox, or a newly picked brand, and finished
 * camera moves refresh the markers. Tapping a marker or point opens shop detail.
 */
package com.zalrerio.crm_map.layout.shop

import android.app.Activity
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
import com.zalrerio.ktx.bindSimpleClickListener
import com.yinglan.scrolllayout.ScrollLayout
import com.yinglan.scrolllayout.content.ContentRecyclerView
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.basebiz.map.MarkerExtra
import com.yt.crm.basebiz.model.brand.DataBrand
import com.yt.kit.location.LocInfo
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils
import io.reactivex.disposables.Disposable

class BLayoutShopActivity : BaseMapVisitActivity() {
    companion object {
        /**
         * Starts the screen for a result. The brand is always put under "brand", while the
         * territory and camera-center extras are added only when they are non-null, so whatever
         * reads them must allow them to be absent.
         */
        fun startMe(
            reqCode: Int,
            context: Activity,
            brand: DataBrand,
            territory: BdTerritory?,
            centerCamera: LatLng?
        ){
            val intent = Intent(context, BLayoutShopActivity::class.java)
            intent.putExtra("brand", brand)
            if (null != territory) intent.putExtra("paramBdTerritory", territory)
            if (null != centerCamera) intent.putExtra("intentCenterCamera", centerCamera)
            context.startActivityForResult(intent, reqCode)
        }
    }

    /**
     * Request code that onActivityResult matches before it accepts a picked brand from the
     * returned data.
     */
    private val mReqCodeBrand = 2
    private val mAdapter = BLayoutShopAdapter(this)
    private val mPresenter = BLayoutShopPresenter()
    private val mGetBLayoutShopMarkersTask = GetBLayoutShopMarkersTask()
    private val mGetAreaShopPointTask = GetAreaShopPointTask()
    // Page whose location fix was last requested, and that request. A repeated request for the
    // same page replaces it, so the page is loaded once.
    private var mLocatingPage = -1
    private var mLocating: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_blayout_shop
    }

    override fun onDestroy() {
        // Both point/marker tasks are destroyed before the base class teardown runs.
        mGetBLayoutShopMarkersTask.destroy()
        mGetAreaShopPointTask.destroy()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        CrmTrace.tracePage("B类进店_街道", "901.1.25.0.0")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View elevation exists only from API 21, so older devices keep the flat layout.
        if (Build.VERSION.SDK_INT >= 21) {
            findViewById<LinearLayout>(R.id.llVisitMapShopSearch)?.elevation = 10f
            findViewById<LinearLayout>(R.id.llLayoutTips)?.elevation = 10f
            findViewById<ContentRecyclerView>(R.id.rvSearch)?.elevation = 10f
        }

        showTitleClickable(true)
        mDefaultLevel = 14f

        val scrollLayout = findViewById<ScrollLayout>(R.id.scrollLayout)
        initScrollLayout(scrollLayout)

        // Without a brand the screen closes before any listener is attached, so all later code may
        // use mBrand!! safely in this path.
        if (null == mBrand){
            finish()
            ToastUtils.showShortToast("品牌参数为空")
            return
        }

        findViewById<TextView>(R.id.searchView)?.text = mBrand!!.brandName
        // Tapping the brand name finishes with RESULT_OK and no data, handing control back to the
        // caller.
        findViewById<TextView>(R.id.searchView)?.bindSimpleClickListener {
            goBackToBrandList()
        }

        findViewById<CheckBox>(R.id.cbIsCapacity)?.bindSimpleClickListener {
            reload()
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<ContentRecyclerView>(R.id.rvSearch)?.layoutManager = layoutManager
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.adapter = mAdapter
        // Touches on the search bar are passed on to the list
        findViewById<LinearLayout>(R.id.llVisitMapShopSearch)?.setOnTouchListener { _, motionEvent ->
            findViewById<ContentRecyclerView>(R.id.rvSearch)?.onTouchEvent(motionEvent)
            // Returning true consumes the event, so the search bar itself does no further touch
            // handling.
            true
        }
        // Load the next page once the last item becomes visible
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with 20 items the next page is requested when the last visible
                // position is 19. onScrolled fires many times, so isLoading is what prevents a
                // burst of duplicate page requests.
                if (layoutManager.findLastVisibleItemPosition() == mAdapter.data.size - 1) {
                    val canLoadNext = mAdapter.hasMore()
                    if (canLoadNext && !mAdapter.isLoading()) {
                        loadData(mAdapter.getNextPageNum())
                    }
                }
            }
        })

        CrmTrace.traceClick(findViewById<CheckBox>(R.id.cbIsCapacity), "库容门店", "901.1.25.1.7")
        CrmTrace.traceClick(findViewById<TextView>(R.id.tvTitle), "地图_选择城市", "901.1.25.1.2")
    }

    /**
     * Uses mBdTerritory's area rather than the parameter to fetch area shop points, after starting
     * the page-1 load.
     */
    override fun onTerritoryReady(territory: BdTerritory) {
        reload()
        mGetAreaShopPointTask.start(mBdTerritory?.areaId, this)
    }

    override fun reload() {
        loadData(1)
    }

    private fun loadData(pageNum: Int) {
        // Without a territory the title action is triggered instead of loading anything.
        if (null == mBdTerritory) {
            clickTitle()
            return
        }
        if (mAdapter.isLoading()) return
        // The adapter only turns to loading in doLoadData, after the fix arrives, so scrolling can
        // ask for the same page again meanwhile. Disposing the earlier fix for that page keeps one
        // request per page. A request for a different page leaves the earlier one running.
        if (pageNum == mLocatingPage) mLocating?.dispose()
        mLocatingPage = pageNum

        mLocating = CrmLocWorker.doLocationOnce(this)
                .subscribe(
                    { doLoadData(pageNum, it) },
                    { ToastUtils.showShortToast("定位失败:" + it.message) })
        compositeDisposable.add(mLocating!!)
    }

    private fun doLoadData(pageNum: Int, locInfo: LocInfo) {
        // Marks the adapter as loading this page, which makes loadData return early until the
        // adapter leaves that state.
        mAdapter.showLoading(pageNum)

        // The flag is 1 only when the checkbox exists and is checked, otherwise 0; loadShopMarkers
        // repeats the same rule.
        val isCapacity = if (null == findViewById<CheckBox>(R.id.cbIsCapacity)) 0
        else {
            if (findViewById<CheckBox>(R.id.cbIsCapacity).isChecked) 1 else 0
        }

        val task = mPresenter.loadData(
            this,
            mBrand?.brandId?.toString(),
            isCapacity,
            mBdTerritory?.areaId,
            pageNum,
            locInfo.lng.toString(),
            locInfo.lat.toString()
        )
        task.start(object : ReqCallback<List<DataBLayoutShop>>() {
            override fun onSuccess(httpRes: HttpRes<List<DataBLayoutShop>>?) {
                // Shows totalCount, or 0 when the response is null.
                findViewById<TextView>(R.id.tvResultNum)?.text =
                    (if (null != httpRes) httpRes.totalCount else 0).toString()
                setBottomTotalShop(httpRes?.totalCount)
                mAdapter.setData(pageNum, httpRes)

                // The camera moves to the first shop of every loaded page, not just page 1. A null
                // coordinate, an unparsable value or a failed cast throws, is caught and printed,
                // and leaves the camera where it was.
                try {
                    if (null != httpRes) {
                        val dataList = httpRes.data as List<*>?
                        if (null != dataList) {
                            if (dataList.isNotEmpty()) {
                                val latLng = LatLng(
                                    (dataList[0] as DataBLayoutShop).latitude!!.toDouble(),
                                    (dataList[0] as DataBLayoutShop).longitude!!.toDouble()
                                )
                                updateCamera(latLng)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                mAdapter.showError(msg)
            }
        })

        // Markers are refreshed only with page 1, that is on each reload. The call is made right
        // after the list request starts, not after it returns.
        if (pageNum == 1) loadShopMarkers()
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // A null camera position skips the marker reload but is still passed to the base class.
        if (null != cameraPosition) loadShopMarkers()

        super.onCameraChangeFinish(cameraPosition)
    }

    private fun loadShopMarkers() {
        val isCapacity = if (null == findViewById<CheckBox>(R.id.cbIsCapacity)) 0
        else {
            if (findViewById<CheckBox>(R.id.cbIsCapacity).isChecked) 1 else 0
        }
        mGetBLayoutShopMarkersTask.start(
            mBdTerritory?.areaId,
            mBrand?.brandId?.toString(),
            isCapacity,
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result, or one without data, is ignored for every request code.
        if (resultCode != RESULT_OK || null == data) return

        if (requestCode == mReqCodeBrand) {
            val brand = data.getParcelableExtra<DataBrand>("result")
            if (null != brand) {
                // The new brand replaces the old one and the list restarts at page 1, which also
                // reloads the markers.
                mBrand = brand
                findViewById<TextView>(R.id.searchView)?.text = brand.brandName
                reload()
            }
        }
    }

    private fun goBackToBrandList() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        CrmTrace.traceOnClick("地图标识", "901.1.25.1.1")

        marker?.apply {
            val obj = this.`object`
            // Only markers carrying a MarkerExtra open shop detail by its id and consume the
            // click. Other markers fall through to the base handling.
            if (null != obj && obj is MarkerExtra){
                CrmScheme.goShopDetail(this@BLayoutShopActivity, obj.id)
                return true
            }
        }

        return super.onMarkerClick(marker)
    }

    override fun onPointClick(multiPointItem: MultiPointItem?): Boolean {
        multiPointItem?.apply {
            val obj = this.`object`
            // Any non-null point object is used as the shop id through its toString().
            if (null != obj){
                CrmScheme.goShopDetail(this@BLayoutShopActivity, obj.toString())
                return true
            }
        }

        return super.onPointClick(multiPointItem)
    }
}
