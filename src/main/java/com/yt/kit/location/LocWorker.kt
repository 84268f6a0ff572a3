/*
 * Gets one location fix from a provider and returns it as an RxJava Flowable. If the fix fails and
 * caching is allowed, it falls back to the last coordinates saved in the default
 * SharedPreferences. startLocate checks GPS first, possibly showing a settings dialog. It then
 * tells the provider to end any earlier request and starts a new one on the main thread, saving
 * each fix through saveLocToSp for getCacheLocInfo to read back later. Results move to the io
 * scheduler for an optional address lookup through geoProvider, then to the caller's scheduler.
 */
package com.yt.kit.location

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.preference.PreferenceManager
import android.provider.Settings
import com.amap.api.location.AMapLocationClient
import com.yt.kit.location.provider.LocWorkerProviderImpl
import com.yt.kit.location.provider.MixLocProvider
import com.yt.util.Logs
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LocWorker(private val mLocProvider: LocWorkerProviderImpl) {

    companion object {
        @JvmStatic
        val instance = LocWorker(MixLocProvider())

        const val SP_LAT = "latitude"
        const val SP_LNG = "longitude"
        /**
         * 判断手机GPS是否开启
         */
        @JvmStatic
        fun isGpsEnable(context: Context): Boolean {
            // The safe cast turns a missing or unexpected service into false instead of an
            // exception.
            val lms = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return false

            return lms.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        /**
         * android 判断GPS是否启用，未启用则弹窗提醒设置
         *
         * @param context 如果非Activity返回false且不会执行GPS开启动作
         */
        fun gpsCheck(context: Context): Boolean {
            if (isGpsEnable(context)) {
                return true
            }
            // A non-Activity context cannot host the dialog, so it reports false without
            // prompting.
            if (context !is Activity) {
                return false
            }
            val dialog = AlertDialog.Builder(context)
                .setTitle("检测到手机GPS定位服务未开启,是否前往开启?")
                .setPositiveButton("确认"
                ) { di, _ ->
                    val i = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // NEW_TASK is needed because the settings screen is started from the
                    // application context, not from the Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.getApplicationContext().startActivity(i)
                }
                .setNegativeButton(
                    "取消"
                ) { di, i ->
                    di?.dismiss()
                }
                .create()
            dialog.show()
            // Returns false even when the dialog is shown, so the caller must call again after the
            // user enables GPS.
            return false
        }
    }

    /**
     * When null, needAddress has no effect and fixes pass through unchanged.
     */
    var geoProvider: GeoProviderImpl? = null

    fun saveLocToSp(context: Context, locInfo: LocInfo) =
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(SP_LAT, "" + locInfo.lat)
                    .putString(SP_LNG, "" + locInfo.lng)
                    .apply()

    fun getCacheLocInfo(context: Context): LocInfo? {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val lat = sp.getString(SP_LAT, null)
        val lng = sp.getString(SP_LNG, null)
        // Both keys must be non-blank, so a missing latitude or longitude gives null.
        return if (lat.isNullOrBlank() || lng.isNullOrBlank()) {
            null
        } else {
            // The constructor takes longitude before latitude.
            LocInfo(lng.toDouble(), lat.toDouble(), LocType.TYPE_CACHE, false)
        }
    }

    /**
     * @param context: Context, 最好用ApplicationContext
     * @param cacheEnable: Boolean, 定位失败是否获取已缓存的定位信息
     * @param needAddress: Boolean, 是否需要解析地址信息
     *
     */
    fun startLocate(
        context: Context,
        cacheEnable: Boolean = true,
        needAddress: Boolean = false,
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<LocInfo> {

        // With GPS off, the stream fails at once, and the gpsCheck dialog may still be on screen.
        if (!gpsCheck(context)) {
            return Flowable.error(RuntimeException("定位失败：没有定位权限"))
        }

        // This runs when startLocate is called, not on subscription, and ends any request still
        // running on the shared provider.
        mLocProvider.onDestroy()
        return Flowable.create<LocInfo>({ emitter ->
            Logs.d("LocWorker", "subscribe:" + Thread.currentThread().name)
            // Each callback emits at most one item and then terminates, so the Flowable yields a
            // single value or an error.
            mLocProvider.doLocationOnce(context.applicationContext, cacheEnable, object :
                LocCallback {
                override fun onSuccess(locInfo: LocInfo) {
                    Logs.d("LocWorker", "onSuccess:" + Thread.currentThread().name)
                    saveLocToSp(context.applicationContext, locInfo)
                    emitter.onNext(locInfo)
                    emitter.onComplete()
                }

                override fun onFailed(locError: LocError) {
                    Logs.d("LocWorker", "onFailed:" + Thread.currentThread().name)
                    // cacheEnable goes to the provider and also decides here whether a failure
                    // falls back to the saved coordinates.
                    if (cacheEnable) {
                        val cacheLoc = getCacheLocInfo(context.applicationContext)
                        if (cacheLoc == null) {
                            emitter.onError(locError)
                        } else {
                            emitter.onNext(cacheLoc)
                            emitter.onComplete()
                        }
                    } else {
                        emitter.onError(locError)
                    }
                }
            })

        }, BackpressureStrategy.BUFFER)
            .subscribeOn(AndroidSchedulers.mainThread()) // 定位在主线程发起
            .observeOn(Schedulers.io())
            .flatMap {
                // This runs on the io thread because of the observeOn before it, so the geocoding
                // Flowable is subscribed there.
                if (needAddress && null != geoProvider) {
                    return@flatMap geoProvider!!.getGeoInfo(it)
                }

                return@flatMap Flowable.just(it)
            }
            .observeOn(observeScheduler)
    }

    /**
     * 初始化高德隐私合规设置
     * @param context 无需要求必须是Activity
     */
    fun initGaoDePrivacy(context: Context) {
        // Marks the privacy notice as shown and agreed for the AMap location client, with every
        // flag set to true.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }


}
