package com.zalrerio.codeless.playback

/**
 * Delayed retry posted by UiHandler after a load-more; it calls next with the same retry count.
 */
internal class UiHandlerRetryRunnable(private val retryTime: Int) : Runnable {
    override fun run() {
        PlayBackHelper.next(retryTime)
    }
}
