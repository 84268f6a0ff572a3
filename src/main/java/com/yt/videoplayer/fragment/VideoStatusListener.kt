/*
 * Declares callbacks for player readiness, playback progress, full-screen and landscape changes,
 * and double clicks.
 */
package com.yt.videoplayer.fragment

interface VideoStatusListener {

    /**
     * 播放器准备完毕
     */
    fun initialized()

    /**
     * 播放进度变化
     */
    fun onPlayProgressChange(percent: Float)

    fun onFullScreenDisplayChange(isFullScreen: Boolean, isLandscape: Boolean)

    fun onVideoDoubleClick()
}
