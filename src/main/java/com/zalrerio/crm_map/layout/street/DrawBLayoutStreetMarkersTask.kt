/*
 * Draws one street marker for each DataBLayoutSteet that has coordinates onto the activity's map,
 * and keeps those markers so a later call or destroy() can clear them. start() always calls
 * destroy() first, so each call replaces the previous drawing, and nothing is drawn below a zoom
 * threshold. Drawing runs inside an RxJava Flowable on the main thread, and its subscription is
 * kept so destroy() can cancel it.
 */
package com.zalrerio.crm_map.layout.street

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.zalrerio.crm_map.base.BaseMapVisitActivity
import com.zalrerio.crm_map.base.VisitMapConstant
import com.zalrerio.crm_map.base.VisitMapMarkerFactory
import com.zalrerio.crm_map.base.VisitMapMarkerInfo
import com.yt.crm.basebiz.map.MarkerExtra
import com.yt.util.Logs
import com.yt.util.ToastUtils

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList

class DrawBLayoutStreetMarkersTask {
    /**
     * Markers are added on the main thread and removed in destroy() on the caller's thread.
     */
    private val mMarkers = CopyOnWriteArrayList<Marker>()
    /**
     * Subscription of the latest drawing run; destroy() disposes it before the markers are
     * cleared.
     */
    private var mDisposable: Disposable? = null
    fun destroy() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
        }
        mMarkers.forEach {
            it.remove()
            it.destroy()
        }
        mMarkers.clear()
    }

    fun start(data: List<DataBLayoutSteet>?, activity: BaseMapVisitActivity) {
        // Clears the markers and any pending run from an earlier call, even when this call then
        // draws nothing.
        destroy()
        if (data == null || activity.map == null) {
            return
        }
        if(activity.map!!.cameraPosition.zoom<VisitMapConstant.MAP_ROOM_LEVEL_DISPLAY_NONE){
            //缩放至9级别以上才绘制
            destroy()
            return
        }
        mDisposable = Flowable.fromCallable {
            Logs.e("draw marker" + Thread.currentThread().name)
            // Subscribed on the main thread, so marker creation and updateCamera run there.
            data.forEachIndexed { index, it ->
                if (it.latitude != null && it.longitude != null) {
                    val latLng = LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble())
                    val extra = MarkerExtra(
                        VisitMapMarkerInfo.TYPE_STREET,
                        if (it.canLayout) 2 else 3,
                        it.areaId ?: "",
                        it.areaName ?: "-",
                        it.canLayoutShopCounts.toString(),
                        latLng = latLng
                    )
                    mMarkers.add(
                        VisitMapMarkerFactory.createStreetMarker(
                            activity.map!!,
                            extra
                        )
                    )
                    // Items without coordinates are skipped, so if the first item lacks them the
                    // camera does not move at all.
                    if (index == 0) {
                        //第一个定下位置
                        activity.updateCamera(latLng)
                    }
                }
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                ToastUtils.showShortToast("街道点位绘制失败:" + it.message)
            })
    }
}
