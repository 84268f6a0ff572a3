/*
 * Runnable that starts playback with a supplied list of recorded events. It first stops any
 * session that is running, then appends the events to mRecords. After that it switches the
 * behavior mode, installs the floating window, registers lifecycle tracking on the application and
 * finally calls startPlayBack.
 */
package com.zalrerio.codeless.playback

import android.app.Application

import com.zalrerio.codeless.playback.model.EventData
import com.zalrerio.heatmap.BehaviorPlayManager

internal class StartPlayByBootstrapRunnable(
    private val app: Application,
    private val events: MutableList<EventData>
) : Runnable {
    override fun run() {
        // A running session is stopped before the new events are appended to mRecords.
        if (PlayBackHelper.startPlaying) {
            PlayBackHelper.stopPlayBack(app)
        }

        PlayBackHelper.mRecords.addAll(events)
        BehaviorPlayManager.changeBehaviorFunctionMode(1)
        PlayBackHelper.checkInstallFloatingWindow(
            app
        )
        app.registerActivityLifecycleCallbacks(
            EventTracker.getBehaviorLifecycle()
        )
        // This comes last, so records, mode, window and lifecycle callbacks are all in place when
        // playback begins.
        PlayBackHelper.startPlayBack(app)
    }

}
