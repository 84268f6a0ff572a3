/*
 * Runnable that looks for an event's target view inside a RecyclerView and then either clicks it
 * or asks for a retry. A found view goes to PlayBackHelper.handleViewClickEvent. Otherwise it
 * sends message 2 with a higher retry count, which UiHandler passes to PlayBackHelper.next.
 */
package com.zalrerio.codeless.playback

import android.os.Message
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalrerio.codeless.playback.model.EventData

internal class HandlePreScrollEventRunnable(
    private val event: EventData,
    private val scrollableView: View,
    private val retryTime: Int,
    private val proxyClickParent: View
) : Runnable {
    override fun run() {
        // scrollableView must be a RecyclerView, because the unchecked cast throws otherwise.
        val view = EventTracker.findViewInRecyclerView(
            event,
            scrollableView as RecyclerView
        )

        if (view == null) {
            val message = Message.obtain()
            // Example: retryTime 2 sends arg1 3, so each miss raises the count that next receives.
            message.arg1 = retryTime + 1
            message.what = 2
            PlayBackHelper.uiHandler.sendMessage(message)
        } else {
            PlayBackHelper.handleViewClickEvent(
                proxyClickParent, view, event
            )
        }
    }

}
