/*
 * Adapter that passes a TrackSenderCallback upload result unchanged to a Kotlin lambda.
 */
package com.zalrerio.codeless.playback

import com.zalrerio.codeless.define.TrackSenderCallback

internal class UiTestUploadCallback(val callBack: (Boolean) -> Unit) : TrackSenderCallback {
    override fun handleResult(success: Boolean) {
        callBack(success)
    }

}
