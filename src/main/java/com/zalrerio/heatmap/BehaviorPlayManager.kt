/*
 * Runs a behavior-playback session from a process-wide singleton that holds the floating widget,
 * the mode and dialog flags, the bootstrap flag and the test task id. bootstrap checks its
 * parameters, then on a pool thread reads recorded events for a time section from the local trace
 * store, sorts and converts them, and falls back to a remote fetch through the configured reporter
 * only when nothing is found locally. Events from either source go to
 * PlayBackHelper.startPlayByBootstrap. Failures go through finishPlayBackTask, which captures and
 * uploads a screenshot of the latest activity before reporting the result. After the reporter
 * answers, the app exits only when a task id is set.
 */
package com.zalrerio.heatmap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.define.HttpFetchCallback
import com.zalrerio.codeless.define.TrackSenderCallback
import com.zalrerio.codeless.playback.EventTracker
import com.zalrerio.codeless.playback.PlayBackHelper
import com.zalrerio.codeless.playback.PlayBackRouteHandler
import com.zalrerio.codeless.playback.ReflectWindowUtil
import com.zalrerio.codeless.playback.model.BehaviorScriptResult
import com.zalrerio.codeless.playback.model.EventData
import com.zalrerio.codeless.update.DataConvertAdapter
import com.zalrerio.codeless.util.ThreadPoolManager
import com.zalrerio.trace.apm.BehaviorTraceService
import com.yt.util.Logs
import com.yt.util.ToastUtils
import java.io.File
import java.io.FileOutputStream

object BehaviorPlayManager {

    /**
     * Only the value 1 counts as active in isActiveMode, so the default 0 and any other value
     * leave checkNoneffectiveActivityLayer doing nothing.
     */
    private var behaviorFunctionMode: Int = 0
    const val tag = "BehaviorPlayManager"

    private var mWidget: BehaviorPlayWidget? = null
    private var mFunctionDialogIsShowing: Boolean = false

    /**
     * bootstrap overwrites this from params["taskId"], so it becomes null when that key is absent.
     * A null or empty value keeps handleUploadUiTestResult from exiting the app.
     */
    private var mTaskId: String? = "" // uitest任务id

    /**
     * The widget is built only once, with the application context, and the tap listener is
     * attached only then. A callback passed while a widget already exists is ignored, but
     * addToWindow and ReflectWindowUtil.init still run on every call.
     */
    fun installFloatingWindow(context: Context, callback: BehaviorPlayWidget.OnTapListener?) {
        if (mWidget == null) {
            mWidget = BehaviorPlayWidget(context.applicationContext)
            if (callback != null && mWidget != null) {
                mWidget!!.setOnTapListener(callback)
            }
        }

        mWidget?.addToWindow(context)

        ReflectWindowUtil.init(context)
    }

    fun unInstallFloatingWindow(context: Context) {
        EventTracker.unRegistryLifeCycle(context.applicationContext as Application)
        if (mWidget != null) {
            mWidget!!.removeFromWindow()
        }
        // Clearing the reference makes the next installFloatingWindow build a new widget and
        // attach its listener again.
        mWidget = null
    }


    fun getBehaviorFunctionMode(): Int {
        return behaviorFunctionMode
    }

    fun changeBehaviorFunctionMode(mode: Int) {
        behaviorFunctionMode = mode
    }

    fun isActiveMode(): Boolean {
        return behaviorFunctionMode == 1
    }

    fun onFunctionDialogShowing(isShowing: Boolean) {
        mFunctionDialogIsShowing = isShowing
    }

    fun getBehaviorFunctionDialogIsShowing(): Boolean {
        return mFunctionDialogIsShowing
    }

    /**
     * 参数：bootstrapTime(必填)  startTime(选填)  endTime(选填)
     */
    fun bootstrap(
        context: Context?, params: Map<String, String>?, handler: PlayBackRouteHandler?
    ) {
        // Resetting first means every early return below leaves getBootstrapState false. It
        // becomes true only once bootstrapTime has been checked.
        changeBootstrapState(false) //复位bootstrap状态

        if (context == null || params == null) {
            finishPlayBackTask(false, "参数异常：context或者params为空")
            return
        }

        val app = context.applicationContext as? Application
        if (app == null) {
            finishPlayBackTask(false, "参数异常:Application 为空")
            return
        }

        for (entry in params.entries) {
            Logs.d(BehaviorPlayManager.tag, "bootstrap param: key=" + entry.key + ", value=" + entry.value)
        }
        val bootstrapTime = params["bootstrapTime"]
        val startTime = params["startTime"]
        val endTime = params["endTime"]
        // The task id is stored before bootstrapTime is checked, so a run that fails for lack of
        // bootstrapTime still exits the app after reporting if taskId was given. The null-context
        // and null-params returns above keep the previous id.
        mTaskId = params["taskId"]

        if (bootstrapTime.isNullOrEmpty()) {
            finishPlayBackTask(false, "参数异常: required bootstrapTime  is null")
            Logs.d(tag, "bootstrap param: required bootstrapTime  is null")
            return
        }

        changeBootstrapState(true)

        // The database read and conversion run off the calling thread. Toasts and finish steps are
        // posted back through PlayBackHelper.postRunnable.
        ThreadPoolManager.instance().submit(Runnable {
            val beginTime = System.currentTimeMillis()
            val events =
                BehaviorTraceService.instance.readEventsBySection(bootstrapTime, startTime, endTime)
            val behaviorEvents: MutableList<EventData> = ArrayList(events?.size ?: 0)
            Logs.d(tag, "bootstrap query from db data size=" + (events?.size ?: 0))
            if (!events.isNullOrEmpty()) {
                // Events are replayed in ascending requestTime order, so request times 300, 100,
                // 200 are converted as 100, 200, 300.
                for (event in events.sortedBy { it.requestTime }) {
                    behaviorEvents.add(DataConvertAdapter.convert2BehaviorEvent(event))
                }
            }
            Logs.d(tag, "bootstrap convert2BehaviorEvent end cost " + (System.currentTimeMillis() - beginTime) + " ms")

            // The remote script is fetched only when the local query gave no events or returned
            // null.
            if (behaviorEvents.isEmpty()) {
                val fetchCallback = object : HttpFetchCallback<List<EventData>> {
                    override fun fetchSuccess(data: List<EventData>?) {
                        // A null or empty remote list is treated like a failed fetch: after a 2000
                        // ms delay it shows a toast and finishes the task as a failure.
                        if (data.isNullOrEmpty()) {
                            PlayBackHelper.postRunnable({
                                ToastUtils.showShortToast("获取远端行为回放数据为空，请检测或者重试")
                                finishPlayBackTask(false, "获取远端行为回放数据为空，请检测或者重试")
                            }, 2000)
                        } else {
                            PlayBackHelper.postRunnable(
                                { ToastUtils.showShortToast("获取远端行为回放数据成功，正在初始化，请稍后...") }, 0
                            )
                            PlayBackHelper.startPlayByBootstrap(app, data, handler, 5000)
                        }
                    }

                    override fun fetchFail(reason: String?) {
                        PlayBackHelper.postRunnable({
                            ToastUtils.showShortToast("获取远端行为回放数据失败，请检测或者重试")
                            finishPlayBackTask(false, "获取远端行为回放数据失败，请检测或者重试")
                        }, 2000)
                    }
                }
                // When baseConfig or reporter is null, neither callback runs. Playback never
                // starts, the task is never finished, and the bootstrap state stays true.
                TraceService.instance().baseConfig?.reporter?.fetchBehaviorScript(
                    bootstrapTime, startTime, endTime, fetchCallback
                )
            } else {
                PlayBackHelper.postRunnable({ ToastUtils.showShortToast("获取本地行为回放数据成功，正在初始化，请稍后...") }, 0)
                PlayBackHelper.startPlayByBootstrap(app, behaviorEvents, handler, 5000)
            }
        }, "")
    }

    private var isBootstrap: Boolean = false

    private fun changeBootstrapState(isBootstrap:Boolean) {
        this.isBootstrap = isBootstrap
    }

    fun getBootstrapState(): Boolean {
        return isBootstrap
    }

    fun getUitestTaskId(): String? {
        return mTaskId
    }

    // ui 测试结束，结束应用

    internal fun finishPlayBackTask(allSuccess: Boolean, msg: String?) {
        // A success result carries no message and no screenshots, and it goes straight to the
        // reporter.
        if (allSuccess) {
            val reporter = TraceService.instance().baseConfig?.reporter
            val result = BehaviorScriptResult()
            result.success = true

            handleUploadUiTestResult(result)
        } else {

            // Every failure, including bad parameters, tries to capture the current screen before
            // reporting.
            generateTopActivityScreenShot(msg)
        }
    }

    internal fun handleUploadUiTestResult(result: BehaviorScriptResult) {
        val reporter = TraceService.instance().baseConfig?.reporter
        reporter?.recordBehaviorScriptExecuteResult(result,
            object : TrackSenderCallback {
                override fun handleResult(success: Boolean) {
                    Logs.d(BehaviorPlayManager.tag, "recordBehaviorScriptExecuteResult() result=$success")
                    // The result is only logged here. The exit toast and exitAppSafely follow only
                    // for runs that were given a task id.
                    if (mTaskId.isNullOrEmpty()) return

                    PlayBackHelper.postRunnable({
                        ToastUtils.showShortToast("回放结束，应用即将自动退出")
                        PlayBackHelper.exitAppSafely()
                    }, 100)
                }
            })
    }

    private fun generateTopActivityScreenShot(msg: String?) {
        // The last activity record is taken as the top activity. This is null when there are no
        // records, and then no screenshot is made.
        val activity = TraceService.instance().activeActivityRecords?.lastOrNull()
        val path = saveScreenShot(activity)

        val reporter = TraceService.instance().baseConfig?.reporter

        val result = BehaviorScriptResult()
        result.success = false
        result.message = msg
        result.screenShots = null
        // An empty path means no screenshot could be taken, so the failure is reported without
        // one.
        if (path.isEmpty()) {
            handleUploadUiTestResult(result)
        } else {
            val screenShotPath = listOf(path)
            // With no reporter, nothing is reported and the screenshot file stays in the cache
            // directory.
            if (reporter != null) {
                reporter.uploadScreenShot(screenShotPath, object : HttpFetchCallback<List<String>> {
                    override fun fetchSuccess(data: List<String>?) {
                        //删除截图
                        try {
                            // The local file is deleted only after a successful upload. On
                            // fetchFail it is kept, and the result is reported with screenShots
                            // still null.
                            val file = File(path)
                            if (file.exists()) {
                                file.delete()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        result.screenShots = data
                        handleUploadUiTestResult(result)
                    }

                    override fun fetchFail(reason: String?) {
                        handleUploadUiTestResult(result)
                    }
                })
            }
        }
    }

    private fun saveScreenShot(activity: Activity?): String {
        if (activity == null) return ""
        try {
            val view: View = activity.window.decorView
            // The bitmap uses the decor view's measured size. A view that has not been measured
            // gives zero dimensions, createBitmap throws, and the catch below returns an empty
            // path.
            val bmp = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val c = Canvas(bmp)
            view.draw(c)

            // 创建截图文件目录
            val screenShotDir = File(activity.cacheDir, "screenshot")
            // mkdir creates only the last directory level, which is enough here because cacheDir
            // already exists.
            if (!screenShotDir.exists()) {
                screenShotDir.mkdir()
            }

            // Names take the form <millis>_<bitmap hash>.jpg, so two captures in the same
            // millisecond still differ when their bitmaps hash differently.
            val fileName = System.currentTimeMillis().toString() + "_" + bmp.hashCode() + ".jpg"
            val file = File(screenShotDir, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            // JPEG quality 100 keeps the most detail at the cost of file size.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()

            // The bitmap is recycled only after it has been written, because compress still reads
            // its pixels.
            bmp.recycle()

            return file.absolutePath
        } catch (e: Exception) {
            Logs.e(BehaviorPlayManager.tag, "saveScreenShot() error=" + e)
        }

        // Reached only when an exception was caught. Callers treat the empty string as "no
        // screenshot".
        return ""
    }

    /**
     * In active mode this finishes the given activity when its class name matches one of the two
     * listed names. Other activities, and every activity in other modes, are left alone.
     */
    fun checkNoneffectiveActivityLayer(activity: Activity?) {
        if (isActiveMode()) {
            activity?.let {
                val name =it.javaClass.name
                if (name == "com.yt.mall.home.ActivityLayer" || name == "com.yt.mall.home.NotifyTipActivity") {
                    it.finish()
                }
            }

        }
    }
}
