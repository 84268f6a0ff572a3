/*
 * Fetches shop points around the current map camera and draws those with draw type 1 or 4 as shop
 * markers. start checks the map, area and zoom, cancels any pending request, then sends a
 * cancellable request built from the camera centre, area, brand and capacity flag. On the main
 * thread the response goes to drawShopMarkers, which calls destroy to remove the previous batch
 * before adding new markers. mMarkers and mDisposable are the state shared across calls, and
 * destroy releases both.
 */
package com.zalrerio.crm_map.layout.shop

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.google.gson.reflect.TypeToken
import com.zalrerio.crm_map.base.BaseMapVisitActivity
import com.zalrerio.crm_map.base.DataBLayoutShopMarker
import com.zalrerio.crm_map.base.VisitMapConstant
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

class GetBLayoutShopMarkersTask {
    /**
     * Markers from the last draw, tracked so destroy can take them off the map; a copy-on-write
     * list keeps iteration in destroy unaffected by later additions.
     */
    private val mMarkers = CopyOnWriteArrayList<Marker>()
    /**
     * The callback of the request in flight, kept so a later start or destroy can dispose it.
     */
    private var mDisposable: ReqCallback<List<DataBLayoutShopMarker>>? = null

    /**
     * Disposes the request only if it is still active, then removes and destroys every tracked
     * marker; a second call finds nothing left to do.
     */
    fun destroy() {
        if (mDisposable?.isDisposed == false) {
            mDisposable?.dispose()
        }
        for (m in mMarkers) {
            m.remove()
            m.destroy()
        }
        mMarkers.clear()
    }

    /**
     * With no map or no area id it returns early and leaves existing markers in place.
     */
    fun start(areaId: String?, brandId: String?, isCapacity: Int, activity: BaseMapVisitActivity) {
        if (activity.map == null) return
        if (areaId == null) return
        // Shop markers are only shown when the map is zoomed in far enough
        val cameraZoom = activity.map!!.cameraPosition.zoom
        // Below the threshold the markers are cleared rather than refreshed, so zooming out past
        // MAP_ROOM_LEVEL_DISPLAY_NONE empties the map of shop markers.
        if (cameraZoom < VisitMapConstant.MAP_ROOM_LEVEL_DISPLAY_NONE) {
            destroy()
            return
        }
        // A newer camera position supersedes the older request, so the old callback is disposed
        // before being replaced.
        if (mDisposable?.isDisposed == false) {
            mDisposable?.dispose()
        }
        // onSuccess is empty because drawing happens in the map step below; this callback only
        // shows the failure toast and carries the disposal.
        mDisposable = object : ReqCallback<List<DataBLayoutShopMarker>>() {
            override fun onSuccess(res: HttpRes<List<DataBLayoutShopMarker>>) {}
            override fun onFailed(code: Int, msg: String?) {
                ToastUtils.showShortToast("门店点位加载失败:$msg")
            }
        }
        // The request uses the camera target as it is now, not where the camera is when the
        // response arrives.
        val latitude = activity.map!!.cameraPosition.target.latitude
        val longitude = activity.map!!.cameraPosition.target.longitude
        HopReq.createCancellableReq(activity)
                .api("1.0.0/zalrerio.crmapp.shopMap.getMapDrawBType.get")
                .addNonNullParam("longitude", longitude)
                .addNonNullParam("latitude", latitude)
                .addNonNullParam("areaId", areaId)
                .addNonNullParam("brandId", brandId)
                .addNonNullParam("isCapacity", isCapacity)
                .startRx<List<DataBLayoutShopMarker>>(object : TypeToken<List<DataBLayoutShopMarker>>() {}.type)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    Logs.e("draw marker${Thread.currentThread().name}")
                    // This runs on the main thread after observeOn, which the map calls need; a
                    // null data list skips drawing and leaves existing markers unchanged.
                    if (it.data != null) {
                        drawShopMarkers(it.data!!, activity)
                    }
                    it
                }
                .subscribe(mDisposable!!)
    }
    private fun drawShopMarkers(list: List<DataBLayoutShopMarker>, activity: BaseMapVisitActivity) {
        // Clearing first makes each response fully replace the previously drawn markers.
        destroy()
        if (activity.map == null) {
            return
        }
        list.forEach {
            // Only draw types 1 and 4 produce markers; every other type is skipped.
            if (it.shopDrawType == 1 || it.shopDrawType == 4) {
                // Entries missing either coordinate are skipped; return@forEach moves on to the
                // next item.
                if (it.latitude.isNullOrBlank() || it.longitude.isNullOrBlank()) {
                    return@forEach
                }
                val latLng = LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble())
                // The second argument keeps type 4 as 4 and turns type 1 into 2; a missing shop
                // name is shown as "-".
                val extra = MarkerExtra(
                        VisitMapMarkerInfo.TYPE_SHOP,
                        if (it.shopDrawType == 4) {
                            4
                        } else {
                            2
                        },
                        it.shopId!!,
                        it.shopName ?: "-",
                        null,
                        latLng
                )
                // Each created marker is tracked so that the next destroy removes it.
                mMarkers.add(VisitMapMarkerFactory.createShopMarker(activity.map!!, extra))
            }
        }
    }
}
