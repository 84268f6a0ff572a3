/*
 * Records user actions as EventData and later resolves recorded events back to live views for
 * playback. getXPath identifies a recorded view by an xpath: a root-first chain of class names
 * with same-class sibling indexes. While climbing to build it, getXPath also stores RecyclerView
 * adapter positions and scroll offsets. Recorded events pass through mTrackListener, which
 * forwards them to PlayBackHelper only while startTrack is set; page start, navigation, web click
 * and edit events are also converted and sent to TraceService. Playback walks the same xpath down
 * from the top window's decor view in findTargetView, and findOrSearchTargetView first scores text
 * matches when the click followed a text search. Search state in globalSearchHistory and
 * lastSearchKey is shared by startFindText, createEvent and ClearSearchHighlightRunnable, and
 * lifecycle callbacks installed by startTrack stay registered across stopTrack until
 * unRegistryLifeCycle.
 */
package com.zalrerio.codeless.playback

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.playback.model.EventData
import com.zalrerio.codeless.playback.model.LoadMoreViewInfo
import com.zalrerio.codeless.playback.model.PlayBackEvent
import com.zalrerio.codeless.playback.model.Score
import com.zalrerio.codeless.playback.model.ScrollerInfo
import com.zalrerio.codeless.playback.model.SearchHistory
import com.zalrerio.codeless.playback.model.TargetViewInfo
import com.zalrerio.codeless.update.DataConvertAdapter
import com.zalrerio.heatmap.BehaviorPlayManager
import com.zalrerio.heatmap.utils.WindowHelper
import com.zalrerio.trace.apm.BehaviorPlaybackEvent
import com.yt.mall.webview.behavior.WebViewEventHelper
import com.yt.util.Logs
import com.yt.util.ToastUtils

import java.util.ArrayDeque
import java.util.EventListener
import java.util.LinkedList
import java.util.Stack

object EventTracker {

    /**
     * Full class name compared with each child's class in findTargetView; a matching child is
     * replaced by its own first child when an xpath segment is being matched.
     */
    const val superNovaView = "cn.zalrerio.supernova.explosion.NebulaFrameLayout"

    /**
     * Simple-name form seen in xpath segments; once a segment carries this name, findTargetView
     * stops skipping the wrapper, because the recorded path already contains it.
     */
    const val superNovaShortName = "NebulaFrameLayout"

    /**
     * Prefix accepted by xPathValid for activity windows.
     */
    const val decorViewRoot = "DecorView"

    /**
     * Matched as a substring of class-name tokens, so any class whose simple name contains it
     * counts; getXPath zeroes the index right after such a token in its second path.
     */
    const val recyclerViewFlag = "RecyclerView"

    /**
     * Third name of the stop test in getXPath; the upward walk ends early only when the stack
     * holds this, decorViewRoot and popupWindowViewRoot together.
     */
    const val viewRootImpl = "ViewRootImpl"

    /**
     * Prefix accepted by xPathValid for popup windows; it does not start with decorViewRoot, so
     * both prefixes are checked.
     */
    const val popupWindowViewRoot = "PopupDecorView"

    // true代表开始了记录事件
    private var startTrack: Boolean = false

    // 存记录页面信息
    private val pageInfoRecords = SparseArray<EventData>()

    /**
     * 需要过滤掉记录页面编辑控件的页面列表
     */
    private val filterPageEditList = listOf(
        "com.yt.mall.shoppingcart.BuyListActivity",
        "cn.zalrerio.biz.flashbuy.JuDetailActivity",
        "com.zalrerio.search.StoreFreeShippingActivity",
        "com.zalrerio.search.SearchResultActivity",
        "com.yt.mall.shop.changeprice.ChangePriceActivity",
        "com.yt.mall.my.userset.password.quicklogin.MobileQuickLoginActivity",
        "com.yt.mall.my.userset.password.quicklogin.QuickBindPhoneActivity",
        "com.yt.mall.my.userset.paypassword.ModifyPayPwdActivity",
        "com.yt.mall.my.userset.paypassword.PayPasswordActivity",
        "com.yt.mall.shop.income.withdraw.WithdrawSettingInitActivity",
        "com.yt.mall.shop.income.withdraw.WithdrawSettingSecurityActivity",
        "com.yt.mall.shop.income.withdraw.WithdrawUserModifyActivity",
        "com.yt.mall.shop.income.withdraw.WithdrawWechatModifyActivity",
        "com.yt.mall.shop.income.withdraw.WithdrawWechatSetActivity"
    )

    /**
     * Maps a search text to its found views and highlight state; filled by startFindText, and
     * emptied by the next recorded click in createEvent or by ClearSearchHighlightRunnable after
     * its delay.
     */
    internal val globalSearchHistory = HashMap<String, SearchHistory>()

    // 记录最后一次搜索的关键内容
    private var lastSearchKey: String = ""

    /**
     * Keeps lifecycle callbacks registered only once across stopTrack/startTrack cycles; only
     * unRegistryLifeCycle resets it, so that a later startTrack registers them again.
     */
    private var hasRegistryLifeCycle = false

    // 自定义点击代理
    val customClickMapping: Map<String, String> = mutableMapOf(
        "com.yt.widgets.NavTabItemView" to "com.yt.mall.BottomTabBar",
    )

    /**
     * Gate for all recording: each create or record method hands its event here, and the event
     * reaches PlayBackHelper only while startTrack is true, so calls made while not tracking
     * record nothing.
     */
    private val mTrackListener: EventTrackListener = object : EventTrackListener, EventListener {
        override fun onReceiveEvent(event: EventData) {
            if (startTrack) {
                PlayBackHelper.receiveTrackEvent(event)
            }
        }
    }

    /**
     * Records a web-page click from its xpath as type "4" on the activity's page, with an empty
     * page name when activity is null. The TraceService upload below runs whether or not tracking
     * is on; only the listener hand-off is gated.
     */
    fun recordWebClickEvent(xpath: String, activity: Activity?) {
        val eventData = EventData()
        eventData.xPath = xpath
        eventData.eventType = "4"
        eventData.page = activity?.javaClass?.name ?: ""
        mTrackListener.onReceiveEvent(eventData)
        // ensureFirstEvent decides whether this click also reports the activity to
        // PlayBackHelper.onPageCreated, as createEvent does for view clicks.
        if (PlayBackHelper.ensureFirstEvent()) {
            PlayBackHelper.onPageCreated(activity)
        }
        val behaviorPlaybackEvent = DataConvertAdapter.convertBehaviorPlaybackEvent(eventData)
        TraceService.behaviorPlaybackEvent(
            BehaviorPlaybackEvent(
                "1004",
                System.currentTimeMillis().toString(),
                TraceService.getApplicationBootstrapTime(), behaviorPlaybackEvent
            )
        )
    }

    /**
     * Builds a type "5" event, which parseEvent labels as the page coming to the foreground, keyed
     * by the activity's hashCode, the same key that pageInfoRecords and onActivityDestroyed use.
     */
    fun createPageStartEvent(activity: Activity): EventData {
        val eventData = EventData()
        eventData.eventType = "5"
        eventData.page = activity.javaClass.name
        eventData.pageUniqueKey = activity.hashCode()
        mTrackListener.onReceiveEvent(eventData)
        return eventData
    }

    fun createPageStopEvent(activity: Activity) {
        val eventData = EventData()
        eventData.eventType = "6"
        eventData.page = activity.javaClass.name
        eventData.pageUniqueKey = activity.hashCode()
        mTrackListener.onReceiveEvent(eventData)
    }

    /**
     * Builds a type "9" scheme navigation event; it is always returned, but it is uploaded to
     * TraceService and handed to the listener only while tracking.
     */
    fun createPageNavigationEvent(activity: Activity, pageScheme: String): EventData {
        val eventData = EventData()
        eventData.eventType = "9"
        eventData.operationType = "scheme"
        eventData.page = activity.javaClass.name
        eventData.pageUniqueKey = activity.hashCode()
        eventData.scheme = pageScheme

        if (isTracking) {
            val behaviorPlaybackEvent = DataConvertAdapter.convertBehaviorPlaybackEvent(eventData)
            TraceService.behaviorPlaybackEvent(
                BehaviorPlaybackEvent(
                    "1004",
                    System.currentTimeMillis().toString(),
                    TraceService.getApplicationBootstrapTime(), behaviorPlaybackEvent
                )
            )
            mTrackListener.onReceiveEvent(eventData)
        }
        return eventData
    }

    /**
     * Fills a click event for targetView with the xpath and list/scroll data from getXPath, the
     * resource id name and raw id, the page name, an optional click proxy and any pending text
     * search, then passes it on only if the xpath is valid. A null target returns the event
     * unchanged and records nothing.
     */
    fun createEvent(targetView: View?, eventData: EventData): EventData {
        if (targetView == null) {
            return eventData
        }
        eventData.xPath = getXPath(targetView, eventData).first
        eventData.resourceIdName = getViewId(targetView)
        eventData.resourceId = targetView.id
        val viewContext = targetView.context
        // The page is the top activity for the view's context, falling back to the context's own
        // class name when no activity is found.
        val topActivity: Activity? = ReflectWindowUtil.getTopActivity(viewContext)
        topActivity?.let {
            eventData.page = it.javaClass.name
        } ?: kotlin.run {
            eventData.page = viewContext.javaClass.name
        }
        val hitViewClassName = targetView.javaClass.name
        // A clicked view whose class is listed in customClickMapping gets the mapped container
        // class, which findTargetView later reports as targetParent.
        val customProxy = customClickMapping[hitViewClassName]
        customProxy?.let {
            eventData.customClickProxy = it
        }
        // 来到此处说明有搜索的文本内容
        if (globalSearchHistory.isNotEmpty()) {
            // Only the most recent key, lastSearchKey, is attached and cleared; entries from
            // earlier searches stay until their own delayed runnables remove them. After removal
            // here, the delayed runnable for this key finds no entry unless the text is searched
            // again.
            eventData.findType = "text"
            eventData.findText = lastSearchKey
            val history = globalSearchHistory[lastSearchKey]
            history?.searchedViews?.forEach { v ->
                v.overlay.clear()
            }
            // Marks this history object as cleared, which makes ClearSearchHighlightRunnable
            // return early if it still finds this object.
            history?.hasClearHighLightFlag = true
            globalSearchHistory.remove(lastSearchKey)

            lastSearchKey = ""
        }

        // Events whose xpath does not start at a decor view root are not recorded, but the event
        // is still returned and first-click handling still runs.
        if (xPathValid(eventData.xPath)) {
            mTrackListener.onReceiveEvent(eventData)
        }

        // 来到此处说明第一次点击
        if (PlayBackHelper.ensureFirstEvent()) {
            PlayBackHelper.onPageCreated(topActivity)
        }
        return eventData
    }

    /**
     * Builds two paths for targetView by climbing its parents. The first joins root-first class
     * names as Class_i_index_s_, where index counts earlier same-class siblings of the next
     * element. The second is prefixed with the page code and has the index after any
     * RecyclerView-named segment zeroed. As side effects it fills eventData.indexPath, offset,
     * coordinatorIndexMap and priorityFindTexRvName. Example: the second TextView under the first
     * LinearLayout child of the DecorView gives DecorView_i_0_s_LinearLayout_i_1_s_TextView.
     */
    fun getXPath(targetView: View?, eventData: EventData): Pair<String, String> {
        if (targetView == null) {
            return Pair("", "")
        }
        var view: View? = targetView
        var parent = targetView.parent
        val viewParentRoot = LinkedList<ViewParent>()
        // Tokens are pushed target-first and popped root-first; each level pushes the view name,
        // then _s_, the sibling index and _i_, so popping yields name_i_index_s_ in reading order.
        val xPathStack = Stack<String>()
        // Depth cap: the walk stops after 40 parent steps, so at most 41 class names appear.
        var deep = 0
        while (view != null) {
            xPathStack.push(view.javaClass.simpleName)
            if (parent == null || deep >= 40) {
                break
            }
            if (parent is ViewGroup) {
                parent.indexOfChild(view)
                val className = view.javaClass.name
                // 同类名的兄弟控件中的序号
                var viewIndex = 0
                // Counts only same-class siblings that come before view, so index 1 means the
                // second child of that class, not the second child overall.
                for (i in 0 until parent.childCount) {
                    val siblingClassName = parent.getChildAt(i)?.javaClass?.name
                    if (siblingClassName == className) {
                        if (parent.getChildAt(i) != view) {
                            viewIndex++
                            continue
                        } else {
                            break
                        }
                    }
                }
                xPathStack.push("_s_")
                xPathStack.push(viewIndex.toString())
                xPathStack.push("_i_")

                viewParentRoot.add(parent)

                // Each list or scroller adds its entry under the next key (max key + 1, starting
                // at 0), so key 0 belongs to the container nearest the target and the highest key
                // to the one nearest the root.
                if (parent is AbsListView) {
                    if (eventData.indexPath == null) {
                        eventData.indexPath = HashMap<Int, Int>()
                    }
                    val indexPathKey = (eventData.indexPath!!.keys.maxOrNull() ?: -1) + 1
                    eventData.indexPath!![indexPathKey] = parent.getPositionForView(view)
                } else if (parent is RecyclerView) {
                    if (eventData.indexPath == null) {
                        eventData.indexPath = HashMap<Int, Int>()
                    }
                    val indexPathKey = (eventData.indexPath!!.keys.maxOrNull() ?: -1) + 1
                    eventData.indexPath!![indexPathKey] = parent.getChildAdapterPosition(view)
                } else if (parent is ScrollView || parent is HorizontalScrollView) {
                    if (eventData.offset == null) {
                        eventData.offset = HashMap<Int, Point>()
                    }
                    val offsetKey = (eventData.offset!!.keys.maxOrNull() ?: -1) + 1
                    eventData.offset!![offsetKey] = Point(parent.scrollX, parent.scrollY)
                } else if (parent is CoordinatorLayout) {
                    if (eventData.offset == null) {
                        eventData.offset = HashMap<Int, Point>()
                    }
                    if (eventData.coordinatorIndexMap == null) {
                        eventData.coordinatorIndexMap = HashMap<Int, Int>()
                    }

                    val offsetKey = (eventData.offset!!.keys.maxOrNull() ?: -1) + 1
                    // The last entry is this CoordinatorLayout itself, so the entry before it, or
                    // the current view when there is none, is the coordinator child on the path
                    // down to the target.
                    val topNode =
                        (viewParentRoot.getOrNull(viewParentRoot.lastIndex - 1) ?: view) as View //CoordinatorLayout的上一个节点
                    val coordinatorChildCount = parent.childCount
                    // Stays -1 if topNode is not found among this layout's direct children.
                    var topScrollViewIndex = -1
                    for (i in 0 until coordinatorChildCount) {
                        if (parent.getChildAt(i) == topNode) {
                            topScrollViewIndex = i
                            break
                        }
                    }

                    // Stays (0, 0) unless the child is an AppBarLayout or a RecyclerView. For an
                    // AppBarLayout with an AppBarLayout.Behavior, y is the behavior's
                    // topAndBottomOffset; otherwise the layout's own scrollY is used.
                    val realScrollerRoot = Point()
                    if (topNode is AppBarLayout) {
                        var offsetYTotal = 0 //偏移距离
                        val layoutParams = (topNode.layoutParams as CoordinatorLayout.LayoutParams)
                        val appBarBehavior =
                            layoutParams.behavior as? AppBarLayout.Behavior // AppBarLayout的Behavior
                        if (appBarBehavior != null) {
                            offsetYTotal =
                                appBarBehavior.topAndBottomOffset //AppBarLayout滑动后偏移距离
                        } else {
                            offsetYTotal = parent.scrollY  //AppBarLayout滑动后偏移距离
                        }

                        realScrollerRoot.x = parent.scrollX
                        realScrollerRoot.y = offsetYTotal
                    } else if (topNode is RecyclerView) {
                        realScrollerRoot.x = topNode.computeHorizontalScrollOffset()
                        realScrollerRoot.y = topNode.computeVerticalScrollOffset()
                    }
                    val layoutParams = topNode.layoutParams as? CoordinatorLayout.LayoutParams

                    val behavior =
                        layoutParams?.behavior
                    // Entries are written only when the child has a CoordinatorLayout behavior;
                    // when nothing is written, the next scroller reuses this key.
                    if (behavior != null) {
                        eventData.offset!![offsetKey] = realScrollerRoot
                        eventData.coordinatorIndexMap!![offsetKey] = topScrollViewIndex
                    }
                }
            }
            // Moves up one level; a parent that is not a View, such as the window's root object,
            // ends the loop after this step.
            view = parent as? View
            parent = parent.parent
            deep++

            if (xPathStack.contains(decorViewRoot) && xPathStack.contains(popupWindowViewRoot) && xPathStack.contains(
                    viewRootImpl
                )
            ) {
                break
            }
        }

        val xPathBuilder = StringBuilder()
        val srcXPathBuilder = StringBuilder()

        // The second path starts with the page code for the view's window and a fixed _i_0_s_
        // joint, but only when a code is found.
        val pageCode = ReflectWindowUtil.getTopPageByView(targetView)
        if (pageCode.isNotEmpty()) {
            srcXPathBuilder.append(pageCode + "_i_0_s_")
        }

        // Countdown after a RecyclerView-named token: it is set to 2 and reaches 0 on the index
        // token two pops later, which is then written as 0 in the second path only. Example:
        // RecyclerView_i_3_s_TextView becomes RecyclerView_i_0_s_TextView there.
        var isRecyclerViewFind = -1
        while (!xPathStack.empty()) {
            var token = xPathStack.pop()
            xPathBuilder.append(token)
            if (token.contains(recyclerViewFlag)) {
                isRecyclerViewFind = 2
            }
            if (isRecyclerViewFind == 0) {
                token = "0"
            }
            srcXPathBuilder.append(token)
            isRecyclerViewFind--
        }


        // viewParentRoot lists parents from the nearest to the root, so removing from the end
        // finds the outermost RecyclerView ancestor; its id name is kept for
        // tryFindMainLoadMoreRecyclerView.
        while (!viewParentRoot.isEmpty()) {
            val rv = viewParentRoot.removeLastOrNull() as? View
            if (rv is RecyclerView) {
                eventData.priorityFindTexRvName = getViewId(rv)
                break
            }
        }
        return Pair(xPathBuilder.toString(), srcXPathBuilder.toString())
    }

    /**
     * Maps the event type to a display text: "5" is the page to foreground, "6" the page to
     * background and "1" a click; other types get no description here.
     */
    fun parseEvent(event: EventData): PlayBackEvent {
        val playBackEvent = PlayBackEvent()
        playBackEvent.eventType = event.eventType
        when (event.eventType) {
            "5" -> {
                playBackEvent.eventDesc = "页面进入前台"
            }

            "6" -> {
                playBackEvent.eventDesc = "页面进入后台"
            }
            "1" -> {
                playBackEvent.eventDesc = "点击事件"
            }
        }
        return playBackEvent
    }

    // 可能是加载更多的view
    fun findPossibleLoadMoreView(
        event: EventData,
        outerRecyclerView: RecyclerView?
    ): LoadMoreViewInfo {
        // Returns (null, "") when there is no list, when the top page is not the event's page, or
        // when the top window's decor view is missing or not of the xpath's root class.
        if (outerRecyclerView == null) {
            return LoadMoreViewInfo(null, "")
        }
        var loadMoreView: View? = null
        val context = outerRecyclerView.context
        val findViewName = getViewId(outerRecyclerView)
        // Special case: a list whose id name is categoryRecyclerView is itself the load-more view,
        // and that name is reported as its class.
        var loadMoreClass = "categoryRecyclerView"
        val specialPage = "categoryRecyclerView" == findViewName

        val iEventXpath = event.xPath
        val xPaths = iEventXpath.split("_s_")
        val topPageName = ReflectWindowUtil.getTopPageName()
        if (topPageName != event.page) {
            return LoadMoreViewInfo(null, "")
        }
        val windowParams = xPaths[0].split("_i_")
        val decorView = ReflectWindowUtil.getTopWindowDecorView(windowParams[0])
        if (decorView != null) {
            decorView.findViewById<View>(android.R.id.content)
            val rootViewClassName = decorView.javaClass.simpleName
            if (rootViewClassName != windowParams[0]) {
                return LoadMoreViewInfo(null, "")
            } else {
                if (specialPage) {
                    loadMoreView = outerRecyclerView
                } else {
                    loadMoreClass = ""
                    // Climbs every ancestor without stopping, so when refresh containers of the
                    // two listed classes are nested, the outermost one and its class win; with
                    // none, the result is (null, "").
                    val scrollParent = outerRecyclerView.parent as? ViewGroup
                    var curScrollParent: ViewGroup? = scrollParent
                    // 向上查找包裹RecyclerView的刷新控件，以最外层匹配到的为准
                    while (curScrollParent != null) {
                        if ("com.brinerex.SmartRefreshLayout" == curScrollParent.javaClass.name) {
                            loadMoreView = curScrollParent
                            loadMoreClass = "com.brinerex.SmartRefreshLayout"
                        } else if ("com.jcodecraeer.xrecyclerview.XRecyclerView" == curScrollParent.javaClass.name) {
                            loadMoreView = curScrollParent
                            loadMoreClass = "com.jcodecraeer.xrecyclerview.XRecyclerView"
                        }
                        curScrollParent = curScrollParent.parent as? ViewGroup
                    }
                }
            }
        } else {
            return LoadMoreViewInfo(null, "")
        }

        return LoadMoreViewInfo(loadMoreView, loadMoreClass)
    }

    // 使用非常规手段查找目标view，从viewPager中找到当前页面的recyclerView
    fun findTargetRecyclerViewInViewPage(viewPager: ViewPager): Pair<View?, View?> {
        // Finds the ViewPager's on-screen page, then returns the first RecyclerView and the first
        // refresh container of the listed class found breadth-first inside it; either may be null,
        // and both are null when no page matches.
        var screenRecycleView: RecyclerView? = null
        var viewScroll: View? = null

        // The visible page is the first non-decor child whose left-to-right span, shifted by
        // paddingLeft, contains scrollX; e.g. with paddingLeft 0 and scrollX 1080, a child
        // spanning 1080 to 2160 is picked.
        val pageItemView = (0 until viewPager.childCount).map { viewPager.getChildAt(it) }.firstOrNull {
            (it.layoutParams as? ViewPager.LayoutParams)?.isDecor != true &&
                    viewPager.scrollX in (it.left - viewPager.paddingLeft) until (it.right - viewPager.paddingLeft)
        } ?: return Pair(null, null)
        val viewQueue = ArrayDeque<View>()
        viewQueue.addLast(pageItemView)
        // Only ViewGroup children are queued, so plain views are never tested, and breadth-first
        // order makes the shallowest match win.
        while (!viewQueue.isEmpty()) {
            val find = viewQueue.first
            if (find is ViewGroup) {
                for (i in 0 until find.childCount) {
                    val childView = find.getChildAt(i)
                    if (childView is ViewGroup) {
                        viewQueue.addLast(childView)
                    }
                }
            }
            viewQueue.pollFirst()
            if (find is RecyclerView && screenRecycleView == null) {
                // 只取第一个匹配到的recyclerView
                screenRecycleView = find
            }
            if ("com.brinerex.SmartRefreshLayout" == find.javaClass.name && viewScroll == null) {
                viewScroll = find
            }

        }
        return Pair(screenRecycleView, viewScroll)
    }

    // 文字查找
    fun findOrSearchTargetView(event: EventData): TargetViewInfo {
        // For events recorded right after a text search, candidate views showing the same text are
        // scored against the recorded xpath, and the best one's RecyclerView positions go to
        // event.fixRecyclerIndexPath before the normal walk in findTargetView. Other events go
        // straight to findTargetView.
        return if ("text" == event.findType) {
            val findText = event.findText
            val iEventXpath = event.xPath
            val topPageName = ReflectWindowUtil.getTopPageName()
            if (iEventXpath.isNullOrEmpty()
                || topPageName != event.page
            ) {
                return TargetViewInfo(null, null, null, false, -1)
            }
            val xPaths = iEventXpath.split("_s_")
            val windowParams = xPaths[0].split("_i_")
            val decorView = ReflectWindowUtil.getTopWindowDecorView(windowParams[0])
            if (decorView == null) {
                TargetViewInfo(null, null, null, false, -1)
            } else {
                val targetViews =
                    WindowHelper.getFilterViewsFromDecorView(decorView, SearchTextViewFilter(findText))
                // With no text match, a page list whose id name equals the recorded outer
                // RecyclerView's is returned as both target and list with the load-more flag set;
                // if none is found, the scoring loop has nothing to score.
                if (targetViews.isNullOrEmpty()) {
                    // 如果查找失败，并且有记录干扰RecyclerView干扰内容，就尝试一次放开查找
                    val maybeLoadMoreContainerView = tryFindMainLoadMoreRecyclerView(decorView, event)
                    maybeLoadMoreContainerView?.let { recyclerView ->
                        return TargetViewInfo(null, recyclerView, recyclerView, true, -1, "findOrSearchText")
                    }
                }
                // Scoring goes segment by segment up to the last segment of either path: a
                // candidate earns 1 when the class names match and 1 when both segments have equal
                // indexes. E.g. recorded DecorView_i_0_s_LinearLayout_i_1_s_TextView against
                // DecorView_i_0_s_LinearLayout_i_2_s_TextView scores 2 + 1 + 1 = 4. Ties go to the
                // later candidate because of <=.
                var maxScoreRecord = Score(null, 0)
                // Keyed by the candidate's xpath, so candidates with identical xpaths share one
                // score and add their points together.
                val scoreRecord = HashMap<String, Score>()
                targetViews.forEach {
                    val recordEvent = EventData()
                    val targetXPath = getXPath(it, recordEvent).first
                    // 切开源 xpath
                    val targetXPaths = targetXPath.split("_s_")
                    // 过滤点
                    for (i in xPaths.indices) {
                        val eventXPath = xPaths[i]
                        val eventParams = eventXPath.split("_i_")
                        val eventClass = eventParams[0]
                        val targetXPathItem = targetXPaths[i]
                        val xParams = targetXPathItem.split("_i_")
                        val targetClass = xParams[0]

                        // 字符串相同记录1分
                        if (targetClass == eventClass) {
                            val curScore = scoreRecord[targetXPath] ?: Score(it, 0)
                            curScore.increase()
                            scoreRecord[targetXPath] = curScore
                        }
                        // 层级相同记录1分
                        if (xParams.size == 2 && eventParams.size == 2 && xParams[1] == eventParams[1]) {
                            val curScore = scoreRecord[targetXPath] ?: Score(it, 0)
                            curScore.increase()
                            scoreRecord[targetXPath] = curScore
                        }
                        // 比较到任一条xpath的最后一层为止
                        if (i == xPaths.size - 1 || i >= targetXPaths.size - 1) {
                            val curScore = scoreRecord[targetXPath] ?: Score(null, 0)
                            // 收集一次最大匹配的recyclerView的indexPath
                            val indexPath = getRecyclerAdapterPositions(it)
                            curScore.realIndexPath = indexPath
                            if (maxScoreRecord.score <= curScore.score) {
                                maxScoreRecord = curScore
                            }
                            break
                        }
                    }
                }

                event.fixRecyclerIndexPath(maxScoreRecord.realIndexPath)
                val target = findTargetView(event)
                target
            }

        } else {
            findTargetView(event)
        }
    }

    /**
     * 查找targetView的recyclerView，返回recyclerView的下标
     */
    private fun getRecyclerAdapterPositions(itemView: View?): HashMap<Int, Int>? {
        // Climbs from itemView and records the adapter position of each child whose parent is a
        // RecyclerView: key 0 for the innermost list, then max key + 1. An item at position 3 of a
        // list that is itself item 1 of an outer list gives {0: 3, 1: 1}; the result is null when
        // no RecyclerView is above the item.
        var indexPath: HashMap<Int, Int>? = null
        var childView: View? = itemView
        while (childView != null) {
            val recyclerView = childView.parent as? View
            if (recyclerView is RecyclerView) {
                val viewPosition = recyclerView.getChildAdapterPosition(childView)
                if (indexPath == null) {
                    indexPath = HashMap()
                    indexPath[0] = viewPosition
                } else {
                    val maxOrNull = indexPath.keys.maxOrNull()
                    val key = (maxOrNull ?: 0) + 1
                    indexPath[key] = viewPosition
                }
            }
            childView = recyclerView
        }

        return indexPath
    }

    /**
     * Replays the recorded xpath from the top window's decor view. Each step takes the index from
     * the parent segment and the class from the next segment, then picks that same-class child;
     * inside a RecyclerView it uses the recorded adapter position instead. Returns empty info when
     * the xpath is empty, the top page differs or no decor view matches. A failed step leaves
     * targetView at the deepest matched view, and reaching only the decor or content view yields
     * null.
     */
    fun findTargetView(event: EventData): TargetViewInfo {
        var targetParent: View? = null
        var targetRecyclerView: RecyclerView? = null
        var outOfBoundsRecyclerViewIndex = -1
        val iEventXpath = event.xPath
        val topPageName = ReflectWindowUtil.getTopPageName()
        if (iEventXpath.isNullOrEmpty()
            || topPageName != event.page
        ) {
            return TargetViewInfo(null, null, null, false, -1)
        }
        val xPaths = iEventXpath.split("_s_")
        val windowParams = xPaths[0].split("_i_")
        val decorView = ReflectWindowUtil.getTopWindowDecorView(windowParams[0])
        if (decorView != null) {
            val targetContainer = decorView.findViewById<View>(android.R.id.content)
            var targetView: View? = decorView as ViewGroup
            val rootViewClassName = decorView.javaClass.simpleName
            var shouldLoadMore = false
            // The walk runs only when the decor view's class matches the xpath's first segment;
            // otherwise the decor view itself is the result and is nulled below.
            if (rootViewClassName == windowParams[0]) {
                // xpath中是否包含NebulaFrameLayout层
                var isNeedIgnoreRecyclerViewScroller = false
                val customProxy = event.customClickProxy
                // 从最内层的RecyclerView下标开始依次取
                var refreshIndex = event.indexPath?.keys?.maxOrNull() ?: 0
                var hasCheckedLoadMore = false
                for (i in 1 until xPaths.size) {
                    val eventXPath: String = xPaths[i - 1]
                    val eventParams = eventXPath.split("_i_")
                    // 事件的索引
                    var eventIndex = eventParams[1].toInt()
                    val xParams: String = xPaths[i]
                    val xTarget = xParams.split("_i_")[0]

                    if (xTarget == superNovaShortName) {
                        isNeedIgnoreRecyclerViewScroller = true
                    }

                    if (targetView !is ViewGroup) {
                        break
                    }
                    // Each scrollable container passed on the way down is appended to
                    // event.scrollerInfo, in root-to-target order.
                    findScrollParent(event, targetView, true)
                    if (targetView !is RecyclerView) {
                        // The last traversed view whose class equals the recorded click proxy is
                        // reported as targetParent.
                        if (customProxy != null && customProxy == targetView.javaClass.name) {
                            targetParent = targetView
                        }
                        val parentViewChild = targetView as ViewGroup
                        var targetIndex = 0
                        var findView = false
                        for (j in 0 until parentViewChild.childCount) {
                            val childView = parentViewChild.getChildAt(j)
                            val childClass = childView.javaClass
                            // When a child has the wrapper class, no earlier segment named the
                            // wrapper, and the event allows it, the wrapper's first child stands
                            // in for this segment without any check of its class or index.
                            if (superNovaView == childClass.name
                                && !isNeedIgnoreRecyclerViewScroller && event.shouldTryOnceInSuperNovaView
                            ) {
                                // 跳过录制时不存在的NebulaFrameLayout包裹层
                                targetView = (childView as ViewGroup).getChildAt(0)
                                findView = true
                                break
                            } else if (childView.javaClass.simpleName == xTarget) {
                                if (targetIndex == eventIndex) {
                                    targetView = childView
                                    findView = true
                                    break
                                } else {
                                    targetIndex++
                                }
                            }
                        }
                        if (!findView) {
                            break
                        }
                    } else {
                        // Only the first RecyclerView on the path is checked for load-more; if its
                        // recorded position is beyond its item count, the walk stops there with
                        // shouldLoadMore true.
                        if (!hasCheckedLoadMore) {
                            targetRecyclerView = targetView as RecyclerView
                            shouldLoadMore = this.shouldLoadMore(event, targetRecyclerView)
                            if (shouldLoadMore) {
                                break
                            }
                            hasCheckedLoadMore = true
                        }
                        // A recorded adapter position overrides the xpath index, because the
                        // same-class sibling index of a list row depends on which rows are laid
                        // out.
                        event.indexPath?.get(refreshIndex)?.also {
                            eventIndex = it
                        }
                        val recyclerView = targetView as RecyclerView
                        val viewHolder =
                            recyclerView.findViewHolderForAdapterPosition(eventIndex)

                        val viewHolderItem = viewHolder?.itemView
                        refreshIndex -= 1

                        // A null holder means no laid-out row for that position; the index is
                        // reported as out of bounds only when
                        // PlayBackHelper.isOutOfRecyclerViewBounds says so, and the walk stops
                        // with the list as its deepest view.
                        if (viewHolderItem == null) {
                            // 记录当前是越界错误的RecyclerView
                            outOfBoundsRecyclerViewIndex =
                                if (PlayBackHelper.isOutOfRecyclerViewBounds(
                                        recyclerView,
                                        eventIndex
                                    )
                                ) {
                                    eventIndex
                                } else {
                                    -1
                                }
                            break
                        } else {
                            targetView = viewHolderItem
                        }
                    }
                }
            }
            // Matching only the decor or content view means nothing below the root was found, so
            // no target is returned.
            if (targetView == decorView || targetView == targetContainer) {
                targetView = null
            }

            return TargetViewInfo(targetParent, targetView, targetRecyclerView, shouldLoadMore, outOfBoundsRecyclerViewIndex)
        }
        return TargetViewInfo(null, null, null, false, -1)
    }

    /**
     * Adds view to event.scrollerInfo.scrollableViewList when it is a ScrollView, a
     * HorizontalScrollView, an AbsListView, a RecyclerView, or a CoordinatorLayout with at least
     * one child that has a behavior; the list is created on first use and holds no duplicates.
     */
    private fun findScrollParent(
        event: EventData,
        view: View,
        reverse: Boolean = false
    ) {
        var enable = view is CoordinatorLayout
        if (enable || view is ScrollView ||
            view is HorizontalScrollView ||
            view is AbsListView ||
            view is RecyclerView
        ) {

            if (enable) {
                enable = false
                for (index in 0 until (view as CoordinatorLayout).childCount) {
                    val scroller = view.getChildAt(index)
                    val behavior =
                        (scroller.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior// 子控件的Behavior
                    if (behavior != null) {
                        enable = true
                    }
                }

                if (!enable) {
                    return
                }
            }

            if (event.scrollerInfo == null) {
                event.scrollerInfo = ScrollerInfo()
            }
            if (event.scrollerInfo.scrollableViewList == null) {
                event.scrollerInfo.scrollableViewList = LinkedList<View>()
                event.scrollerInfo.scrollableViewList.addLast(view)
            } else {
                if (!event.scrollerInfo.scrollableViewList.contains(view)) {
                    event.scrollerInfo.scrollableViewList.addLast(view)
                }
            }
        }

    }

    /**
     * Playback by raw resource id: returns null unless the top page is the event's page, otherwise
     * the first view with that id in the top decor view.
     */
    fun findTargetViewById(event: EventData): View? {
        val decorView = ReflectWindowUtil.getTopWindowDecorView()
        if (decorView != null) {
            val topPageName = ReflectWindowUtil.getTopPageName()
            if (topPageName != event.page) {
                return null
            }
            return decorView.findViewById(event.resourceId)
        }
        return null
    }

    /**
     * 按xpath中最后一个RecyclerView之后的路径，在recyclerView的item中查找目标点击view
     * @param recyclerView 目标所在的recyclerView
     * @return 目标点击view
     */
    fun findViewInRecyclerView(event: EventData, recyclerView: RecyclerView): View? {
        // Uses the part of the xpath after the last RecyclerView_i_ token. The item view stands
        // for its first class segment, and later segments are matched by class and same-class
        // index. E.g. ...RecyclerView_i_2_s_LinearLayout_i_0_s_TextView splits to [2,
        // LinearLayout_i_0, TextView], so the first TextView child of the item at indexPath[0] is
        // returned.
        val xpath = event.xPath
        // Key 0 is the list nearest the target, as getXPath fills indexPath; a missing entry falls
        // back to position 0.
        val index = event.indexPath[0]
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(index ?: 0)
        if (viewHolder != null) {
            val targetParent = viewHolder.itemView
            if (targetParent != null) {
                val xParams =
                    xpath.substring(xpath.lastIndexOf("RecyclerView_i_")).split("RecyclerView_i_")
                val targetXpath = xParams[1]
                val targetXpathStack = targetXpath.split("_s_")
                // 没有内层
                if (targetXpathStack.size == 2) {
                    return targetParent
                }
                var targetView: View? = targetParent
                if (targetParent is ViewGroup) {
                    targetView = targetParent
                    // 从第3个开始取xpath就是内层view了
                    for (i in 2 until targetXpathStack.size) {
                        val parentXpath = targetXpathStack[i - 1]
                        val eventParams = parentXpath.split("_i_")
                        // 事件的索引
                        val targetIndex = eventParams[1].toInt()
                        val currentXpath = targetXpathStack[i]
                        val targetClass = currentXpath.split("_i_")[0]
                        if (targetView is ViewGroup) {
                            val parentGroup: ViewGroup = targetView
                            var currentClassIndex = 0
                            for (j in 0 until parentGroup.childCount) {
                                if (parentGroup.getChildAt(j).javaClass.simpleName == targetClass) {
                                    if (currentClassIndex == targetIndex) {
                                        targetView = parentGroup.getChildAt(j)
                                        break
                                    } else {
                                        currentClassIndex++
                                    }
                                }
                            }
                        } else {
                            break
                        }
                    }
                }
                return targetView
            }
            return targetParent
        }
        return null
    }

    // 递归查找第一个RecyclerView
    fun tryFindNextLevelRecyclerView(parent: View?): View? {
        // Returns parent itself when it is a RecyclerView, otherwise the first RecyclerView found
        // depth-first among its ViewGroup children; returns null for a non-group or when none
        // exists.
        val group = parent as? ViewGroup
        if (group != null && group !is RecyclerView) {
            for (i in 0 until group.childCount) {
                val childView = group.getChildAt(i)
                if (childView is ViewGroup) {
                    val view = tryFindNextLevelRecyclerView(childView)
                    if (view is RecyclerView) {
                        return view
                    }
                }
            }
            return null
        }
        return group
    }

    //使用非常规手段查找目标view
    fun findNestedScrollChild(vp: ViewGroup): View? {
        // Skips child 0 and needs at least two children; for each later child it returns the child
        // if it implements NestedScrollingChild, otherwise the first RecyclerView inside it.
        var targetView: View?
        if (vp.childCount >= 2) {
            for (i in 1 until vp.childCount) {
                targetView = vp.getChildAt(i)
                if (targetView is NestedScrollingChild) {
                    return targetView
                }
                targetView = tryFindNextLevelRecyclerView(targetView)
                if (targetView is NestedScrollingChild) {
                    return targetView
                }
            }
        }
        return null
    }

    //使用非常规手段查找目标view
    fun findCoordinatorLayoutTopScrollableView(vp: CoordinatorLayout): View? {
        // Looks only at the layout's first child: that child is returned if it is an AppBarLayout
        // or a RecyclerView, otherwise the first such view found depth-first under it.
        var targetView: View? = null
        val topViewGroup = vp.getChildAt(0)
        if (topViewGroup is AppBarLayout || topViewGroup is RecyclerView) {
            targetView = topViewGroup
        } else {
            targetView = findPossibleTopViewForCoordinator(topViewGroup)
        }
        return targetView
    }

    //使用非常规手段查找目标view
    private fun findPossibleTopViewForCoordinator(parent: View?): View? {
        // Depth-first search that stops descending at an AppBarLayout or a RecyclerView, and
        // returns the view itself when it already is one.
        val group = parent as? ViewGroup
        if (group != null && group !is AppBarLayout && group !is RecyclerView) {
            for (i in 0 until group.childCount) {
                val childView = group.getChildAt(i)
                if (childView is ViewGroup) {
                    val targetView = findPossibleTopViewForCoordinator(childView)
                    if (targetView is AppBarLayout || targetView is RecyclerView) {
                        return targetView
                    }
                }
            }
            return null
        }
        return group
    }

    /**
     * Playback needs scrolling when getXPath stored any list position or scroll offset.
     */
    fun needScroll(event: EventData): Boolean {
        return !event.indexPath.isNullOrEmpty() ||
                !event.offset.isNullOrEmpty()
    }

    /**
     * Resource entry name of the view's id via getResourceName, or null for a view without an id.
     */
    private fun getViewId(touchView: View): String? {
        return getResourceName(touchView.context!!, touchView.id)
    }

    /**
     * Returns the entry name after the last '/', e.g. pkg:id/title gives title; ids whose hex form
     * does not start with 7f also get a [01] suffix. Ids 0 and -1, and failed lookups, give null.
     */
    fun getResourceName(context: Context, resourceId: Int): String? {
        return if (resourceId == -1 || resourceId == 0) {
            null
        } else {
            try {
                val resourceName = context.resources.getResourceName(resourceId)
                val sb = StringBuilder()
                val startIndex = resourceName.lastIndexOf("/") + 1
                sb.append(resourceName.substring(startIndex))
                if (!Integer.toHexString(resourceId).startsWith("7f")) {
                    sb.append("[01]")
                }
                sb.toString()
            } catch (e: Exception) {
                null
            }
        }
    }

    /*
     * 查找输入框控件，记录坐标与内容
     * 这些记录独立于播放，只会在监听到页面切换事件中反馈，录制用到的是此方法，播放使用findAndResumeInputEvents
     */
    fun findAndRecordInputEvents(activity: Activity): EventData? {
        // Collects the EditTexts under the content view and stores their trimmed text by xpath in
        // one type "8" event per activity hashCode, merging into earlier records so that a field
        // seen again is overwritten. The stored record is uploaded and returned, including one
        // saved earlier when the page now has no EditText; the result is null when the page never
        // had one.
        val decorView =
            activity.findViewById<View>(android.R.id.content) //ContentView 可以为 Activity下最顶层的视图控件
        val editTexts = ArrayList<EditText>()
        filterEditTextView(editTexts, decorView)
        val pageKey = activity.hashCode() //根据hashCode().来唯一标记act的实例.
        for (record in editTexts) {
            // A throwaway EventData keeps list positions out of the record; only the xpath string
            // is used, as the key.
            val xpath = getXPath(record, EventData())
            val text = record.text.toString().trim()
            var eventData: EventData? = pageInfoRecords.get(pageKey)
            if (eventData == null) {
                eventData = EventData()
                eventData.eventType = "8"
                eventData.pageUniqueKey = pageKey
            }

            var editRecords = eventData.pageEditWidgets

            if (null == editRecords) {
                editRecords = HashMap()
                eventData.pageEditWidgets = editRecords
            }
            //以xpath为键记录输入内容
            editRecords[xpath.first] = text
            pageInfoRecords.put(pageKey.toInt(), eventData)
        }
        Logs.e(
            "EventTracker",
            "findAndRecordInputEvents() finished,pageKey=$pageKey,pageInfo=${pageInfoRecords.get(pageKey)}"
        )
        val eventData = pageInfoRecords.get(pageKey)
        if (eventData != null) {
            val behaviorPlaybackEvent = DataConvertAdapter.convertBehaviorPlaybackEvent(eventData)
            TraceService.behaviorPlaybackEvent(
                BehaviorPlaybackEvent(
                    "1004",
                    System.currentTimeMillis().toString(),
                    TraceService.getApplicationBootstrapTime(), behaviorPlaybackEvent
                )
            )
        }
        return eventData
    }

    /**
     * Recursively adds every EditText found under view, in child order; group views are only
     * searched, never added.
     */
    private fun filterEditTextView(
        records: ArrayList<EditText>,
        view: View?
    ) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                filterEditTextView(
                    records,
                    childView
                )
            }
        } else {
            if (view is EditText) {
                records.add(view)
            }
        }

    }

    //恢复页面编辑数据
    fun findAndResumeInputEvents(activity: Activity, pageEditWidgets: Map<String, String>?) {
        // Restores saved texts by replaying each xpath through findTargetView as a type "1" event
        // on this activity's page, so nothing is restored unless the activity is the top page.
        // With no indexPath, RecyclerView steps use the xpath's sibling index as the adapter
        // position, and only EditText targets are written.
        if (pageEditWidgets.isNullOrEmpty()) {
            return
        }
        val decorView = activity.findViewById<View>(android.R.id.content)
        val tempEvent = EventData()
        tempEvent.page = activity.javaClass.name
        tempEvent.eventType = "1"
        for ((key, value) in pageEditWidgets) {
            tempEvent.xPath = key
            val target = findTargetView(tempEvent).targetView
            if (target != null && target is EditText) {
                target.setText(value)
            }
        }
    }

    /*
     * 自定义页面编辑事件行为混入
     */
    fun handlePageEditEventBeforeStop() {
        // Same edit capture as onActivityStopped, but for PlayBackHelper's top resumed activity
        // and without an isTracking check here; the listener still drops the event when not
        // tracking.
        var topResumeAct = PlayBackHelper.topResumeActivity
        topResumeAct?.let { activity ->
            //排除不记录编辑控件的页面
            if (filterPageEditList.contains(activity.javaClass.name)) return@let
            val editEvent = findAndRecordInputEvents(activity) ?: return@let
            mTrackListener.onReceiveEvent(editEvent)
        }
    }

    //自定义搜索
    fun startFindText(text: String) {
        // Searches the top activity's windows for visible TextViews whose trimmed text equals
        // text, then the system floating window if none are found. On success it highlights them,
        // records them under text and schedules their cleanup after 8000 ms. Nothing happens
        // without a top activity.
        val traceService = TraceService.instance()
        val topActivity = traceService.topActivity
        if (topActivity != null) {
            var findTexts = WindowHelper.getWindowFilterViews(topActivity, FindTextViewFilter(text))
            if (findTexts.isNullOrEmpty()) {
                val systemFloatingWindowDecorView = ReflectWindowUtil.getSystemFloatingWindowDecorView()
                if (systemFloatingWindowDecorView != null) {
                    findTexts = WindowHelper.getFilterViewsFromDecorView(systemFloatingWindowDecorView, FindTextViewFilter(text))
                }
            }

            if (findTexts.isEmpty()) {
                ToastUtils.showShortToast("文本匹配查找失败")
            } else {
                // Only a found text is kept for the next recorded click.
                lastSearchKey = text
                val searchHistory = SearchHistory()
                searchHistory.searchedViews = findTexts
                searchHistory.hasClearHighLightFlag = false

                // A repeated search for the same text replaces the previous entry.
                globalSearchHistory[text] = searchHistory;

                findTexts.forEach { view ->
                    PlayBackHelper.highLightSearchedView(view)
                }

                //八秒后高亮消失 & 删除匹配信息
                PlayBackHelper.postRunnable(
                    ClearSearchHighlightRunnable(text),
                    8000L
                )
            }
        }
    }

    /**
     * Returns early while already tracking, so after unRegistryLifeCycle the callbacks come back
     * only through stopTrack followed by startTrack.
     */
    fun startTrack(app: Application) {
        if (startTrack) {
            return
        }
        startTrack = true
        //防止反复取消订阅与订阅bug
        if (!hasRegistryLifeCycle) {
            app.registerActivityLifecycleCallbacks(mLifeCycle)
            hasRegistryLifeCycle = true
        }
    }

    /**
     * Only clears the flag; lifecycle callbacks stay registered and keep doing their non-tracking
     * work, such as onPageCreated and the cleanup on destroy.
     */
    fun stopTrack(app: Application) {
        startTrack = false
    }

    fun unRegistryLifeCycle(app: Application) {
        app.unregisterActivityLifecycleCallbacks(mLifeCycle)
        hasRegistryLifeCycle = false
    }

    val isTracking: Boolean
        get() = startTrack

    /**
     * Lifecycle hooks, also handed out by getBehaviorLifecycle: creation and destruction always
     * reach PlayBackHelper, while start and stop produce events only while tracking.
     */
    private var mLifeCycle: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            PlayBackHelper.onPageCreated(activity)
        }

        // Page start events are uploaded to TraceService as well as handed to the listener, but
        // only while tracking.
        override fun onActivityStarted(activity: Activity) {
            if (EventTracker.isTracking) {
                val eventData = createPageStartEvent(activity)
                val behaviorPlaybackEvent = DataConvertAdapter.convertBehaviorPlaybackEvent(eventData)
                TraceService.behaviorPlaybackEvent(
                    BehaviorPlaybackEvent(
                        "1004",
                        System.currentTimeMillis().toString(),
                        TraceService.getApplicationBootstrapTime(), behaviorPlaybackEvent
                    )
                )
            }

        }

        override fun onActivityResumed(activity: Activity) {
            // Installs the playback floating window on each resumed activity while
            // BehaviorPlayManager is in active mode and its bootstrap state is false.
            if (!BehaviorPlayManager.getBootstrapState() && BehaviorPlayManager.isActiveMode()) {
                BehaviorPlayManager.installFloatingWindow(activity, null)
            }
        }


        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            //排除不记录编辑控件的页面
            for (pageName in filterPageEditList) {
                if (pageName == activity.javaClass.name) {
                    return
                }
            }

            // Edit contents are captured as the page stops and merged into the single record for
            // this activity.
            if (isTracking) {
                val pageEditEvent = findAndRecordInputEvents(activity) ?: return
                mTrackListener.onReceiveEvent(pageEditEvent)
            }
        }


        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        // Drops the state keyed by this activity's hashCode: its edit record in pageInfoRecords
        // and its web playback bridge.
        override fun onActivityDestroyed(activity: Activity) {
            PlayBackHelper.onPageDestroyed(activity)
            pageInfoRecords.remove(activity.hashCode())
            WebViewEventHelper.unRegistryWebPlayBackBridge(activity.hashCode())
        }

    }

    fun getBehaviorLifecycle(): Application.ActivityLifecycleCallbacks {
        return mLifeCycle
    }

    /**
     * Accepts only non-empty xpaths rooted at an activity decor view name or a popup decor view
     * name.
     */
    fun xPathValid(xpath: String?): Boolean {
        if (xpath.isNullOrEmpty()) {
            return false
        }

        return xpath.startsWith(decorViewRoot) || xpath.startsWith(popupWindowViewRoot)
    }

    /**
     * Goes breadth-first over the whole decor tree and picks the first RecyclerView whose id name
     * equals event.priorityFindTexRvName; failing that, it searches the ViewPager's child at index
     * currentItem the same way. Returns null when no list matches, including when the event has no
     * recorded name.
     */
    private fun tryFindMainLoadMoreRecyclerView(decorView: View, event: EventData): RecyclerView? {
        val viewQueue = ArrayDeque<View>()
        viewQueue.addLast(decorView)
        var viewPage: ViewPager? = null
        var targetRecyclerViewInViewpage: View? = null
        var mainRecyclerView: View? = null

        // 首页主recyclerView，先在整个页面中查找
        val otherRecyclerViewList: MutableList<RecyclerView> = ArrayList()
        while (!viewQueue.isEmpty()) {
            val find = viewQueue.first
            if (find is ViewGroup) {
                for (i in 0 until find.childCount) {
                    val childView = find.getChildAt(i)
                    viewQueue.addLast(childView)
                }
            }
            viewQueue.pollFirst()
            if (find is ViewPager) {
                if (viewPage == null) {
                    viewPage = find
                }
            }
            if (find is RecyclerView) {
                otherRecyclerViewList.add(find)
            }
        }
        for (otherRecyclerView in otherRecyclerViewList) {
            val simplyRecycleName = getViewId(otherRecyclerView)
            if (!simplyRecycleName.isNullOrEmpty() && simplyRecycleName == event.priorityFindTexRvName) {
                mainRecyclerView = otherRecyclerView
                break
            }
        }
        if (viewPage != null) {
            val childIndex = viewPage.currentItem
            val pageItemView = viewPage.getChildAt(childIndex)
            viewQueue.clear()
            viewQueue.addLast(pageItemView)
            val recyclerViewListInViewpage: MutableList<RecyclerView> = ArrayList()
            while (!viewQueue.isEmpty()) {
                val find = viewQueue.first
                if (find is ViewGroup) {
                    for (i in 0 until find.childCount) {
                        val childView = find.getChildAt(i)
                        viewQueue.addLast(childView)
                    }
                }
                viewQueue.pollFirst()
                if (find is RecyclerView) {
                    recyclerViewListInViewpage.add(find)
                }
            }
            for (recyclerView in recyclerViewListInViewpage) {
                val simplyRecycleName = getViewId(recyclerView)
                if (!simplyRecycleName.isNullOrEmpty() && simplyRecycleName == event.priorityFindTexRvName) {
                    targetRecyclerViewInViewpage = recyclerView
                    break
                }
            }
            if (mainRecyclerView == null && targetRecyclerViewInViewpage != null) {
                mainRecyclerView = targetRecyclerViewInViewpage
            }
        }

        return (mainRecyclerView as? RecyclerView)
    }

    /**
     * True only when the position under the highest indexPath key is non-negative, the list has an
     * adapter, and the position is at least its item count; e.g. position 25 with 20 items gives
     * true, and a null adapter gives false.
     */
    private fun shouldLoadMore(event: EventData, topLevelRecyclerView: RecyclerView): Boolean {
        val indexPathKey = event?.indexPath?.keys?.maxOrNull() ?: -1
        if (indexPathKey != -1) {
            val indexPath = event?.indexPath?.get(indexPathKey) ?: -1
            val adapter = topLevelRecyclerView.adapter
            val count = if (adapter != null) adapter.itemCount else -1
            if (indexPath >= 0 && count >= 0 && indexPath >= count) {
                return true
            }
        }
        return false
    }

    /**
     * When a system floating window is present, passes it with the top activity to
     * TextViewRecognizer.handleOnPageRenderComplete.
     */
    fun checkSystemFloatingWindowChanged() {
        val floatingWindowDecorView = ReflectWindowUtil.getSystemFloatingWindowDecorView()
        if (floatingWindowDecorView != null) {
            val traceService = TraceService.instance()
            TextViewRecognizer.handleOnPageRenderComplete(traceService.topActivity, floatingWindowDecorView)
        }
    }
}
