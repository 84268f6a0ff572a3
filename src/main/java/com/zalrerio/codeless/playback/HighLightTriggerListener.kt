/*
 * Animator listener that runs when a highlight animation ends. It removes the highlight drawable
 * from the view's overlay when asked to, and then notifies an optional playback callback.
 */
package com.zalrerio.codeless.playback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View

class HighLightTriggerListener(
    private val removeOverlay: Boolean,
    private val view: View,
    private val drawable: Drawable,
    private val listener: PlayBackHelper.OnAnimatorListener?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        if (removeOverlay) {
            view.overlay.remove(drawable)
        }
        // The callback runs after the overlay is removed, so the next step sees the view without
        // the highlight.
        listener?.onAnimationEnd()
    }
}
