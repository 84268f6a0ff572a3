/*
 * Home screen of the visit map. It wires the search, visit-track and recommend-visit buttons plus
 * click tracing when it is created. Once the base class reports the user's territory, it starts
 * the fence task and the street shop count task for that area. Tapping a street marker opens the
 * search screen scoped to that street. A keyword returned from the search input also opens that
 * screen. On destroy it tears down both tasks and clears the visit map cache.
 */
package com.zalrerio.crm_map.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.amap.api.maps.model.Marker
import com.zalrerio.crm_map.R
import com.zalrerio.crm_map.base.BaseMapVisitActivity
import com.zalrerio.crm_map.base.BdTerritory
import com.zalrerio.crm_map.base.FenceTask
import com.zalrerio.crm_map.base.VisitMapCache
import com.zalrerio.crm_map.recommand.RecommendVisitActivity
import com.zalrerio.crm_map.search.VisitMapSearchActivity
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.search.KeywordSearchActivity
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.basebiz.map.MarkerExtra
import kotlinx.android.synthetic.main.activity_map_visit_home.*
import kotlinx.android.synthetic.main.view_map_visit_app_bar.tvTitle

class VisitMapHomeActivity : BaseMapVisitActivity() {

    /**
     * Both tasks live as long as the activity, are started in onTerritoryReady and are torn down
     * in onDestroy.
     */
    private val mFenceTask = FenceTask()
    private val mGetStreetShopNumTask = GetStreetShopNumTask()

    override fun getLayoutId(): Int = R.layout.activity_map_visit_home

    /**
     * Request code that onActivityResult matches to recognise the keyword search result.
     */
    private val mReqCodeSearch = 0x01

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleClickable(true)
        mDefaultLevel = 12f
        if (Build.VERSION.SDK_INT >= 21) {
            llHomeRoot?.elevation = 10f
        }
        // 搜索门店
        search?.bindSimpleClickListener {
            // Search opens only when the user has territory permission; otherwise the tap does
            // nothing here.
            if (hasTerritoryPermission()) {
                KeywordSearchActivity.startMeForResult(
                    this,
                    mReqCodeSearch,
                    mKeyword,
                    "输入门店名称、号码"
                )
            }
        }
        // 拜访轨迹
        llVisitTrack?.bindSimpleClickListener {
            CrmScheme.goVisitTrace(this)
        }
        // 推荐拜访
        llRecommendVisit?.bindSimpleClickListener {
            if (hasTerritoryPermission()) {
                // The camera centre may be null before the map is ready, and it is passed on as
                // is.
                val cur = map?.cameraPosition?.target
                RecommendVisitActivity.startMe(
                    this,
                    mBdTerritory,
                    cur
                )
            }
        }
        CrmTrace.traceClick(tvTitle, "地图_选择城市", "901.1.20.1.1")
        CrmTrace.traceClick(search, "地图_搜索", "901.1.20.1.2")
        CrmTrace.traceClick(llVisitTrack, "地图_拜访轨迹", "901.1.20.1.3")
        CrmTrace.traceClick(llRecommendVisit, "地图_推荐拜访", "901.1.20.1.6")
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        CrmTrace.traceOnClick("地图标记", "901.1.20.1.5")
        // Markers that carry no MarkerExtra, such as those not created with one, fall back to the
        // base class handling.
        if (marker == null || marker.`object` !is MarkerExtra) {
            return super.onMarkerClick(marker)
        }
        val extra = marker.`object` as MarkerExtra
        if (extra.id.isBlank() || extra.name.isBlank() || mBdTerritory == null) {
            return super.onMarkerClick(marker)
        }
        // A copy is edited, so mBdTerritory keeps the user's own area while the search screen gets
        // the street's id and name.
        val userTerr = mBdTerritory!!.copy()
        userTerr.areaId = extra.id
        userTerr.areaName = extra.name
        val center = map?.cameraPosition?.target
        // An empty keyword opens the search screen for the whole street rather than for a name
        // match.
        VisitMapSearchActivity.startMe(this, "", userTerr, center)
        // Returning true consumes the click, so the base class does not also handle this marker.
        return true
    }

    override fun onResume() {
        super.onResume()
        CrmTrace.tracePage("地图首页", "901.1.20.0.0")
    }

    override fun onDestroy() {
        // The tasks and the cache are cleared before super.onDestroy(), while the map they draw on
        // still exists.
        mFenceTask.destroy()
        mGetStreetShopNumTask.destroy()
        VisitMapCache.clear()
        super.onDestroy()
    }

    /**
     * Both tasks receive the same areaId; the street task may still skip its query if the zoom is
     * below 9.
     */
    override fun onTerritoryReady(territory: BdTerritory) {
        // 电子围栏
        mFenceTask.start(this, territory.areaId)
        // 街道门店数量
        mGetStreetShopNumTask.start(this, territory.areaId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search or a missing result intent leaves the map unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        if (requestCode == mReqCodeSearch) {
            // The keyword arrives under the "result" extra, and a blank keyword opens nothing.
            val keyword = data.getStringExtra("result")
            if (keyword.isNullOrBlank()) {
                return
            }
            // 跳转搜索列表
            val center = map?.cameraPosition?.target
            VisitMapSearchActivity.startMe(this, keyword, mBdTerritory, center)
        }
    }

}
