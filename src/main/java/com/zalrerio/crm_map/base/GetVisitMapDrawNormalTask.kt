/*
 * Fetches the shops around the current map centre for an area and draws one marker per shop,
 * replacing those drawn before. start reads the camera, cancels any earlier request and subscribes
 * a new one. The response is mapped on the main thread into drawShopMarkers, which clears the old
 * markers and adds new ones through VisitMapMarkerFactory. mMarkers and mDisposable are the state
 * these steps share, and destroy resets both, so the owner calls it when the map goes away.
 */
package com.zalrerio.crm_map.base

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.yt.crm.basebiz.map.MarkerExtra
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.Logs
import com.yt.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

class GetVisitMapDrawNormalTask {
    /**
     * Callback of the latest request; it is the subscriber, so disposing it stops an older
     * response from drawing once a newer start has begun.
     */
    private var mDisposable: ReqCallback<List<DataAreaShop>>? = null

    /**
     * Copy-on-write list, so forEach in destroy walks a snapshot even if markers are added
     * meanwhile.
     */
    private val mMarkers = CopyOnWriteArrayList<Marker>()

    fun destroy() {
        val disposable = mDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        mMarkers.forEach {
            it.remove()
            it.destroy()
        }
        mMarkers.clear()
    }

    fun start(
        areaId: String?,
        brandId: String?,
        isCapacity: Int,
        lastMonthBTypeLevel: JsonArray?,
        keyword: String?,
        visitRecommendList: JsonArray?,
        activity: BaseMapVisitActivity,
        markerLevel: Int
    ) {
        if (activity.map == null || areaId == null) return
        val zoom = activity.map!!.cameraPosition.zoom
        val currentLat: Double = activity.map!!.cameraPosition.target.latitude
        val currentLng: Double = activity.map!!.cameraPosition.target.longitude
        // Below the display threshold nothing is shown: at zoom 8.5 against 9 the markers are
        // cleared and no request is sent, while zoom 9 continues.
        if (zoom < VisitMapConstant.MAP_ROOM_LEVEL_DISPLAY_NONE) {
            destroy()
            return
        }
        val disposable = mDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        mDisposable = object : ReqCallback<List<DataAreaShop>>() {
            override fun onSuccess(it: HttpRes<List<DataAreaShop>>) {
            }

            override fun onFailed(code: Int, msg: String?) {
                ToastUtils.showShortToast("门店点位加载失败:$msg")
            }
        }
        HopReq.createCancellableReq(activity).api("1.0.0/zalrerio.crmapp.shopMap.getMapDrawNormal.get")
            .addNonNullParam("longitude", currentLng)
            .addNonNullParam("latitude", currentLat)
            .addNonNullParam("areaId", areaId)
            .addNonNullParam("brandId", brandId)
            .addNonNullParam("isCapacity", isCapacity)
            .addNonNullParam("lastMonthBTypeLevel", lastMonthBTypeLevel)
            .addNonNullParam("moreCondition", keyword)
            .addNonNullParam("visitRecommend", visitRecommendList)
            .startRx<List<DataAreaShop>>(object : TypeToken<List<DataAreaShop>>() {}.type)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This step runs after observeOn, so markers are added on the main thread.
                Logs.e("draw marker" + Thread.currentThread().name)

                // A null data field skips drawing, so markers from the previous response stay on
                // the map; an empty list still reaches drawShopMarkers and clears them.
                @Suppress("UNCHECKED_CAST")
                val list = it.data as List<DataAreaShop>?
                if (list != null) {
                    drawShopMarkers(list, activity, markerLevel)
                }
                // Returns the response unchanged so mDisposable still gets onSuccess.
                it
            }
            .subscribe(mDisposable!!)
    }

    private fun drawShopMarkers(list: List<DataAreaShop>, activity: BaseMapVisitActivity, markerLevel: Int) {
        destroy()
        //绘制新的点位
        if (list.isEmpty() || activity.map == null) return
        val map: AMap = activity.map!!
        // A null latitude, longitude or shopId throws and stops the loop; markers added before the
        // failure stay in mMarkers and one toast reports the error.
        runCatching {
            list.forEach {
                val latLng = LatLng(
                    it.latitude!!.toDouble(),
                    it.longitude!!.toDouble()
                )
                // A missing shop name is shown as "-".
                val makerExtra = MarkerExtra(
                    VisitMapMarkerInfo.TYPE_SHOP,
                    markerLevel,
                    it.shopId!!,
                    it.shopName ?: "-",
                    null,
                    latLng
                )
                mMarkers.add(VisitMapMarkerFactory.createShopMarker(map, makerExtra))
            }
        }.exceptionOrNull()?.apply {
            ToastUtils.showShortToast("门店点位绘制失败 " + message)
        }
    }
}
