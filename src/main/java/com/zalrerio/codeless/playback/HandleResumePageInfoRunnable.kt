/*
 * Runnable that refills the recorded page input widgets on the top activity. It then sends message
 * 1, so UiHandler advances currentIndex and schedules the next event.
 */
package com.zalrerio.codeless.playback

import android.app.Activity

import com.zalrerio.codeless.playback.model.EventData

import kotlin.jvm.internal.Ref

internal class HandleResumePageInfoRunnable(
    private val topActivity: Activity,
    private val pageEditEvent: Ref.ObjectRef<EventData>
) : Runnable {
    override fun run() {
        EventTracker.findAndResumeInputEvents(
            topActivity,
            pageEditEvent.element!!.pageEditWidgets
        )
        PlayBackHelper.uiHandler.sendEmptyMessage(1)
    }
}
