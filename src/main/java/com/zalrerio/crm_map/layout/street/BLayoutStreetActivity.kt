/*
 * Shows streets on a map and in a list for one brand, and lets the user pick a street to open the
 * shop-level layout screen. onCreate takes the territory and camera center left in VisitMapCache,
 * then sets up the list and the search bar. When the base class reports a territory,
 * onTerritoryReady starts the fence task and reload fetches street data through the presenter.
 * That data feeds both the adapter and the marker-drawing task. Tapping a marker or a row calls
 * goToBLayoutShop, and onDestroy writes the territory and camera center back to the cache.
 */
package com.zalrerio.crm_map.layout.street

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.Marker
import com.zalrerio.crm_map.R
import com.zalrerio.crm_map.base.BaseMapVisitActivity
import com.zalrerio.crm_map.base.BdTerritory
import com.zalrerio.crm_map.base.FenceTask
import com.zalrerio.crm_map.base.VisitMapCache
import com.zalrerio.crm_map.layout.shop.BLayoutShopActivity
import com.zalrerio.ktx.bindSimpleClickListener
import com.yinglan.scrolllayout.ScrollLayout
import com.yinglan.scrolllayout.content.ContentRecyclerView
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.basebiz.map.MarkerExtra
import com.yt.crm.basebiz.model.brand.DataBrand
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils

/**
 * B类布局选街道 地图页
 */
class BLayoutStreetActivity : BaseMapVisitActivity() {

    private val mPresenter = BLayoutStreetPresenter()
    private val mAdapter = BLayoutStreetAdapter(this)
    /**
     * Request codes used by onActivityResult: a brand result replaces the brand, and an OK result
     * from the shop screen closes this screen.
     */
    private val mReqCodeBrand = 2
    private val mReqCodeBLayoutShop = 3

    private val mDrawBLayoutStreetMarkersTask = DrawBLayoutStreetMarkersTask()
    private val mFenceTask = FenceTask()

    override fun getLayoutId(): Int = R.layout.activity_blayout_street

    override fun onDestroy() {
        // Saved before super.onDestroy so that reopening this screen restores the same territory
        // and camera target.
        VisitMapCache.setBeTerritory(this.mBdTerritory)
        val position = this.map?.cameraPosition
        VisitMapCache.setCameraCenter(position?.target)
        // Stops the marker task started by reload and the fence task started by onTerritoryReady.
        mDrawBLayoutStreetMarkersTask.destroy()
        mFenceTask.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        CrmTrace.tracePage("B类进店_去布局", "901.1.22.0.0")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 进店过后, 返回后, 本页保持之前状态 ( 层级,焦点)
        mBdTerritory = VisitMapCache.getBdTerritoryAndClear()
        mIntentCenterPoint = VisitMapCache.getCameraCenterAndClear()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<LinearLayout>(R.id.llLayoutTips)?.elevation = 10f
            findViewById<LinearLayout>(R.id.llVisitMapShopSearch)?.elevation = 10f
            findViewById<ContentRecyclerView>(R.id.rvSearch)?.elevation = 10f
        }
        showTitleClickable(true)
        // Default map zoom level for this screen.
        mDefaultLevel = 12f
        findViewById<TextView>(R.id.tvTotalShopBottom)?.text = "点击查看更多街道"
        initScrollLayout(findViewById<ScrollLayout>(R.id.scrollLayout))
        // Without a brand nothing can be loaded, so the screen closes right after finishing its
        // view setup.
        if (mBrand == null) {
            finish()
            ToastUtils.showShortToast("品牌参数为空")
            return
        }
        findViewById<TextView>(R.id.searchView)?.text = mBrand?.brandName
        // The brand field acts as a back button rather than an editable search.
        findViewById<TextView>(R.id.searchView)?.bindSimpleClickListener {
            finish()
        }
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.layoutManager = manager
        findViewById<ContentRecyclerView>(R.id.rvSearch)?.adapter = mAdapter

        CrmTrace.traceClick(findViewById<TextView>(R.id.tvTitle), "地图_选择城市", "901.1.22.1.1")
    }

    override fun onTerritoryReady(territory: BdTerritory) {
        mFenceTask.start(this, territory.areaId)
        reload()
    }

    override fun reload() {
        // No territory yet, so the title action runs instead, the one traced as choosing a city.
        if (mBdTerritory == null) {
            this.clickTitle()
            return
        }
        if (mBrand == null) {
            this.onBackPressed()
            return
        }
        // Skips the call while a request is still loading, so repeated territory or brand changes
        // cannot start two requests.
        if (mAdapter.isLoading()) {
            return
        }
        // The territory's areaId is sent as the area of the query.
        val cityCode = mBdTerritory?.areaId ?: return
        // Page 1 is both shown as loading and filled by setData, so each reload replaces the list.
        mAdapter.showLoading(1)
        mPresenter.loadData(cityCode, mBrand!!.brandId.toString(), this)
            .start(object : ReqCallback<List<DataBLayoutSteet>>() {
                override fun onSuccess(httpRes: HttpRes<List<DataBLayoutSteet>>?) {
                    mAdapter.setData(1, httpRes)
                    // The same response that fills the list also drives the map markers, and it
                    // may be null.
                    mDrawBLayoutStreetMarkersTask.start(httpRes?.data, this@BLayoutStreetActivity)
                }

                override fun onFailed(code: Int, msg: String?) {
                    mAdapter.showError(msg)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens leave this screen as it is.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The shop screen finished its work, so this street step closes as well.
        if (requestCode == mReqCodeBLayoutShop) {
            this.finish()
            return
        }
        if (data == null) {
            return
        }
        if (requestCode == mReqCodeBrand) {
            // A brand result without the "result" extra is ignored.
            val result = data.getParcelableExtra<DataBrand>("result") ?: return
            mBrand = result
            findViewById<TextView>(R.id.searchView)?.text = result.brandName
            reload()
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        CrmTrace.traceOnClick("地图标记", "901.1.22.1.2")
        val extra = marker?.`object`
        // Only markers carrying a MarkerExtra with a non-blank id and name open a street. Any
        // other marker goes to the base handling.
        if (extra is MarkerExtra && extra.id.isNotBlank() && extra.name.isNotBlank()) {
            goToBLayoutShop(extra.id, extra.name)
            return true
        }
        return super.onMarkerClick(marker)
    }

    fun goToBLayoutShop(areaId: String, areaName: String) {
        if (mBrand == null) {
            ToastUtils.showShortToast("品牌未选择")
            return
        }
        // The street id and name are written into a copy, so mBdTerritory keeps its own area,
        // which reload and onDestroy rely on.
        val bdTerritory: BdTerritory = mBdTerritory!!.copy()
        bdTerritory.areaId = areaId
        bdTerritory.areaName = areaName
        // The current camera target goes along so the shop screen can open at the same place.
        BLayoutShopActivity.startMe(mReqCodeBLayoutShop, this, mBrand!!, bdTerritory, map?.cameraPosition?.target)
    }
}
