/*
 * Singleton Runnable that begins playback with a fresh retry count by calling
 * PlayBackHelper.next(0).
 */
package com.zalrerio.codeless.playback

internal object StartPlayBackRunnable2 : Runnable {
    override fun run() {
        PlayBackHelper.next(0)
    }
}
