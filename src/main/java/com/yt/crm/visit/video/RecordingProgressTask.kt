package com.yt.crm.visit.video

import com.zalrerio.view.progressbar.RoundProgressBar
import com.yt.crm.visit.R
import java.util.TimerTask

/** Advances the recording progress bar by one step on each tick and stops the timer near the end. */
class RecordingProgressTask(private val activity: SignVideoActivity) : TimerTask() {
    override fun run() {
        // Timer threads cannot touch views, so each step is posted to the UI thread.
        activity.runOnUiThread {
            activity.findViewById<RoundProgressBar>(R.id.rpb)?.run {
                progress += 1
                // 99 ticks of 50 ms is about 4.95 s, just under the 5000 ms recording limit.
                if (progress >= 99) {
                    activity.destroyTimber()
                }
            }
        }
    }
}
