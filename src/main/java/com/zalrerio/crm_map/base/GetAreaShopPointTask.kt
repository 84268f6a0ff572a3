/*
 * Fetches the shop points of an area and shows them as one multi-point overlay on the activity's
 * map. start checks for a map and an area id, then requests rows of strings and draws them on the
 * main thread. drawAreaShopPoints clears the old overlay through destroy and turns the valid rows
 * into MultiPointItems. It then hands the items to an overlay that getMultiPointsOverlay creates
 * on demand. Because destroy sets mMultiPointOverlay to null, each draw builds a new overlay.
 */
package com.zalrerio.crm_map.base

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MultiPointItem
import com.amap.api.maps.model.MultiPointOverlay
import com.amap.api.maps.model.MultiPointOverlayOptions
import com.google.gson.reflect.TypeToken
import com.zalrerio.crm_map.R
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetAreaShopPointTask {
    /**
     * Null until the first draw and again after destroy, and it stays null if the map was missing
     * at creation time.
     */
    private var mMultiPointOverlay: MultiPointOverlay? = null

    /**
     * 获取区域(街道)门店点位覆盖物,没有时创建
     */
    private fun getMultiPointsOverlay(activity: BaseMapVisitActivity): MultiPointOverlay? {
        // A new overlay is made only when none exists. The current one is reused until destroy
        // resets the field.
        if (mMultiPointOverlay == null) {
            val multiPointOverlayOptions = MultiPointOverlayOptions()
            val markerB_Icon = BitmapDescriptorFactory.fromResource(R.drawable.pink_circle)
            multiPointOverlayOptions.icon(markerB_Icon)
            // An anchor of 0.5, 0.5 places the centre of the icon on the coordinate.
            multiPointOverlayOptions.anchor(0.5f,0.5f)
            mMultiPointOverlay = activity.map?.addMultiPointOverlay(multiPointOverlayOptions)
        }
        return mMultiPointOverlay
    }

    /**
     * The overlay is removed from the map and destroyed, and the field is reset so the next call
     * creates a new overlay.
     */
    fun destroy(){
        mMultiPointOverlay?.remove()
        mMultiPointOverlay?.destroy()
        mMultiPointOverlay = null
    }

    fun start(areaId: String?, activity: BaseMapVisitActivity) {
        // Both checks return before any request, so the overlay already on the map stays
        // untouched.
        if (activity.map == null) {
            return
        }
        if (areaId == null) {
            return
        }
        // The request passes cacheTime(10 * 60), which is 600, and onlyCache(true) to the request
        // builder.
        HopReq.createCancellableReq(activity)
            .api("1.0.0/zalrerio.crmapp.shopMap.shopListSimple.get")
            .addNonNullParam("areaId", areaId)
            .cacheTime(10 * 60)
            .onlyCache(true)
            .startRx<List<List<String>>>(object : TypeToken<List<List<String>>>() {}.type)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Drawing happens here (on the main thread) rather than in onSuccess, so the
                // callback has nothing left to do.
                it.data?.let { list ->
                    drawAreaShopPoints(list, activity)
                }
                // The response is returned unchanged, so the callback still runs after the points
                // are drawn.
                return@map it
            }
            .subscribe(object : ReqCallback<List<List<String>>>() {
                override fun onSuccess(data: HttpRes<List<List<String>>>) {
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    ToastUtils.showShortToast("街道门店信息加载失败:${errorMsg}")
                }
            })
    }

    private fun drawAreaShopPoints(data: List<List<String>>, activity: BaseMapVisitActivity){
        // The old points are cleared first, so an empty response or a missing map leaves no points
        // shown.
        destroy()
        if (data.isEmpty() || activity.map == null) {
            return
        }
        val points = ArrayList<MultiPointItem>()
        data.forEach {
            // Only rows with exactly three entries are used. Longer or shorter rows are skipped
            // without any error.
            if (it.size == 3) {//经度+纬度+编码
                if (!it[0].isBlank() && !it[1].isBlank() && !it[2].isBlank()) {
                    // Latitude is entry 1 and longitude is entry 0. For example, ["120.1", "30.2",
                    // "A1"] gives LatLng(30.2, 120.1).
                    val multiPointItem = MultiPointItem(LatLng(it[1].toDouble(), it[0].toDouble()))
                    // The third entry is stored on the item as its object, so the overlay keeps
                    // each point's code with it.
                    multiPointItem.`object` = it[2]
                    points.add(multiPointItem)
                }
            }
        }
        // When every row was skipped, an overlay is still created, but with an empty item list.
        getMultiPointsOverlay(activity)?.items = points
    }
}
