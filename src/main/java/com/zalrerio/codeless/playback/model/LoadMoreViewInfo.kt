/*
 * Triggers a load-more action on a list container during playback, choosing a strategy from
 * loadMoreViewType. For the two refresh-library types it reads the container's private listener
 * field by reflection and invokes onLoadMore on that listener directly. For the recommend type it
 * scrolls a RecyclerView to its last adapter item, after an optional delay. Reflected fields and
 * methods are cached in companion maps shared by all instances, keyed by strings that name the
 * class and member. Any other type, and any exception, ends in an error log.
 */
package com.zalrerio.codeless.playback.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrerio.codeless.playback.PlayBackHelper
import com.yt.util.Logs
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.HashMap

class LoadMoreViewInfo(val loadMoreView: View?, val loadMoreViewType: String) {
    companion object {
        const val androidRecyclerView = "androidx.recyclerview.widget.RecyclerView"
        const val recommendRecyclerView = "categoryRecyclerView"
        const val refreshLayout = "com.brinerex.api.RefreshLayout"
        const val xRecyclerView = "com.jcodecraeer.xrecyclerview.XRecyclerView"
        const val smartRefreshView = "com.brinerex.SmartRefreshLayout"

        private const val xRvLoadMoreListener = "com.jcodecraeer.xrecyclerview.XRecyclerView\$LoadingListener"
        private const val xRecyclerLoadMoreListenerKey = "com.jcodecraeer.xrecyclerview.XRecyclerView-mLoadingListener"
        private const val xRecyclerLoadMoreMethodKey = "com.jcodecraeer.xrecyclerview.XRecyclerView-onLoadMore"
        private const val smartLoadMoreListener = "com.brinerex.listener.OnLoadMoreListener"
        private const val smartLoadMoreListenerKey = "com.brinerex.SmartRefreshLayout-mLoadMoreListener"
        private const val smartLoadMoreMethodKey = "com.brinerex.SmartRefreshLayout-onLoadMore"
        private const val smartMultiListener = "com.brinerex.listener.OnMultiPurposeListener"
        private const val smartMultiListenerKey = "com.brinerex.SmartRefreshLayout-mOnMultiPurposeListener"
        /**
         * The caches live for the process and are shared by every instance; each key is filled
         * lazily on first use.
         */
        private val reflectFieldCache: HashMap<String, Field> = HashMap()
        private val reflectMethodCache: HashMap<String, Method> = HashMap()
    }

    fun triggerLoadMore(event: EventData, retryTime: Int) {
        val loadMoreView = loadMoreView
        // A null view or an empty type is ignored silently, without the error log below.
        if (loadMoreView == null || loadMoreViewType.isEmpty()) {
            return
        }

        try {
            val clazz = loadMoreView.javaClass
            when (loadMoreViewType) {
                // 加载更多实现
                smartRefreshView -> {
                    // 加载更多的监听
                    val listenFieldKey = smartLoadMoreListenerKey
                    var listenField = reflectFieldCache[listenFieldKey]
                    if (listenField == null) {
                        // getDeclaredField searches only the view's exact runtime class, not its
                        // superclasses. A subclass without its own field throws
                        // NoSuchFieldException, which the catch below logs.
                        listenField = clazz.getDeclaredField("mLoadMoreListener")
                        reflectFieldCache[listenFieldKey] = listenField
                    }
                    // 多用途监听
                    val multiListenFieldKey = smartMultiListenerKey
                    var multiListenField = reflectFieldCache[multiListenFieldKey]
                    if (multiListenField == null) {
                        multiListenField = clazz.getDeclaredField("mOnMultiPurposeListener")
                        reflectFieldCache[multiListenFieldKey] = multiListenField
                    }
                    // 更新Loading监听方法
                    val listenMethodKey = smartLoadMoreMethodKey
                    var listenMethod = reflectMethodCache[listenMethodKey]

                    listenField?.isAccessible = true
                    multiListenField?.isAccessible = true
                    // Prefers the load-more listener; the multi-purpose listener is read only when
                    // the first field holds null.
                    var listener: Any? = listenField?.get(loadMoreView)
                    if (listener == null) {
                        listener = multiListenField?.get(loadMoreView)
                    }
                    // Class.forName throws ClassNotFoundException when the library class is
                    // absent, which ends in the catch block's error log.
                    val listenerClazz = Class.forName(smartLoadMoreListener)
                    val refreshLayoutClazz = Class.forName(refreshLayout)

                    if (listenMethod == null) {
                        // Looks up onLoadMore with one RefreshLayout parameter on the listener
                        // interface, so any implementation of that interface can be invoked
                        // through it.
                        listenMethod = listenerClazz.getDeclaredMethod("onLoadMore", refreshLayoutClazz)
                    }
                    // invoke
                    listenMethod?.isAccessible = true
                    // The layout itself is the argument. A null listener makes invoke throw
                    // NullPointerException, which the catch below handles.
                    listenMethod?.invoke(listener, loadMoreView)

                    return
                }
                // 加载更多实现
                xRecyclerView -> {
                    // 加载更多的监听
                    val listenFieldKey = xRecyclerLoadMoreListenerKey
                    var listenField = reflectFieldCache[listenFieldKey]
                    if (listenField == null) {
                        listenField = clazz.getDeclaredField("mLoadingListener")
                        reflectFieldCache[listenFieldKey] = listenField
                    }
                    // 更新Loading监听方法
                    val listenMethodKey = xRecyclerLoadMoreMethodKey
                    var listenMethod = reflectMethodCache[listenMethodKey]

                    listenField?.isAccessible = true
                    val listener: Any? = listenField?.get(loadMoreView)

                    val listenerClazz = Class.forName(xRvLoadMoreListener)
                    if (listenMethod == null) {
                        // Looks up the no-argument onLoadMore and stores it, so later calls skip
                        // the lookup.
                        listenMethod = listenerClazz.getDeclaredMethod("onLoadMore")
                        reflectMethodCache[listenMethodKey] = listenMethod
                    }
                    // invoke
                    listenMethod?.invoke(listener)

                    return
                }

                recommendRecyclerView -> {
                    // 上拉加载更多
                    var delayMs = 0L
                    // retryTime is used only by this pre-scroll check; when it returns true, the
                    // scroll waits 2000 ms.
                    if (PlayBackHelper.handlePreScrollForRecommendLayout(event, retryTime)) {
                        delayMs = 2000L
                    }
                    // The runnable runs later, outside this try block, so its exceptions are not
                    // caught by the catch below.
                    PlayBackHelper.postRunnable({
                        val recyclerView = loadMoreView as? RecyclerView
                        // 获取滚动的下一屏
                        val lastScrollItemPosition =
                            if (recyclerView == null || recyclerView.adapter == null) -1 else recyclerView.adapter!!.itemCount - 1
                        if (lastScrollItemPosition >= 0) {
                            recyclerView?.scrollToPosition(lastScrollItemPosition)
                        }
                    }, delayMs)

                    return
                }

                else -> {
                    // no-op
                }
            }
            // Reached only by types without a branch, including androidRecyclerView, since every
            // handled branch returns early.
            Logs.e(
                "triggerLoadMore() could not handle this request, loadMoreView=${loadMoreView},loadMoreViewType=$loadMoreViewType"
            )
        } catch (e: Exception) {
            Logs.e("triggerLoadMore() error=$e")
        }
    }

}
