/*
 * Handles long clicks during playback. On a TextView it opens a TextRecognizerDialog set up with
 * the view and the event data, then returns the view's trimmed text. Any other view gets no dialog
 * and an empty string. The View extension only delegates to the private function.
 */
@file:JvmName("PlayBackLongClickListenerKt")

package com.zalrerio.codeless.playback.listener

import android.view.View
import android.widget.TextView
import com.zalrerio.codeless.playback.model.EventData
import com.zalrerio.codeless.playback.widget.TextRecognizerDialog
import com.yt.util.Logs

private fun handleLongClick(v: View, event: EventData): String {
    var showText = ""
    if (v is TextView) {

        val text = v.text.toString().trim()
        showText = text

        val dialog = TextRecognizerDialog(v.context)
        dialog.initEventData(v, event)
        dialog.show()

        Logs.d("PlaybackLongClickListener", "+++++++++ $v onLongClick(),showText=$showText +++++++++++++++")
    }

    return showText
}

fun View.handleUiTestLongClick(event: EventData): String {
    return handleLongClick(this, event)
}
