/*
 * Implemented by a web page host so the helper can run script in it and replay recorded events
 * there.
 */
package com.yt.mall.webview.behavior

import com.zalrerio.codeless.playback.model.EventData

interface IWebPlayBackBridge {
    fun callJsBridge(js: String)
    fun playbackWebEvent(event: EventData?)
}
