/*
 * Posted by startFindText to clear the overlays on the views found for one text and drop that
 * text's history entry, unless the entry is flagged as already cleared.
 */
package com.zalrerio.codeless.playback

class ClearSearchHighlightRunnable(private val text: String) : Runnable {

    override fun run() {
        val history = EventTracker.globalSearchHistory[text]
        if (history?.hasClearHighLightFlag == true) {
            return
        }
        history?.searchedViews?.forEach { view ->
            view.overlay.clear()
        }
        EventTracker.globalSearchHistory.remove(text)
    }
}
