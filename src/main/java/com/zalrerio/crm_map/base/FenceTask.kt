/*
 * Loads the fence outline for an area and draws it as polygons on the activity's map. start
 * requests the fence for areaId, and the map step draws the result on the main thread. drawFence
 * first removes every polygon it drew earlier through destroy, then adds one polygon per ring of
 * points. The added polygons are kept in mPolygonList so that destroy can take them off the map
 * later.
 */
package com.zalrerio.crm_map.base

import androidx.core.content.ContextCompat
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.google.gson.reflect.TypeToken
import com.zalrerio.crm_map.R
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.mall.AppCoreRuntime
import com.yt.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

class FenceTask {
    /**
     * Holds exactly the polygons added by the last drawFence call, so destroy knows what to
     * remove.
     */
    private val mPolygonList = CopyOnWriteArrayList<Polygon>()

    fun start(activity: BaseMapVisitActivity, areaId: String?) {
        // Without an area there is nothing to request, and the fence already on the map stays.
        if (areaId == null) {
            return
        }
        HopReq.createCancellableReq(activity)
            .api("1.0.0/zalrerio.crmapp.shopMap.enclosure.get")
            .addNonNullParam("areaId", areaId)
            .startRx<DataFence>(object :TypeToken<DataFence>(){}.type)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // map runs after observeOn, so the fence is drawn on the main thread.
                it.data?.let { df ->
                    drawFence(activity, df.points)
                }
                // The response is passed on unchanged, so the ReqCallback still gets its onSuccess
                // or onFailed call.
                return@map it
            }
            .subscribe(object : ReqCallback<DataFence>() {
                override fun onSuccess(data: HttpRes<DataFence>) {
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    ToastUtils.showShortToast("街道门店信息加载失败:${errorMsg}")
                }
            })
    }

    /**
     * points is a list of rings. Each ring is a list of coordinate pairs, and each pair is ordered
     * as longitude then latitude.
     */
    private fun drawFence(activity: BaseMapVisitActivity, points: List<List<List<Double>>>?){
        // The old fence is cleared before the null check, so a response without points leaves the
        // map with no fence.
        destroy()
        if(points == null) return
        try {
            points.forEach {  //循环每个图形
                val latLngList = ArrayList<LatLng>()
                // The pair is swapped because LatLng takes latitude first. For example, [120.1,
                // 30.2] becomes LatLng(30.2, 120.1).
                it.forEach { point ->
                    latLngList.add(LatLng(point[1],point[0]))
                }
                val options = PolygonOptions()
                options.addAll(latLngList)
                options.fillColor(ContextCompat.getColor(AppCoreRuntime.context, R.color.color_224A96F1))
                options.strokeColor(ContextCompat.getColor(AppCoreRuntime.context, R.color.colorPrimary))
                options.strokeWidth(4.0f)
                // When the map is null the polygon is not added or tracked, and the loop goes on
                // with the next ring.
                activity.map?.let { mPolygonList.add(it.addPolygon(options)) }
            }
        }catch (e: Throwable){
            // Any error, such as a pair with fewer than two values, stops the drawing. Polygons
            // added before the error stay on the map and in the list.
            e.printStackTrace()
        }
    }

    /**
     * Removes each tracked polygon from the map and then empties the list, so calling it again
     * does nothing.
     */
    fun destroy(){
        mPolygonList.forEach { it.remove() }
        mPolygonList.clear()
    }
}
