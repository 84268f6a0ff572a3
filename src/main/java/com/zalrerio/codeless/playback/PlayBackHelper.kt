/*
 * Replays a recorded list of user events on the running app and reports whether the replay
 * succeeded. Events sit in mRecords and are stepped through by currentIndex. Each step runs on the
 * main-thread uiHandler, whose messages either advance the index or rerun the same event with a
 * retry count carried in arg1. next dispatches by event type: click events locate their view,
 * scroll nested lists or CoordinatorLayout headers when needed, then highlight the view and
 * simulate a touch, while scheme, page and web events take their own paths. Activities recorded
 * through onPageCreated and onPageDestroyed let the helper finish pages until the one an event
 * expects is on top. Playback ends in finishPlayTask, which cancels pending messages and reports
 * the result, and the upload methods package recorded or locally stored events with their time
 * bounds and the last video URL.
 */
package com.zalrerio.codeless.playback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.define.IReporter
import com.zalrerio.codeless.define.TrackSenderCallback
import com.zalrerio.codeless.playback.model.BehaviorUploadInfo
import com.zalrerio.codeless.playback.model.EventData
import com.zalrerio.codeless.update.DataConvertAdapter
import com.zalrerio.codeless.util.MsgLogger
import com.zalrerio.codeless.util.ThreadPoolManager
import com.zalrerio.heatmap.BehaviorPlayManager
import com.zalrerio.heatmap.utils.DeviceUtils
import com.zalrerio.heatmap.utils.PermissionsUtil
import com.zalrerio.trace.apm.BehaviorTraceService
import com.yt.mall.webview.behavior.WebViewEventHelper
import com.yt.util.Logs
import com.yt.util.ToastUtils

object PlayBackHelper {

    /**
     * Delay in milliseconds before MESSAGE_NEXT after a simulated click, after a type "8" event,
     * and before the retry that follows finishing activities to reach an event's page.
     */
    private const val PLAY_INTERVAL = 1500L

    /**
     * Increments currentIndex and then calls next(0), so every new event starts with a retry count
     * of zero.
     */
    private const val MESSAGE_NEXT = 0x01

    /**
     * Reruns the current event without advancing; arg1 holds the new retry count that is passed to
     * next.
     */
    private const val MESSAGE_RETRY = 0x02

    /**
     * Treated the same as MESSAGE_RETRY: next(arg1) reruns the current event. It is sent three
     * seconds after a nested RecyclerView scroll, with obj set to the event and arg2 set to the
     * scroll level.
     */
    private const val MESSAGE_NESTED_RECYCLER = 0x03

    /**
     * Treated the same as MESSAGE_RETRY. retryForCoordinatorLayout sends it three seconds after it
     * changes a CoordinatorLayout scroll position.
     */
    private const val MESSAGE_COORDINATOR_LAYOUT = 0x04

    private const val MESSAGE_RESUME_PAGE_INFO = 0x05

    /**
     * obj must hold the EventData and arg1 the retry count; the handler passes both to
     * handleLoadMore.
     */
    private const val MESSAGE_RECYCLER_LOAD_MORE = 0x06

    /**
     * Same payload as MESSAGE_RECYCLER_LOAD_MORE, but the handler routes it to
     * handleFindTextLoadMore, which scrolls forward before loading more.
     */
    private const val MESSAGE_RECYCLER_FIND_TEXT_LOAD_MORE = 0x07

    /**
     * Set by startPlayBack and used as the context for the toasts shown by next.
     */
    private var mContext: Application? = null

    /**
     * Set directly by startPlayByBootstrap, or filled lazily by reflection in
     * initPageRouterHandler when it is still null.
     */
    private var routeHandler: PlayBackRouteHandler? = null

    /**
     * Activities in creation order, so the last entry is treated as the top page.
     * findFirstClickEventPage and backActivityIfNeeded pop and finish entries from the end to
     * return to an event's page.
     */
    private val mActivityRecords = ArrayList<Activity>()

    /**
     * Events to replay, indexed by currentIndex. readyForUpload copies this list into the upload
     * payload.
     */
    internal val mRecords = ArrayList<EventData>()

    /**
     * Runs on the main looper. Every what-coded message is dropped while startPlaying is false, so
     * messages left over from a stopped run do nothing. Runnables posted with post or postDelayed
     * are run by the Handler without passing through handleMessage, so this check does not apply
     * to them.
     */
    internal val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!startPlaying) {
                return
            }
            when (msg.what) {
                MESSAGE_NEXT -> {
                    // The index moves only here. A retry message therefore replays the same event,
                    // and the end-of-list check in next catches the step past the last event.
                    currentIndex++
                    next(0)
                }
                MESSAGE_RETRY, MESSAGE_NESTED_RECYCLER, MESSAGE_COORDINATOR_LAYOUT -> {
                    // arg1 carries the retry count forward, so these three message kinds all count
                    // toward the limit of five retries in next.
                    next(msg.arg1)
                }
                MESSAGE_RECYCLER_LOAD_MORE -> {
                    // The cast assumes the sender stored the event in obj; next always does this
                    // before it sends either load-more message.
                    handleLoadMore(msg.obj as EventData, msg.arg1)
                }
                MESSAGE_RECYCLER_FIND_TEXT_LOAD_MORE -> {
                    handleFindTextLoadMore(msg.obj as EventData, msg.arg1)
                }
            }
        }
    }

    /**
     * Failures counted during the run. finishPlayTask reports success only while this is zero. It
     * is incremented when an event runs out of retries and when handleWebEventError is called.
     */
    internal var handleFailedEventCount = 0

    /**
     * Position of the event being replayed. When it equals mRecords.size, next ends the run, and
     * getErrorMessage falls back to its generic text.
     */
    internal var currentIndex = 0

    /**
     * Guards startPlayBack against a second start and gates uiHandler messages. It is cleared by
     * stopPlayBack, by finishPlayTask, and when the start page cannot be found.
     */
    internal var startPlaying: Boolean = false

    /**
     * Detail text shown in the error message of a failed verify-text event. startPlayBack resets
     * it to an empty string and handleWebEventError sets it.
     */
    internal var lastVerifyRecord: String? = null

    /**
     * Attached to every upload payload built by readyForUpload and readyForUploadFromLocal.
     * updateVideoUrl replaces it.
     */
    private var lastRecordVideoUrl: String? = null

    /**
     * Appends without checking for duplicates. startPlayByBootstrap later replaces the whole list.
     */
    fun receiveTrackEvent(event: EventData) {
        mRecords.add(event)
    }

    /**
     * 主流程结束，开启云回放
     */
    fun startPlayByBootstrap(
        app: Application, events: List<EventData>, handler: PlayBackRouteHandler?, delay: Long = 0L
    ) {
        // The handler passed in is stored at once, even when it is null, while the record swap and
        // the start wait for the delay.
        Logs.d("BehaviorPlayManager", "startPlayByBootstrap ... delay=$delay")
        routeHandler = handler
        // After the delay, the records are replaced by the given events before the start.
        // startPlayBack returns early while a run is active, but the swap in this block has
        // already happened by then.
        uiHandler.postDelayed({
            mRecords.clear()
            mRecords.addAll(events)
            checkInstallFloatingWindow(app)
            startPlayBack(app)
        }, delay)
    }

    /**
     * 检查悬浮窗引导
     */
    internal fun checkInstallFloatingWindow(app: Application) {
        // If overlay permission does not need to be requested, the floating window is installed
        // directly; otherwise ReflectWindowUtil.init is called with the app.
        if (!PermissionsUtil.shouldRequestDrawOverlayPerms(app)) {
            BehaviorPlayManager.installFloatingWindow(app, null)
        } else {
            ReflectWindowUtil.init(app)
        }
    }

    /**
     * Chooses how to reach the first event's page, then schedules next(0) after two seconds. Only
     * the route-handler failure path ends the run here without replaying anything.
     */
    fun startPlayBack(app: Application) {
        if (startPlaying) {
            return
        }
        mContext = app
        startPlaying = true
        handleFailedEventCount = 0
        lastVerifyRecord = ""
        ViewConfiguration.get(app)
        Toast.makeText(app, "即将开始回放...", Toast.LENGTH_SHORT).show()
        // A leading scheme event with a non-empty scheme performs its own navigation, so playback
        // starts without preparing a page.
        if (isFirstNavigationEvent()) {
            //直接开始
            uiHandler.postDelayed({ next(0) }, 2000L)
        } else {
            // stop is true either when no click, long-click or web event exists, or when the first
            // such event's page is now on top. In both cases playback starts in place.
            val (stop, firstPage) = findFirstClickEventPage()
            if (stop) {
                uiHandler.postDelayed({ next(0) }, 2000L)
            } else {
                // The activity stack held no matching page, so the route handler, loaded by
                // reflection when missing, must open firstPage through nav2HomePage.
                initPageRouterHandler()
                if (routeHandler?.nav2HomePage(app, firstPage) == true) {
                    Toast.makeText(app, "正在初始化主页，稍后开始回放", Toast.LENGTH_SHORT).show()
                    //这个一般为主页
                    uiHandler.postDelayed({ next(0) }, 2000L)
                } else {
                    Toast.makeText(app, "找不到初始页面，回放失败", Toast.LENGTH_SHORT).show()
                    // startPlaying is cleared before the result is reported, so any message
                    // already queued is ignored by uiHandler.
                    startPlaying = false
                    BehaviorPlayManager.finishPlayBackTask(false, "找不到初始页面，回放失败")
                }
            }
        }
    }

    /**
     * Cancels every pending message and posted Runnable on uiHandler, and empties both the event
     * list and the activity records. Unlike finishPlayTask, it reports nothing to
     * BehaviorPlayManager.
     */
    fun stopPlayBack(app: Application?) {
        uiHandler.removeCallbacksAndMessages(null)
        //清理环境
        mRecords.clear()
        mActivityRecords.clear()
        currentIndex = 0
        startPlaying = false
    }

    /**
     * Pending work is cancelled first so no queued retry can run after the result is reported.
     * resultMsg is built before currentIndex is reset, because getErrorMessage reads the event at
     * currentIndex.
     */
    internal fun finishPlayTask() {
        uiHandler.removeCallbacksAndMessages(null)

        val success: Boolean
        val resultMsg: String
        if (handleFailedEventCount <= 0) {
            //到末尾事件时，若无异常，则提示回放成功，若有异常，则提示回放出错,并记录当前错误
            success = true
            resultMsg = "success"
        } else {
            success = false
            resultMsg = getErrorMessage()
        }
        //清理环境
        currentIndex = 0
        startPlaying = false
        BehaviorPlayManager.finishPlayBackTask(success, resultMsg)
    }

    /**
     * The most recently created activity that is still recorded, or null when none is recorded.
     */
    val topResumeActivity: Activity?
        get() = mActivityRecords.lastOrNull()

    val isPlaying: Boolean
        get() = startPlaying

    /**
     * Picks the text for the failed event by checking, in this order: scheme action, verify-text
     * action, find by text, find by index, then a generic case. Each text includes the event page
     * and the current top activity. It adds a note when a system floating window decor view is
     * present, and returns the default text when currentIndex is past the end.
     */
    private fun getErrorMessage(): String {
        var message = "unknown error"
        if (mRecords.isNotEmpty() && currentIndex < mRecords.size) {
            val curEvent = mRecords[currentIndex]
            val top = TraceService.instance().topActivity
            var extView = ""
            if (ReflectWindowUtil.getSystemFloatingWindowDecorView() != null) {
                extView = "当前页面检测到系统弹窗（Dialog,PopupWindow）"
            }
            if (curEvent.schemeAction()) {
                message = "scheme跳转失败：${curEvent.scheme}" + "-eventPage:(${curEvent.page}" + "-curPage:($top)" + "--extraLayerInfo:($extView)"
            } else if (curEvent.verifyTextAction()) {
                message =
                    "文本校验结果：(${lastVerifyRecord})" + "-eventPage:(${curEvent.page}" + "-curPage:($top)" + "--extraLayerInfo:($extView)"
            } else if (curEvent.findType == "text") {
                message =
                    "根据文本（${curEvent.findText})" + "-eventPage:(${curEvent.page}-curPage:($top)查找元素失败" + "--extraLayerInfo:($extView)"
            } else if (curEvent.findType == "index") {
                message =
                    "根据xpath:(${curEvent.xPath})" + "-eventPage:(${curEvent.page}-curPage:($top)查找元素失败" + "--extraLayerInfo:($extView)"
            } else {
                message =
                    "事件回放失败：eventType:（${curEvent.eventType}）xpath:-(${curEvent.xPath})-eventPage:(${curEvent.page})-curPage:($top)" + "--extraViewInfo:($extView)"
            }
        }
        return message
    }

    /**
     * 记录此activity
     */
    fun onPageCreated(activity: Activity?) {
        // A null activity is ignored. The same activity passed twice gets two entries.
        activity?.also {
            mActivityRecords.add(it)
        }
    }

    /**
     * 此activity已销毁
     */
    fun onPageDestroyed(activity: Activity) {
        // ArrayList.remove drops only the first matching entry.
        mActivityRecords.remove(activity)
    }

    /**
     * 确定是第一个页启动事件
     */
    fun ensureFirstEvent(): Boolean {
        // True before any activity has been recorded through onPageCreated.
        return mActivityRecords.isEmpty()
    }

    /**
     * 只检测activity页面,暂不检测子页面
     */
    fun handleResumePageInfo(pageName: String, pageUniqueKey: Int) {
        // Every mismatch still advances to the next event rather than failing: no recorded
        // activity, a top activity whose class name differs from pageName, or no type "8" event
        // with this pageUniqueKey. The search covers all records, not only those after
        // currentIndex.
        if (mActivityRecords.isEmpty()) {
            uiHandler.sendEmptyMessage(MESSAGE_NEXT)
            return
        }
        val currentPage = mActivityRecords.last()
        if (currentPage.javaClass.name != pageName) {
            uiHandler.sendEmptyMessage(MESSAGE_NEXT)
            return
        }
        var pageEvent: EventData? = null
        for (event in mRecords) {
            if (event.eventType == "8") {
                if (event.pageUniqueKey == pageUniqueKey) {
                    pageEvent = event
                    break
                }
            }
        }
        if (pageEvent == null) {
            uiHandler.sendEmptyMessage(MESSAGE_NEXT)
            return
        }
        //这里延迟300毫秒,等待页面内容加载
        postRunnable(Runnable {
            Logs.d("BehaviorPlayManager", "resume page:${currentPage.javaClass.name},pageUniqueKey:${pageEvent?.pageUniqueKey}")
            uiHandler.sendEmptyMessage(MESSAGE_NEXT)
        }, 300)
    }

    /**
     * With no reporter configured, the callback gets true and nothing is uploaded. Otherwise the
     * in-memory records are sent, and the callback receives the reporter's result after a toast.
     */
    fun handleUiTestUpload(
        startTime: String, endTime: String, callBack: (Boolean) -> Unit
    ) {
        val reporter: IReporter? = TraceService.instance()?.baseConfig?.reporter
        if (reporter == null) {
            callBack(true)
            return
        }
        ToastUtils.showShortToast("即将开始上传...")
        reporter.uploadBehaviorUiTestLogs(readyForUpload(startTime, endTime),
                object : TrackSenderCallback {
                    override fun handleResult(result: Boolean) {
                        if (result) {
                            ToastUtils.showShortToast("上传成功")
                        } else {
                            ToastUtils.showShortToast("上传错误");
                        }
                        callBack(result)
                    }
                })
    }

    /**
     * Same contract as handleUiTestUpload, but the payload is read from local storage on a
     * ThreadPoolManager thread, and no result toast is shown.
     */
    fun handleUiTestUploadAsync(
        startTime: String, endTime: String, callBack: (Boolean) -> Unit
    ) {
        val reporter: IReporter? = TraceService.instance()?.baseConfig?.reporter
        if (reporter == null) {
            callBack(true)
            return
        }
        ToastUtils.showShortToast("即将开始上传...")
        val uploadTask = Runnable {
            reporter.uploadBehaviorUiTestLogs(readyForUploadFromLocal(startTime, endTime),
                    object : TrackSenderCallback {
                        override fun handleResult(result: Boolean) {
                            callBack(result)
                        }
                    })
        }
        ThreadPoolManager.instance().submit(uploadTask, "")
    }

    /**
     * The list is copied, so later changes to mRecords do not change dataList. The EventData
     * objects themselves are shared.
     */
    private fun readyForUpload(startTime: String, endTime: String): BehaviorUploadInfo {
        val info = BehaviorUploadInfo()

        info.startTime = startTime
        info.endTime = endTime
        info.bootstrapTime = TraceService.getApplicationBootstrapTime()
        //copy data
        info.dataList = ArrayList(mRecords)
        info.videoUrl = lastRecordVideoUrl
        return info
    }

    internal fun readyForUploadFromLocal(startTime: String, endTime: String): BehaviorUploadInfo {
        val applicationBootstrapTime = TraceService.getApplicationBootstrapTime()
        // Reads events stored locally between the given times, ordered by requestTime. A null result
        // uploads an empty list.
        val events =
            BehaviorTraceService.instance.readEventsBySection(applicationBootstrapTime, startTime, endTime)
                ?.sortedBy { it.requestTime }
        // Each stored event is converted into an EventData in requestTime order. A null read
        // leaves this list empty.
        val localDatas = ArrayList<EventData>()
        events?.forEach {
            localDatas.add(DataConvertAdapter.convert2BehaviorEvent(it))
        }
        val info = BehaviorUploadInfo()
        info.bootstrapTime = applicationBootstrapTime
        info.startTime = startTime
        info.endTime = endTime
        info.dataList = localDatas
        info.videoUrl = lastRecordVideoUrl

        return info
    }


    /**
     * Replays the event at currentIndex. retryTime counts attempts for that event: counts up to 5
     * still run, and a call with 6 or more fails the run. Each branch either schedules the next
     * message itself or hands that job to a helper.
     */
    internal fun next(retryTime: Int) {
        if (currentIndex >= mRecords.size) {
            //已结束
            Toast.makeText(mContext, "回放结束，正在生成回放结果", Toast.LENGTH_SHORT).show()
            finishPlayTask()
            return
        } else if (retryTime > 5) {
            val message = getErrorMessage()
            Toast.makeText(mContext, "事件回放失败，即将结束本次回放,message:${message}", Toast.LENGTH_SHORT).show()
            Logs.d(
                "BehaviorPlayManager",
                "当前事件回放失败，total event size:${mRecords.size},currentIndex:$currentIndex,"
            )
            // The failure is counted before finishPlayTask, so the run is reported as failed with
            // the current event's error text.
            handleFailedEventCount++
            mRecords[currentIndex].resetRuntimeViewInfo()
            finishPlayTask()
            return
        }
        val curEvent = mRecords[currentIndex]
        // The parsed event decides the branch, while curEvent is still the object that is
        // searched, clicked and mutated below.
        val event = EventTracker.parseEvent(curEvent)
        Logs.d("BehaviorPlayManager", "total event size:${mRecords.size},currentIndex:$currentIndex,event=$curEvent")
        // "1" and "2" are click and long click. "9" is scheme navigation, "5" is page resume, "8"
        // only waits, and "4" is a web event. Any other type sends no message from this method.
        when (event.eventType) {
            "1", "2" -> {
                // Activities were just finished to bring the event's page back on top. The event
                // is retried after PLAY_INTERVAL, and this attempt counts toward the retry limit.
                if (backActivityIfNeeded(curEvent)) {
                    val retryMessage = Message.obtain().apply {
                        arg1 = retryTime + 1
                        what = MESSAGE_RETRY
                    }
                    uiHandler.sendMessageDelayed(retryMessage, PLAY_INTERVAL)
                    return
                }
                val findResult = EventTracker.findOrSearchTargetView(curEvent)
                val proxyParent = findResult.proxyClickView
                val triggerView = findResult.targetView
                val shouldLoadMore = findResult.loadMore
                val hasPreScroll = findResult.preScrollToCellIndex
                val operationType = findResult.curOperationType

                // The target is in a list that must load more items first. The list is saved on
                // the event so the load-more handlers can reach it without a new search.
                if (shouldLoadMore) {
                    val message = Message.obtain().apply {
                        curEvent.preLoadMoreRv = triggerView as? RecyclerView
                        obj = curEvent
                        arg1 = retryTime
                        what = MESSAGE_RECYCLER_LOAD_MORE
                    }
                    // For text searches the retry count grows only once findTextLoadMoreTime
                    // reaches 10. Example: with findTextLoadMoreTime 3 and retryTime 2, arg1 stays
                    // 2; with findTextLoadMoreTime 10, arg1 becomes 3.
                    if (operationType == "findOrSearchText") {
                        message.arg1 =
                            if (curEvent.findTextLoadMoreTime >= 10) retryTime + 1 else retryTime
                        message.what = MESSAGE_RECYCLER_FIND_TEXT_LOAD_MORE
                    }
                    uiHandler.sendMessage(message)
                    return
                }

                // Retried at once with no delay. From retryTime 4 onward, the event is flagged so
                // the next search also tries shouldTryOnceInSuperNovaView. Example: retryTime 4
                // sets the flag and sends arg1 5, which still runs once more before the limit.
                if (triggerView == null) {
                    if (retryTime >= 4) {
                        curEvent.shouldTryOnceInSuperNovaView = true
                    }
                    val message = Message.obtain().apply {
                        arg1 = retryTime + 1
                        what = MESSAGE_RETRY
                    }
                    uiHandler.sendMessage(message)
                } else {
                    //是否需要有预滑动 匹配scrollableViews和indexPath
                    val isScrollComplete = handlePreScrollEventV2(curEvent, proxyParent, retryTime)
                    if (!isScrollComplete) {
                        return
                    }
                    //延迟模拟点击
                    if (triggerView is RecyclerView) {
                        // A RecyclerView target means the cell still has to be located among its
                        // children, and a missing cell costs one retry.
                        val innerView = EventTracker.findViewInRecyclerView(curEvent, triggerView)
                        if (innerView == null) {
                            val message = Message.obtain().apply {
                                arg1 = retryTime + 1
                                what = MESSAGE_RETRY
                            }
                            uiHandler.sendMessage(message)
                            return
                        }
                        handleViewClickEvent(proxyParent, innerView, curEvent)
                    } else {
                        handleViewClickEvent(proxyParent, triggerView, curEvent)
                    }
                }

            }
            "9" -> {
                // The navigation is tried only when a router handler can be obtained. The run
                // advances at once in every case, without checking whether the target page opened.
                val schemeDataJson = curEvent.scheme
                //跳转scheme
                if (!schemeDataJson.isNullOrEmpty()) {
                    //进行跳转判断
                    val topPage = TraceService.instance().topActivity
                    val routerHandler = checkPageRouterHandlerHasInit()
                    routerHandler?.navigateToTargetPage(topPage, schemeDataJson)
                }
                uiHandler.sendEmptyMessage(MESSAGE_NEXT)
            }
            "5" -> {
                // As for clicks, finishing activities to reach the event's page costs one retry
                // and waits PLAY_INTERVAL.
                if (backActivityIfNeeded(curEvent)) {
                    val retryMessage = Message.obtain().apply {
                        arg1 = retryTime + 1
                        what = MESSAGE_RETRY
                    }
                    uiHandler.sendMessageDelayed(retryMessage, PLAY_INTERVAL)
                    return
                }
                //进入页面，确认页面，然后搜索页面内容(取其中是否对于resume page,未对子元素)
                val pageName = curEvent.page
                handleResumePageInfo(pageName, curEvent.pageUniqueKey)
            }
            "8" -> {
                // This type is only given time to settle; handleResumePageInfo looks such events
                // up by pageUniqueKey.
                uiHandler.sendEmptyMessageDelayed(MESSAGE_NEXT, PLAY_INTERVAL)
            }
            "4" -> {
                // The web event is handed to WebViewEventHelper with the top recorded activity.
                // The run advances after three seconds, unless handleWebEventError ends it first.
                WebViewEventHelper.playbackWebEvent(curEvent, topResumeActivity)
                uiHandler.sendEmptyMessageDelayed(MESSAGE_NEXT, 3000)
            }
            else -> {}
        }
    }

    /**
     * return firstVisibleItemPosition
     */
    private fun findRecyclerFirstVisiblePosition(recyclerView: RecyclerView): Int {
        // Returns 0 when the layout manager is missing or of another kind. For staggered grids,
        // the first span's position is used.
        val layoutManager = recyclerView.layoutManager
        var firstVisiblePosition: Int = 0
        if (layoutManager is LinearLayoutManager) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        } else if (layoutManager is GridLayoutManager) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val positions = IntArray(layoutManager.spanCount)
            layoutManager.findFirstVisibleItemPositions(positions)
            firstVisiblePosition = positions[0]
        }
        return firstVisiblePosition
    }

    /**
     * Returns -1 when the layout manager is missing or of another kind. For staggered grids, the
     * largest position across spans is used, so the whole visible range is covered.
     */
    private fun findRecyclerLastVisiblePosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager
        var lastVisiblePosition: Int = -1
        when (layoutManager) {
            is LinearLayoutManager -> {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            }
            is GridLayoutManager -> {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val positions = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(positions)
                lastVisiblePosition = positions.maxOrNull() ?: -1
            }
        }
        return lastVisiblePosition
    }

    /**
     * 目标position不在可见范围内时,使用smoothScrollToPosition滑动
     * @return 是否触发了滑动
     */
    private fun scrollToDestAdapterPosition(recyclerView: RecyclerView, position: Int): Boolean {
        //这里需要排除一些特殊情况，例如当前position不在range范围内，或者是layout中的元素，不需要滑动
        var smoothScrollToDone = true
        // Clamps position into the adapter range and smooth-scrolls only when that position is
        // outside the visible range. It returns true when a scroll was started. Example: with 20
        // items and position 25, the target becomes 19; if items 10 to 19 are visible, nothing
        // scrolls and false is returned. With no adapter, only negative positions are clamped, to
        // 0.
        val firstVisiblePosition: Int = findRecyclerFirstVisiblePosition(recyclerView)
        val lastVisiblePosition: Int = findRecyclerLastVisiblePosition(recyclerView)
        val itemCount: Int = recyclerView.adapter?.itemCount ?: -1
        var clampedPosition = position
        if (itemCount > 0 && clampedPosition >= itemCount) {
            clampedPosition = itemCount - 1
        }
        if (clampedPosition < 0) {
            clampedPosition = 0
        }
        //在可见范围里面不用滑动
        if (clampedPosition <= lastVisiblePosition && clampedPosition >= firstVisiblePosition) {
            smoothScrollToDone = false
        } else {
            recyclerView.smoothScrollToPosition(clampedPosition)
        }
        return smoothScrollToDone
    }

    /**
     * True when cellIndex lies outside the range from the first to the last visible position, as
     * given by the two finders above.
     */
    fun isOutOfRecyclerViewBounds(recycler: RecyclerView, cellIndex: Int): Boolean {
        val firstVisiblePosition: Int = findRecyclerFirstVisiblePosition(recycler)
        val lastVisiblePosition: Int = findRecyclerLastVisiblePosition(recycler)
        return cellIndex > lastVisiblePosition || cellIndex < firstVisiblePosition
    }

    /**
     * Synchronized on the helper object. Activity.finish only requests finishing, so the process
     * is killed right after the requests are made, not after the activities are gone.
     */
    @Synchronized
    internal fun exitAppSafely() {
        //下一步结束进程
        TraceService.instance().getActiveActivityRecords().forEach {
            it.finish()
        }
        Process.killProcess(Process.myPid())
    }

    /**
     * v2 版本支持多层嵌套recyclerView
     */
    private fun handlePreScrollEventV2(
        event: EventData, proxyClickParent: View?, retryTime: Int
    ): Boolean {
        // Returns true when nothing needed scheduling. It returns false once any RecyclerView
        // level has been handled, or once a CoordinatorLayout level has scheduled a retry or
        // skipped the event. scrollableViewList is read from its start while the level key i
        // counts down. Example: with three views, i = 2 uses element 0, i = 1 uses element 1 and i
        // = 0 uses element 2.
        var isPreScrollDone = true
        if (EventTracker.needScroll(event)) {
            val scrollView = event.scrollerInfo
            val eventScrollTargetList = scrollView?.scrollableViewList
            if (scrollView != null && eventScrollTargetList != null) {
                val levelKeyMax: Int = eventScrollTargetList.size - 1
                // The RecyclerView level to scroll starts at the largest indexPath key and drops
                // by one for each RecyclerView met. This lets indexPath hold more levels than
                // there are scrollable views.
                val indexMap = event.indexPath ?: HashMap()
                var proxyEventRecyclerViewLevel = indexMap.keys.maxOrNull() ?: 0

                // An empty view list gives -1 here, and the event is treated as needing no scroll.
                if (levelKeyMax < 0) {
                    return isPreScrollDone
                }
                val eventRecyclerViewSize = scrollView.recyclerViewSize
                var offset: Point?
                loop@ for (i in levelKeyMax downTo 0) {
                    val curViewGroup = eventScrollTargetList[levelKeyMax - i]
                    when (curViewGroup) {
                        is CoordinatorLayout -> {
                            // A CoordinatorLayout with fewer than two children cannot be scrolled
                            // here, so the run moves on to the next event and this one is skipped.
                            if (curViewGroup.childCount < 2) {
                                MsgLogger.e("CoordinatorLayout child count 小于2，不能处理嵌套滑动")
                                uiHandler.sendEmptyMessage(MESSAGE_NEXT)
                                return false
                            }
                            // true means a header or list position was changed and a retry is
                            // already scheduled, so this pass stops.
                            val scrollToDest =
                                handleCoordinatorLayoutScrollCompatibly(event, i, curViewGroup, retryTime)
                            if (scrollToDest) {
                                return false
                            }
                        }
                        is ScrollView, is HorizontalScrollView -> {
                            // Scroll views jump at once to the offset recorded for this level, or
                            // to the origin when none was recorded.
                            offset = event.offset?.get(i) ?: Point(0, 0)
                            curViewGroup.scrollTo(offset.x, offset.y)
                        }
                        is AbsListView -> {
                            // A missing index for this level scrolls the list to position 0.
                            val index = event.indexPath?.get(i) ?: 0
                            curViewGroup.smoothScrollToPosition(index)
                        }
                        is RecyclerView -> {
                            //判断是否正好包含
                            val destScrollLevel: Int
                            // Example: with indexPath keys 0, 1 and 2 and a single RecyclerView
                            // met at i = 1, the tracked level is 2, which differs from i. The list
                            // therefore scrolls to indexPath[2], and the tracked level then drops
                            // to 1.
                            if (proxyEventRecyclerViewLevel < 0 || proxyEventRecyclerViewLevel == i) {
                                destScrollLevel = i
                            } else {
                                destScrollLevel = proxyEventRecyclerViewLevel
                            }
                            val index = event.indexPath?.get(destScrollLevel) ?: 0
                            scrollToDestAdapterPosition(curViewGroup, index)
                            //如果是第一个目标，需要延迟检测
                            if (destScrollLevel == 0) {
                                // Level 0 holds the target cell. After 3 s the click is tried, or
                                // a retry is sent. This is posted on uiHandler, so
                                // uiHandler.removeCallbacksAndMessages cancels it.
                                uiHandler.postDelayed({
                                    val innerView = EventTracker.findViewInRecyclerView(event, curViewGroup)
                                    if (innerView != null) {
                                        handleViewClickEvent(proxyClickParent, innerView, event)
                                    } else {
                                        val message = Message.obtain().apply {
                                            arg1 = retryTime + 1
                                            what = MESSAGE_RETRY
                                        }
                                        uiHandler.sendMessage(message)
                                    }
                                }, 3000)
                            }
                            //如果是recyclerView对搜索不全
                            if (destScrollLevel != 0 && (eventScrollTargetList.size < indexMap.size && i > 0 || eventRecyclerViewSize < indexMap.size)) {
                                val message = Message.obtain().apply {
                                    what = MESSAGE_NESTED_RECYCLER
                                    obj = event
                                    arg1 = retryTime + 1
                                    arg2 = destScrollLevel
                                }
                                uiHandler.sendMessageDelayed(message, 3000)
                            }
                            proxyEventRecyclerViewLevel--
                            isPreScrollDone = false
                        }
                    }
                }
            }

        }
        return isPreScrollDone
    }

    /**
     * Map-based form of handlePreScrollEventV2. Level keys run from the largest scrollableViews
     * key down to 0, and a key with no view matches no branch. It returns false only when a
     * CoordinatorLayout scroll was scheduled.
     */
    private fun handlePreScrollEvent(event: EventData, proxyClickParent: View?, retryTime: Int): Boolean {
        val isPreScrollDone = true
        if (EventTracker.needScroll(event)) {
            val scrollView = event.scrollerInfo
            val eventScrollTarget = scrollView?.scrollableViews ?: HashMap()
            val indexMap = event.indexPath ?: HashMap()
            //存在一些recyclerView 在view树中不存在,但在indexPath中自带此index，譬如包含了老的无效view
            var levelKeyMax = eventScrollTarget.keys.maxOrNull() ?: 0

            var largestRecyclerViewLevel = indexMap.keys.maxOrNull() ?: 0
            var offset: Point?
            loop@ while (levelKeyMax >= 0) {
                val curViewGroup = eventScrollTarget[levelKeyMax]
                when (curViewGroup) {
                    is CoordinatorLayout -> {
                        if (curViewGroup.childCount < 2) {
                            MsgLogger.e("CoordinatorLayout child count 小于2，不能处理嵌套滑动")
                            uiHandler.sendEmptyMessage(MESSAGE_NEXT)
                            // Unlike handlePreScrollEventV2, this path returns true after skipping
                            // to the next event.
                            return isPreScrollDone
                        }
                        val scrollToDest =
                            handleCoordinatorLayoutScrollCompatibly(event, levelKeyMax, curViewGroup, retryTime)
                        if (scrollToDest) {
                            return false
                        }
                    }
                    is ScrollView, is HorizontalScrollView -> {
                        offset = event.offset?.get(levelKeyMax) ?: Point(0, 0)
                        curViewGroup?.scrollTo(offset.x, offset.y)
                    }
                    is AbsListView -> {
                        val index = event.indexPath?.get(levelKeyMax) ?: 0
                        curViewGroup.smoothScrollToPosition(index)
                    }
                    is RecyclerView -> {
                        //判断是否正好包含
                        val destScrollLevel: Int
                        if (largestRecyclerViewLevel < 0 || largestRecyclerViewLevel == levelKeyMax) {
                            destScrollLevel = levelKeyMax
                        } else {
                            destScrollLevel = largestRecyclerViewLevel
                        }
                        val index = event.indexPath?.get(destScrollLevel) ?: 0
                        scrollToDestAdapterPosition(curViewGroup, index)
                        //如果是第一个目标，需要延迟检测
                        if (destScrollLevel == 0) {
                            // This delayed click is posted on the RecyclerView rather than on
                            // uiHandler, so uiHandler.removeCallbacksAndMessages does not cancel
                            // it.
                            curViewGroup.postDelayed({
                                val innerView = EventTracker.findViewInRecyclerView(event, curViewGroup)
                                if (innerView != null) {
                                    handleViewClickEvent(proxyClickParent, innerView, event)
                                } else {
                                    val message = Message.obtain().apply {
                                        arg1 = retryTime + 1
                                        what = MESSAGE_RETRY
                                    }
                                    uiHandler.sendMessage(message)
                                }
                            }, 3000)
                        }
                        //如果是recyclerView对搜索不全
                        if (eventScrollTarget.size < indexMap.size && levelKeyMax > 0) {
                            val message = Message.obtain().apply {
                                what = MESSAGE_NESTED_RECYCLER
                                obj = event
                                arg1 = retryTime + 1//重试index+1
                                arg2 = levelKeyMax
                            }
                            uiHandler.sendMessageDelayed(message, 3000)
                        }
                        largestRecyclerViewLevel--
                    }
                }
                levelKeyMax--
            }

        }
        return isPreScrollDone
    }

    /**
     * 超级导购只处理 CoordinatorLayout
     */
    fun handlePreScrollForRecommendLayout(event: EventData, retryTime: Int): Boolean {
        // Handles only CoordinatorLayout levels and ignores every other view type. It returns true
        // when a coordinator scroll scheduled a retry. It returns false when nothing changed, and
        // also after it sends MESSAGE_NEXT for a CoordinatorLayout with fewer than two children.
        if (EventTracker.needScroll(event)) {
            val scrollView = event.scrollerInfo
            val eventScrollTarget = scrollView?.scrollableViews ?: HashMap()
            val indexMap = event.indexPath ?: HashMap()
            //存在一些recyclerView 在view树中不存在,但在indexPath中自带此index，譬如包含了老的无效view
            var levelKeyMax = eventScrollTarget.keys.maxOrNull() ?: 0

            loop@ while (levelKeyMax >= 0) {
                val curViewGroup = eventScrollTarget[levelKeyMax]
                when (curViewGroup) {
                    is CoordinatorLayout -> {
                        if (curViewGroup.childCount < 2) {
                            MsgLogger.e("CoordinatorLayout child count 小于2，不能处理嵌套滑动")
                            uiHandler.sendEmptyMessage(MESSAGE_NEXT)
                            return false
                        }
                        if (handleCoordinatorLayoutScrollCompatibly(event, levelKeyMax, curViewGroup, retryTime)) {
                            return true
                        }
                    }
                }
                levelKeyMax--
            }

        }
        return false
    }

    /**
     * @param event: curEvent
     * @param levelKeyMax: 滑动嵌套列表序号
     * @param scrollableView: CoordinatorLayout view
     * @return 是否滑动
     */
    private fun handleCoordinatorLayoutScroll(event: EventData, levelKeyMax: Int, scrollableView: CoordinatorLayout, retryTime: Int): Boolean {
        // The level is capped at the largest recorded offset key. Example: for levelKeyMax 3 with
        // offset keys 0 and 1, the offset of level 1 is used. Each adjustment below makes one
        // change, schedules a retry through retryForCoordinatorLayout and returns true, so the
        // layout settles over several three-second passes.
        var preScrollLevelMax = event.offset?.keys?.maxOrNull() ?: 0
        //确认目标controller offset
        var levelKey = if (levelKeyMax > preScrollLevelMax) preScrollLevelMax else levelKeyMax
        val destOffset = event.offset?.get(levelKey) ?: Point(0, 0)
        //head
        val firstChild = EventTracker.findCoordinatorLayoutTopScrollableView(scrollableView)
        // tail
        var tailChild = EventTracker.findNestedScrollChild(scrollableView)
        var coordinatorChildIndex = event.coordinatorLayoutChildIndex
        // Child index 0 takes the reset path, which brings the scrolling list and the header back
        // to the top. Any other index pushes the header to its recorded offset or sticky position.
        if (coordinatorChildIndex == 0) {
            if (tailChild !is RecyclerView) {
                tailChild = EventTracker.tryFindNextLevelRecyclerView(tailChild)
            }
            if (tailChild is RecyclerView) {
                val curFirstItemPosition = findRecyclerFirstVisiblePosition(tailChild)
                // Restoring the list takes up to two passes: a smooth scroll back to item 0, then
                // a scrollBy for the leftover pixel offset. The second pass passes retryTime - 1,
                // so the retry count is unchanged.
                if (curFirstItemPosition != 0) {
                    //回到顶部
                    tailChild.smoothScrollToPosition(0)
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                } else {
                    val scrollOffset = tailChild.computeVerticalScrollOffset()
                    if (scrollOffset > 0) {
                        //回到顶部
                        tailChild.scrollBy(0, -scrollOffset)
                        retryForCoordinatorLayout(event, retryTime - 1)
                        return true
                    } else {
                        if (firstChild is RecyclerView) {
                            //查询头部
                            val holder = tailChild.findViewHolderForAdapterPosition(0)
                            val firstVisibleView = holder?.itemView
                            if (firstVisibleView != null) {
                                // When the list's first item starts above two thirds of the screen
                                // height, the CoordinatorLayout is scrolled by that negative
                                // distance. Example: with a 2000 px screen the line is at 1320, so
                                // an item top at 1000 scrolls by -320.
                                val bottomLine = (DeviceUtils.getScreenHeight(scrollableView.context) * 0.66f).toInt()
                                val location = IntArray(2)
                                firstVisibleView.getLocationOnScreen(location)
                                var offset = location[1] - bottomLine
                                if (offset < 0) {
                                    scrollableView.scrollBy(0, offset)
                                    retryForCoordinatorLayout(event, retryTime - 1)
                                    return true
                                }
                            }
                        }
                    }
                }
            }
            if (firstChild is AppBarLayout) {
                val appBarLayoutParams = firstChild.layoutParams as CoordinatorLayout.LayoutParams
                val appBarLayoutBehavior = appBarLayoutParams.behavior;
                val appBarBehavior = appBarLayoutBehavior as? AppBarLayout.Behavior
                var currentTopOffset: Int = appBarBehavior?.topAndBottomOffset ?: 0
                //回到顶部时不一定处于offset = 0的位置,但确认为 全回复到顶部
                if (destOffset.y <= 0 && currentTopOffset < 0) {
                    appBarBehavior?.topAndBottomOffset = 0
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                }
            } else if (firstChild is RecyclerView) {
                val recyclerView = firstChild;
                val destDataIndex = event.indexPath?.get(levelKeyMax) ?: 0
                val result = scrollToDestAdapterPosition(recyclerView, destDataIndex)
                if (result) {
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                }
            }
        } else {
            if (firstChild is AppBarLayout) {
                val appBarLayoutParams = firstChild.layoutParams as CoordinatorLayout.LayoutParams
                val appBarLayoutBehavior = appBarLayoutParams.behavior;
                val appBarBehavior = appBarLayoutBehavior as? AppBarLayout.Behavior
                var currentTopOffset: Int = appBarBehavior?.topAndBottomOffset ?: 0
                // The app bar is set to the recorded offset exactly, and retries continue until
                // the current offset matches it.
                if (destOffset.y != currentTopOffset) {
                    appBarBehavior?.topAndBottomOffset = destOffset.y
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                }
            } else if (firstChild is RecyclerView) {
                val tailRecyclerView = firstChild;
                val lastItemPosition = findRecyclerLastVisiblePosition(tailRecyclerView)
                var tailItemPosition = tailRecyclerView.adapter?.itemCount ?: 0
                if (tailItemPosition > 0) {
                    tailItemPosition--
                }
                // The header list is scrolled until its last adapter item is visible, since that
                // item may be the sticky one.
                if (lastItemPosition < tailItemPosition) {
                    tailRecyclerView.smoothScrollToPosition(tailItemPosition)
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                } else {
                    //有可能是吸顶
                    val stickyHolder = tailRecyclerView.findViewHolderForAdapterPosition(tailItemPosition)
                    val stickyItemView = stickyHolder?.itemView
                    if (stickyItemView != null) {
                        //这里判断rv 是否过度滑动
                        val bottomLine = (DeviceUtils.getScreenHeight(scrollableView.context) * 0.3f).toInt()
                        val location = IntArray(2)
                        stickyItemView.getLocationOnScreen(location)
                        val bottomSpaceOffset = location[1] + stickyItemView.height - bottomLine
                        val recyclerViewCouldScroll = tailRecyclerView.computeVerticalScrollRange() -
                                tailRecyclerView.computeVerticalScrollExtent() -
                                tailRecyclerView.computeVerticalScrollOffset()

                        if (bottomSpaceOffset > 0) {
                            if (recyclerViewCouldScroll > 0) {
                                firstChild.scrollBy(0, recyclerViewCouldScroll)
                            } else {
                                scrollableView.scrollBy(0, bottomSpaceOffset)
                            }
                            retryForCoordinatorLayout(event, retryTime - 1)
                            return true
                        }
                    }
                }
            }
            if (tailChild is RecyclerView) {
                val recyclerView = tailChild
                val destDataIndex = event.indexPath?.get(levelKeyMax) ?: 0
                val result = scrollToDestAdapterPosition(recyclerView, destDataIndex)
                if (result) {
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                }
            }
        }
        return false
    }

    /**
     * @param event: curEvent
     * @param levelKeyMax: 滑动嵌套列表序号
     * @param scrollableView: CoordinatorLayout view
     * @return 是否滑动
     */
    private fun handleCoordinatorLayoutScrollCompatibly(event: EventData, levelKeyMax: Int, scrollableView: CoordinatorLayout, retryTime: Int): Boolean {
        // Resolves the direct child recorded in coordinatorIndexMap for this level and reads its
        // CoordinatorLayout behavior. A missing index, child or behavior returns false, so no
        // scroll takes place.
        var preScrollLevelMax = event.offset?.keys?.maxOrNull() ?: 0
        //确认目标controller offset
        var levelKey = if (levelKeyMax > preScrollLevelMax) preScrollLevelMax else levelKeyMax
        val destOffset = event.offset?.get(levelKey) ?: Point(0, 0)
        val targetDirectChildIndex = event.coordinatorIndexMap?.get(levelKey) ?: -1
        if (targetDirectChildIndex == -1) {
            return false
        }
        val directChild = scrollableView.getChildAt(targetDirectChildIndex)
        val directChildBehavior = (directChild?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior ?: return false

        //determine it's a scroll target controller
        var scrollBehavior: CoordinatorLayout.Behavior<*>? = null
        // If the child's own behavior matches the home behavior, the reflective helper is
        // initialised and the expand path is taken. Otherwise the earlier siblings are searched
        // for a matching behavior to drive, and the sticky path is taken.
        val isCoordinateHomeAdjust = HomeBehaviorReflectUtil.matchHomeBehavior(directChildBehavior)
        val isAppBarAdjust: Boolean = if (isCoordinateHomeAdjust) {
            HomeBehaviorReflectUtil.initHomeBehavior()
            true
        } else {
            for (index in 0 until targetDirectChildIndex) {
                val parentDirectChild = scrollableView.getChildAt(index)
                val curDirectChildBehavior = (parentDirectChild.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
                if (HomeBehaviorReflectUtil.matchHomeBehavior(curDirectChildBehavior)) {
                    scrollBehavior = curDirectChildBehavior;
                    break;
                }
            }
            false
        }
        if (isAppBarAdjust) {
            if (directChildBehavior is AppBarLayout.Behavior) {
                var currentTopOffset: Int = directChildBehavior.topAndBottomOffset
                if (destOffset.y <= 0 && currentTopOffset < 0) {
                    directChildBehavior.topAndBottomOffset = 0
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                }
            } else {
                // hasCoordinatorScrollToTop is set after the first reflective scroll and is not
                // cleared here. Each event therefore gets at most one such scroll, and later
                // passes fall through to return false.
                if ((isCoordinateHomeAdjust || scrollBehavior != null) && HomeBehaviorReflectUtil.available() && !event.hasCoordinatorScrollToTop) {
                    val targetChildScrollBehavior = if (isCoordinateHomeAdjust) directChildBehavior else scrollBehavior!!
                    HomeBehaviorReflectUtil.scrollToTop(targetChildScrollBehavior)
                    event.hasCoordinatorScrollToTop = true
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                }
            }
        } else {
            // The app bar offset is set straight to the recorded value; a later pass finds the
            // offsets equal and returns false.
            if (directChildBehavior is AppBarLayout.Behavior) {
                val appBarBehavior = directChildBehavior
                var currentTopOffset: Int = appBarBehavior.topAndBottomOffset
                if (destOffset.y != currentTopOffset) {
                    appBarBehavior.topAndBottomOffset = destOffset.y
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                }
            } else {
                if ((isCoordinateHomeAdjust || scrollBehavior != null) && HomeBehaviorReflectUtil.available() && !event.hasCoordinatorScrollToTop) {
                    val targetChildScrollBehavior = if (isCoordinateHomeAdjust) directChildBehavior else scrollBehavior!!
                    HomeBehaviorReflectUtil.scrollToSticky(targetChildScrollBehavior)
                    event.hasCoordinatorScrollToTop = true
                    retryForCoordinatorLayout(event, retryTime)
                    return true
                }
            }
        }
        return false
    }

    /**
     * arg1 is retryTime + 1, so callers that pass retryTime - 1 keep the count unchanged. Example:
     * retryTime 2 passed as 1 gives arg1 2. The retry arrives three seconds later.
     */
    private fun retryForCoordinatorLayout(event: EventData, retryTime: Int) {
        val message = Message.obtain().apply {
            what = MESSAGE_COORDINATOR_LAYOUT
            obj = event
            arg1 = retryTime + 1
        }
        uiHandler.sendMessageDelayed(message, 3000)
    }

    /**
     * Events whose operationType is "verify" get a filled highlight and no click. All other events
     * are clicked, or long-clicked for type "2", when the highlight animation ends. The next event
     * follows PLAY_INTERVAL after that, so a click step takes about 1.2 s of animation plus 1.5 s.
     */
    internal fun handleViewClickEvent(proxyClickView: View?, view: View, event: EventData) {

        val eventType = event.eventType

        var drawHighLight = false
        var bgColor: Int? = null
        if (event.operationType == "verify") {
            //取消点击效果
            bgColor = 0x66000000
            drawHighLight = true
        }
        val listener = object : OnAnimatorListener {
            override fun onAnimationEnd() {
                if (!drawHighLight) {
                    if (eventType == "2") {
                        simulateLongClick(view)
                    } else {
                        simulateClick(proxyClickView, view)
                    }
                }
                uiHandler.sendEmptyMessageDelayed(MESSAGE_NEXT, PLAY_INTERVAL)
            }
        }
        highLightTriggerView(view, listener, bgColor)
    }

    /**
     * Draws a red outline that stays on the view's overlay after the animation, and nothing runs
     * when the animation ends.
     */
    fun highLightSearchedView(view: View) {
        highLightTriggerView(view, null, null, false)
    }

    /**
     * The drawable's bounds are fixed to the view size when it is created. It fills with bgColor
     * when one is given, and otherwise strokes a 4 px red outline.
     */
    private fun highLightTriggerView(
        view: View, listener: OnAnimatorListener?, bgColor: Int?, removeOverlay: Boolean = true
    ) {
        //add overly
        val highLightDrawable = object : Drawable() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            init {
                setBounds(0, 0, view.width, view.height)
            }

            override fun draw(canvas: Canvas) {
                if (bgColor != null) {
                    paint.style = Paint.Style.FILL
                    paint.color = bgColor
                } else {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 4f
                    paint.color = Color.RED
                }
                canvas.drawRect(0f, 0f, view.width.toFloat(), view.height.toFloat(), paint)
            }

            override fun setAlpha(alpha: Int) {}

            override fun setColorFilter(colorFilter: ColorFilter?) {}

            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }
        view.overlay.add(highLightDrawable)
        // The animation runs twice because of repeatCount 1, about 1200 ms in total. The listener
        // fires only after the second run ends.
        val lAnim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.5f, 1f)
        lAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (removeOverlay) {
                    view.overlay.remove(highLightDrawable)
                }
                listener?.onAnimationEnd()
            }
        })
        lAnim.duration = 600
        lAnim.repeatCount = 1
        lAnim.start()
    }

    /**
     * Touches the view's centre in screen coordinates, with ACTION_UP stamped 100 ms after
     * ACTION_DOWN. With a proxy view, both events go through the proxy's Activity dispatch; if
     * that context is not an Activity, nothing is sent. Both events are recycled after dispatch.
     */
    internal fun simulateClick(proxyClickView: View?, view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val touchX = (location[0] + (view.width / 2)).toFloat()
        val touchY = (location[1] + (view.height / 2)).toFloat()
        val downEventTime = SystemClock.uptimeMillis()
        val downEvent = MotionEvent.obtain(
            downEventTime, downEventTime, MotionEvent.ACTION_DOWN, touchX, touchY, 0
        )
        val upEvent = MotionEvent.obtain(
            downEventTime + 100, downEventTime + 100, MotionEvent.ACTION_UP, touchX, touchY, 0
        )
        if (proxyClickView != null) {
            //让Activity正常派发事件
            val activity = proxyClickView.context as? Activity
            activity?.dispatchTouchEvent(downEvent)
            activity?.dispatchTouchEvent(upEvent)
        } else {
            view.onTouchEvent(downEvent)
            view.onTouchEvent(upEvent)
        }
        downEvent.recycle()
        upEvent.recycle()
    }

    /**
     * On API 24 and later the long click is performed with the centre coordinates; older versions
     * call performLongClick with no position.
     */
    internal fun simulateLongClick(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val touchX = location[0] + (view.width / 2).toFloat()
        val touchY = location[1] + (view.height / 2).toFloat()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.performLongClick(touchX, touchY)
        } else {
            view.performLongClick()
        }
    }

    /**
     * True only when the first record is a type "9" scheme event with a non-empty scheme.
     */
    private fun isFirstNavigationEvent(): Boolean {
        if (mRecords.isNotEmpty()) {
            val event = mRecords[0]
            if (event.eventType == "9" && event.operationType == "scheme") {
                val scheme = event.scheme
                return !scheme.isNullOrEmpty()
            }
        }
        return false
    }

    /**
     * @return first(1:true:可以继续,2.false :需要把回放事件顶到上面) , second(1.activity可以重开 2.child fragment需要在新的activity拉起)
     */
    private fun findFirstClickEventPage(): Pair<Boolean, String> {
        // Finds the first click, long-click or web event. If there is none, the result is true
        // with an empty page. Otherwise, if that event's page is not the top page, activities are
        // popped and finished from the end until one of that page's class is found. Example: with
        // records Home, List and Detail and target Home, Detail and List are finished and Home
        // stays last. If no record matches, every recorded activity is finished and false is
        // returned.
        var firstActionIndex = -1
        for (i in 0 until mRecords.size) {
            val event = mRecords[i]
            if (event.eventType == "1" || event.eventType == "2" || event.eventType == "4") {
                firstActionIndex = i
                break
            }
        }
        if (firstActionIndex == -1) {
            return Pair(true, "")
        } else {
            val firstOperationEvent = mRecords[firstActionIndex]
            var isMatchTopPage = false
            val topActivityRef = ReflectWindowUtil.getTopPageName()
            var topIndex = mActivityRecords.lastIndex
            if ((firstOperationEvent.page == topActivityRef)) {
                //直接移动点击事件
                isMatchTopPage = true
            } else {
                while (topIndex >= 0) {
                    val oldActivity = mActivityRecords.removeLast()
                    //finish the activity
                    if ((oldActivity.javaClass.name == firstOperationEvent.page)) {
                        isMatchTopPage = true
                        //把其移动到最后
                        mActivityRecords.add(oldActivity)
                        break
                    }
                    oldActivity.finish()
                    topIndex = mActivityRecords.lastIndex
                }
            }
            return Pair(isMatchTopPage, firstOperationEvent.page)
        }
    }

    /**
     * 如果已处于目标page或未找到目标page, 则返回false
     */
    private fun backActivityIfNeeded(event: EventData): Boolean {
        // Matches the top page name from ReflectWindowUtil first. Otherwise it searches the
        // records by class name from the newest down, then finishes everything above the match.
        // true means activities were finished and the caller should retry later.
        var eventPageIndex = -1
        var topIndex = mActivityRecords.lastIndex
        val topPageName = ReflectWindowUtil.getTopPageName()
        if ((event.page == topPageName)) {
            return false
        } else {
            //从上一页面开始找
            var curIndex = topIndex
            loop@ while (curIndex >= 0) {
                val oldActivity = mActivityRecords[curIndex]
                if (oldActivity.javaClass.name == event.page) {
                    eventPageIndex = curIndex
                    break@loop
                }
                curIndex--
            }
        }
        if (eventPageIndex < 0 || eventPageIndex == topIndex) {
            return false
        }
        // Example: records A, B, C and the event page A gives topIndex 2 and eventPageIndex 0, so
        // C and B are finished. If the page is already last in the records, nothing needs to be
        // finished and false is returned.
        var needRemoveCount = topIndex - eventPageIndex
        while (needRemoveCount-- > 0) {
            val oldActivity = mActivityRecords.removeLastOrNull()
            //finish the activity
            if (oldActivity != null) {
                oldActivity.finish()
            }
        }
        return true
    }

    /**
     * Runnables posted here are not gated by startPlaying, but
     * uiHandler.removeCallbacksAndMessages(null) still cancels them.
     */
    fun postRunnable(runnable: Runnable, delay: Long) {
        uiHandler.postDelayed(runnable, delay)
    }

    /**
     * Creates the router from the class name in the base config with a no-argument constructor. A
     * class that is not a PlayBackRouteHandler yields null, and any exception is logged, so
     * routeHandler can remain null.
     */
    private fun initPageRouterHandler() {
        if (routeHandler != null) {
            return
        }
        try {
            val routeHandlerClazz = TraceService.instance().baseConfig?.playBackRouteHandler
            if (routeHandlerClazz.isNullOrEmpty()) {
                return
            }
            routeHandler = Class.forName(routeHandlerClazz).let {
                it.newInstance() as? PlayBackRouteHandler
            }
        } catch (e: Exception) {
            Logs.e("PlayBackHelper", "initPageRouterHandler() error=$e")
            return
        }
    }

    /**
     * Returns the current router, first trying to create one by reflection if none is set.
     */
    fun checkPageRouterHandlerHasInit(): PlayBackRouteHandler? {
        if (routeHandler == null) {
            initPageRouterHandler()
        }
        return routeHandler
    }

    /**
     * Uses the list saved on the event by next, which may be null, to find a load-more view, then
     * triggers loading with the current retry count.
     */
    internal fun handleLoadMore(event: EventData, retryTime: Int) {
        EventTracker.findPossibleLoadMoreView(event, event.preLoadMoreRv).triggerLoadMore(event, retryTime)
    }

    /**
     * Ends the run as failed at once. The stored text is used only when the current event is a
     * verify-text action; other event kinds get their own text from getErrorMessage.
     */
    fun handleWebEventError(message: String) {
        lastVerifyRecord = "文本校验失败：$message"
        handleFailedEventCount++
        finishPlayTask()
    }

    /**
     * Without a saved list, or with an unknown item count or last position, the event is retried
     * with the count raised by one. Example: with 30 items and the last visible at 20, it scrolls
     * to 21 and retries in 600 ms. With the last visible at 28, 29 is not below 29, so it triggers
     * loading, counts a text load round and retries after four seconds. Neither path raises the
     * count.
     */
    internal fun handleFindTextLoadMore(event: EventData, retryTime: Int) {
        val recyclerView = event.preLoadMoreRv
        if (recyclerView == null) {
            postRunnable(Runnable { next(retryTime + 1) }, 0)
            return
        }
        val lastItemPosition: Int = findRecyclerLastVisiblePosition(recyclerView)
        val itemCount = recyclerView.adapter?.itemCount ?: -1
        if (itemCount != -1 && lastItemPosition != -1) {
            //this time just loadMore
            if (lastItemPosition + 1 < itemCount - 1) {
                recyclerView.smoothScrollToPosition(lastItemPosition + 1)
                postRunnable(Runnable { next(retryTime) }, 600)
            } else {
                handleLoadMore(event, retryTime)
                //max = 10
                if (event.findType == "text") {
                    event.findTextLoadMoreTime++
                }
                postRunnable(Runnable { next(retryTime) }, 4000)
            }
        } else {
            postRunnable(Runnable { next(retryTime + 1) }, 0)
        }

    }

    /**
     * The next upload payload built by either upload path carries this URL.
     */
    fun updateVideoUrl(videoUrl: String?) {
        this.lastRecordVideoUrl = videoUrl;
    }

    fun getVideoUrl() = lastRecordVideoUrl

    /**
     * Callback from highLightTriggerView, invoked once the highlight animation has ended.
     */
    interface OnAnimatorListener {
        fun onAnimationEnd()
    }

}
