/*
 * Shows per-street shop counts as map markers for a given area. start() checks that the map and
 * areaId exist and that the camera zoom is at least 9. It then cancels any earlier request and
 * asks the server for counts around the current camera centre. The response is mapped on the main
 * thread, where drawStreetShopNum replaces the old markers. destroy() cancels the pending request
 * and removes every marker this task drew, and the owning activity calls it when it is torn down.
 */
package com.zalrerio.crm_map.home

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.google.gson.reflect.TypeToken
import com.zalrerio.crm_map.base.BaseMapVisitActivity
import com.zalrerio.crm_map.base.DataStreetShopNum
import com.zalrerio.crm_map.base.VisitMapMarkerFactory
import com.zalrerio.crm_map.base.VisitMapMarkerInfo
import com.yt.crm.basebiz.map.MarkerExtra
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.Logs
import com.yt.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

class GetStreetShopNumTask {
    /**
     * Callback of the most recent request; start() disposes it before sending a new one, so only
     * the latest response is drawn.
     */
    private var mDisposable: ReqCallback<List<DataStreetShopNum>>? = null
    /**
     * Markers currently drawn by this task; destroy() removes them from the map and then empties
     * the list.
     */
    private val mMarkers = CopyOnWriteArrayList<Marker>()

    /**
     * Clears both the request and the markers, so calling it twice or before any start() simply
     * does nothing.
     */
    fun destroy() {
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        mMarkers.forEach {
            it.remove()
            it.destroy()
        }
        mMarkers.clear()
    }

    fun start(activity: BaseMapVisitActivity, areaId: String?) {
        if (activity.map == null || areaId == null) {
            return
        }
        // 缩放级别不足时清除街道门店标记
        if (activity.map!!.cameraPosition.zoom < 9) {
            destroy()
            return
        }
        // Cancels an in-flight request from an earlier start() so its late result cannot overwrite
        // the new one.
        mDisposable.let {
            if (it != null && !it.isDisposed) {
                it.dispose()
            }
        }
        mDisposable = object : ReqCallback<List<DataStreetShopNum>>() {
            // Left empty because the map step in the stream does the drawing.
            override fun onSuccess(res: HttpRes<List<DataStreetShopNum>>) {
            }

            override fun onFailed(code: Int, msg: String?) {
                ToastUtils.showShortToast("街道门店数量加载失败:$msg")
            }

        }
        // The query point is the camera centre at the moment start() runs, not where the user
        // later pans.
        val latitude = activity.map!!.cameraPosition!!.target!!.latitude
        val longitude = activity.map!!.cameraPosition!!.target!!.longitude
        val flow = HopReq.createCancellableReq(activity)
            .api("1.0.0/zalrerio.crmapp.normalMap.shopCount.get")
            .addNonNullParam("areaId", areaId)
            .addNonNullParam("latitude", latitude)
            .addNonNullParam("longitude", longitude)
            .cacheTime(60 * 10)
            .onlyCache(true)
            .startRx<List<DataStreetShopNum>>(object : TypeToken<List<DataStreetShopNum>>() {}.type)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                Logs.e("draw marker" + Thread.currentThread().name)
                // Drawing happens here, after observeOn, so it runs on the main thread. onSuccess
                // is empty. A null data field draws nothing and leaves the old markers in place.
                it.data?.let { data -> drawStreetShopNum(data, activity) }
                it
            }
        // Subscribing with the stored callback is what lets a later start() or destroy() cancel
        // this request.
        flow.subscribe(mDisposable!!)

    }

    private fun drawStreetShopNum(data: List<DataStreetShopNum>, context: BaseMapVisitActivity) {
        // Old markers go first, so an empty list leaves the map with no street markers at all.
        destroy()
        if (data.isEmpty() || context.map == null) {
            return
        }

        val map = context.map!!
        try {
            data.forEachIndexed { index, it ->
                var position = LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble())
                mMarkers.add(
                    VisitMapMarkerFactory.createStreetMarker(
                        map,
                        MarkerExtra(
                            VisitMapMarkerInfo.TYPE_STREET,
                            0,
                            it.areaId!!,
                            it.areaName ?: "-",
                            "${it.shopCounts}",
                            position
                        )
                    )
                )
                // Only the first returned street moves the camera.
                if (index == 0) {
                    context.updateCamera(position)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
