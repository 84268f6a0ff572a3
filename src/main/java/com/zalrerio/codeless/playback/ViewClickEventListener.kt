/*
 * Callback that runs when the highlight animation for a recorded event ends, and carries out that
 * event's action. For eventType "2" it either checks the view's text against event.verifyText or
 * simulates a long click. Any other type simulates a click through proxyClickView. After a
 * successful step it sends message 1, so UiHandler moves to the next event. A failed check instead
 * shows a toast, adds one to the failure count and finishes the play task.
 */
package com.zalrerio.codeless.playback

import android.view.View
import android.widget.TextView

import com.zalrerio.codeless.playback.model.EventData
import com.yt.util.ToastUtils

import kotlin.jvm.internal.Ref

class ViewClickEventListener(
    private val eventType: String,
    private val verifyOp: Ref.BooleanRef,
    private val view: View,
    private val event: EventData,
    private val proxyClickView: View
) : PlayBackHelper.OnAnimatorListener {
    override fun onAnimationEnd() {
        if (eventType == "2") {
            if (verifyOp.element) {
                // A view that is not a TextView, or one with null text, is checked as an empty
                // string.
                val verifyRun =
                    (view as? TextView)?.text?.toString()?.trim() ?: ""
                // Example: shown text "Total: 12" with verifyText "12" passes when dim matching is
                // on and fails with exact matching.
                val verifyResult = if (event.verifyTextByDim()) {
                    //包含
                    verifyRun.contains(event.verifyText)
                } else {
                    //相同
                    verifyRun == event.verifyText

                }

                // This is set before the check, so it holds this message even when verification
                // passes.
                PlayBackHelper.lastVerifyRecord = "文本校验失败：${event.verifyText}----${
                    verifyRun

                }"

                if (!verifyResult) {
                    // 校验失败，结束本次回放。
                    ToastUtils.showShortToast(PlayBackHelper.lastVerifyRecord)
                    PlayBackHelper.handleFailedEventCount += 1
                    PlayBackHelper.finishPlayTask()
                    // Returning here skips message 1, so this listener does not advance
                    // currentIndex.
                    return
                }

            } else {
                PlayBackHelper.simulateLongClick(view)
            }
        } else {
            PlayBackHelper.simulateClick(proxyClickView, view)
        }

        // Reached after a passed verification, a long click or a click.
        PlayBackHelper.uiHandler.sendEmptyMessage(1)
    }
}
