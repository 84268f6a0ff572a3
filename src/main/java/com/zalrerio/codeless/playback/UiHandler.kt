/*
 * Handler on the given looper that drives playback one step at a time, choosing what to do from
 * Message.what. Code 1 finishes the current event, clears its runtime view info, advances
 * PlayBackHelper.currentIndex and starts the next event 1500 ms later with retry 0. Codes 2 and 4
 * call PlayBackHelper.next with arg1 as the retry count. Code 3 first tries to find a nested
 * RecyclerView. Code 6 loads more and retries after a delay, code 7 loads more for text search,
 * and code 5 does nothing.
 */
package com.zalrerio.codeless.playback

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalrerio.codeless.playback.model.EventData
import com.yt.util.Logs

internal class UiHandler(looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                // The bounds check keeps the reset from throwing once currentIndex has passed the
                // end of mRecords, and the index is incremented in both cases.
                if (PlayBackHelper.currentIndex < PlayBackHelper.mRecords.size) {
                    PlayBackHelper.mRecords[PlayBackHelper.currentIndex].resetRuntimeViewInfo()
                }

                // Starting the next event with retry 0 gives it a fresh retry count.
                PlayBackHelper.currentIndex++
                postDelayed(UiHandlerNextRunnable, 1500)
            }

            2 -> {
                PlayBackHelper.next(msg.arg1)
            }

            3 -> {
                //获取下一级RecyclerView，即便不是最后一级，也继续执行next操作
                val event = (msg.obj) as? EventData ?: return
                // arg2 selects which indexPath entry holds the adapter position in the deepest
                // RecyclerView found so far.
                val index = msg.arg2

                val scrollableViewList = event.scrollerInfo.scrollableViewList
                // last() throws on an empty scrollableViewList. If the last element is not a
                // RecyclerView, this is null and the item lookup is skipped.
                val dragToUpLoadView =
                    scrollableViewList.last() as? RecyclerView
                // A null indexPath falls back to position 0. Example: indexPath [3, 1] with arg2 1
                // looks up position 1. itemView is null when no holder exists for that position.
                val itemView: View? = dragToUpLoadView?.findViewHolderForAdapterPosition(
                    event.indexPath?.get(index)
                        ?: 0
                )?.itemView

                val nextRecyclerView =
                    EventTracker.tryFindNextLevelRecyclerView(itemView)
                //如果查询到，则放到列表最后。
                if (nextRecyclerView is RecyclerView) {
                    // Appending makes the found list the new last(), so a later message 3 searches
                    // one level deeper.
                    event.scrollerInfo.scrollableViewList.addLast(
                        nextRecyclerView
                    )
                }

                // next runs whether or not a deeper list was found.
                PlayBackHelper.next(msg.arg1)
            }

            4 -> {
                //下一个操作
                PlayBackHelper.next(msg.arg1)
            }

            5 -> {
                //无需处理
            }

            6 -> {
                //加载更多，
                val event = msg.obj as? EventData
                val retry = msg.arg1
                // With an event, more items are loaded and next is retried later. Without one,
                // next is called at once.
                if (event != null) {
                    //加载更多后延迟执行next操作
                    PlayBackHelper.handleLoadMore(event, retry)
                    // Waits 4000 ms for the loaded items before searching again, and the retry
                    // count is not increased.
                    postDelayed(UiHandlerRetryRunnable(retry), 4000)
                } else {
                    //没有事件数据时，直接执行next操作
                    PlayBackHelper.next(retry)
                }
            }

            7 -> {
                //查找文本时加载更多。
                val event = msg.obj as? EventData
                val retry = msg.arg1
                if (event != null) {
                    // Unlike code 6, no delayed next is posted here when an event is present.
                    PlayBackHelper.handleFindTextLoadMore(event, retry)
                } else {
                    //没有事件数据时，直接执行next操作
                    PlayBackHelper.next(retry)
                }
            }

            else -> {
                if (msg.callback != null) {
                    Logs.d(
                        "BehaviorPlayManager",
                        " ui handler handle callback...")
                    msg.callback.run()
                }
            }
        }
    }
}
