package com.zalrerio.codeless.playback

/**
 * Singleton Runnable that UiHandler posts after an event completes; it calls
 * PlayBackHelper.next(0).
 */
internal object UiHandlerNextRunnable : Runnable {
    override fun run() {
        PlayBackHelper.next(0)
    }

}
