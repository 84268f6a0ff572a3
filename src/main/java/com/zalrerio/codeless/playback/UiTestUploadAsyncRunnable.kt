/*
 * Runnable that collects the locally stored UI-test playback data between two time strings and
 * uploads it through the reporter. The upload result goes to the caller's callback. On success,
 * the stored video URL is also cleared with updateVideoUrl(null).
 */
package com.zalrerio.codeless.playback

import com.zalrerio.codeless.define.IReporter
import com.zalrerio.codeless.define.TrackSenderCallback

internal class UiTestUploadAsyncRunnable(
    private val startTime: String,
    private val endTime: String,
    private val reporter: IReporter,
    private val callBack: ((Boolean) -> Unit)
) : Runnable {
    override fun run() {
        val info = PlayBackHelper.readyForUploadFromLocal(
            startTime, endTime
        )
        reporter.uploadBehaviorUiTestLogs(
            info, object : TrackSenderCallback {
                override fun handleResult(success: Boolean) {
                    // callBack runs before the URL is cleared, and it also runs when the upload
                    // fails.
                    callBack(success)
                    if (success) {
                        PlayBackHelper.updateVideoUrl(null)
                    }

                }
            }
        )

    }
}
