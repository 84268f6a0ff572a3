/*
 * Base for activities drawn as bottom dialogs: the window transition is set to an empty animation
 * on both open and close, and a content view is slid along translationY instead. A single animator
 * slot holds the running slide; each new slide cancels the one before, the exit slide finishes the
 * activity when it ends, and onDestroy cancels whatever is still running.
 */
package com.yt.crm.base.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.yt.utils.DisplayUtil
import com.syvatro.baseui.R

open class BaseCrmDialogActivity : BaseCrmActivity() {

    protected var mAnimator: ObjectAnimator? = null

    /**
     * Lazy, so the height is read once on first use; multiplying before dividing keeps integer
     * precision, e.g. 1999 * 8 / 10 = 15992 / 10 = 1599.
     */
    protected val mEightyPercentHeight by lazy {
        DisplayUtil.getDisplayHeight() * 8 / 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An empty pending transition replaces the system window animation so that only the view
        // slide is seen.
        overridePendingTransition(R.anim.empty, R.anim.empty)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition must follow finish to affect the closing transition.
        overridePendingTransition(R.anim.empty, R.anim.empty)
    }

    /**
     * Damping动画 由delta移动到初始位置
     *
     * @param view     animation view
     * @param delta    高度
     * @param duration 执行时间
     */
    protected fun animateBottomIn(view: View?, delta: Float, duration: Long = 300){
        if (view == null) {
            return
        }
        mAnimator?.cancel()
        // The view starts delta pixels below its resting place (for positive delta) and slides up
        // to 0; delta is often mEightyPercentHeight.
        val dialogEntryAnimation = ObjectAnimator.ofFloat(view, "translationY", delta, 0f)
        dialogEntryAnimation.duration = duration
        // With auto-cancel, starting another ObjectAnimator on the same target and property
        // cancels this one.
        dialogEntryAnimation.setAutoCancel(true)
        dialogEntryAnimation.start()
        mAnimator = dialogEntryAnimation
    }

    /**
     * Damping动画 初始高度移动到delta退出Activity
     *
     * @param view     animation view
     * @param delta    高度
     * @param duration 执行时间
     */
    protected fun animateBottomOut(view: View?, delta: Float, duration: Long = 300){
        if (view == null) {
            return
        }
        mAnimator?.cancel()
        val dialogExitAnimation = ObjectAnimator.ofFloat(view, "translationY", 0f, delta)
        dialogExitAnimation.duration = duration
        dialogExitAnimation.setAutoCancel(true)
        dialogExitAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // finish runs only after the view has slid out, and with the empty exit transition
                // nothing else animates.
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        dialogExitAnimation.start()
        mAnimator = dialogExitAnimation
    }

    override fun onDestroy() {
        mAnimator?.cancel()
        mAnimator = null
        super.onDestroy()
    }

}
