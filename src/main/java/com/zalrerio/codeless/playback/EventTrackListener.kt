package com.zalrerio.codeless.playback

import com.zalrerio.codeless.playback.model.EventData

/**
 * desc 事件通道监听
 */
interface EventTrackListener {

    /**
     * 接收到事件
     */
    fun onReceiveEvent(event: EventData)
}
