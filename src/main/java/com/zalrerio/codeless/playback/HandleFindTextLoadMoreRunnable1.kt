/*
 * Runnable that resumes playback by calling PlayBackHelper.next with the retry count it was built
 * with.
 */
package com.zalrerio.codeless.playback

internal class HandleFindTextLoadMoreRunnable1(private val retryTime: Int) :
    Runnable {
    override fun run() {
        PlayBackHelper.next(retryTime)
    }
}
