/*
 * Keeps the markers drawn on one VisitActivity's map and redraws them from a VisitData. render
 * wipes the map through clear, then adds the current-location marker followed by plan, recommended
 * and visited shop markers, collecting each kind in its own list. Points that the factory rejects
 * are left out of the lists.
 */
package com.yt.crm.visit.visit

import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.yt.crm.visit.R

class VisitMarkerRender(private val act: VisitActivity){
    private var mLocMarker: Marker? = null
    private val mPlanMarkers = ArrayList<Marker>()
    private val mVisitMarkers = ArrayList<Marker>()
    private val mRecommendMarkers = ArrayList<Marker>()

    //渲染
    fun render(visitData: VisitData) {
        if(act.findViewById<TextureMapView>(R.id.mapView) == null || act.findViewById<TextureMapView>(R.id.mapView).map == null){
            return
        }
        // Clearing first means repeated renders never stack duplicate markers; a null or empty
        // group is then simply not drawn.
        clear()
        //当前位置
        renderLocPoint()

        //当前计划
        val planPoints = visitData.planPoints
        if (!planPoints.isNullOrEmpty()) {
            renderPlanPoint(planPoints)
        }

        //推荐商家
        val recommendShopPoints = visitData.recommendShopPoints
        if (!recommendShopPoints.isNullOrEmpty()) {
            renderRecommendPoint(recommendShopPoints)
        }

        //已拜访结果
        val visitShopPoints = visitData.visitShopPoints
        if (!visitShopPoints.isNullOrEmpty()) {
            renderVisitPoint(visitShopPoints)
        }
    }

    //计划拜访点
    private fun renderPlanPoint(data: ArrayList<MapPoints?>) {
        data.forEach { point ->
            VisitMarkerFactory.createPlanMarker(act,point)?.let {
                mPlanMarkers.add(it)
            }
        }
    }

    //已拜访商家
    private fun renderVisitPoint(data: ArrayList<MapPoints?>) {
        data.forEach { point ->
            VisitMarkerFactory.createVisitMarker(act,point)?.let {
                mVisitMarkers.add(it)
            }
        }
    }

    //推荐商家
    private fun renderRecommendPoint(data: ArrayList<MapPoints?>) {
        data.forEach { point ->
            VisitMarkerFactory.createRecommendMarker(act,point)?.let {
                mRecommendMarkers.add(it)
            }
        }
    }

    //地图定位点
    fun renderLocPoint() {
        // Removing the old location marker lets renderLocPoint be called on its own to move the
        // dot to act.locInfo; after clear() the reference is already null, so these calls do
        // nothing.
        mLocMarker?.remove()
        mLocMarker?.destroy()
        mLocMarker = act.findViewById<TextureMapView>(R.id.mapView)?.map?.addMarker(
                MarkerOptions()
                    .position(act.locInfo)
                    .anchor(0.5f, 1.0f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_blue_circle))
        )
    }

    //清除
    fun clear() {
        // map.clear() removes every marker, including the location marker, so the lists and
        // mLocMarker only need their references dropped.
        act.findViewById<TextureMapView>(R.id.mapView)?.map?.clear()
        mPlanMarkers.clear()
        mVisitMarkers.clear()
        mRecommendMarkers.clear()
        if (mLocMarker != null) {
            mLocMarker = null
        }
    }

}
