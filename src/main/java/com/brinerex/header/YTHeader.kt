/*
 * Drives a pull-to-refresh header from a single Lottie animation split into two frame ranges.
 * While the user drags, onMoving scrubs frames 0 to RELEASE_FRAME in step with the pull percent.
 * Pulling past that point, or releasing, switches to an endless loop of frames RELEASE_FRAME to
 * ALL_FRAME. onFinish restores the first range and rewinds to frame 0, ready for the next pull.
 */
package com.brinerex.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import cn.zalrerio.ui.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import com.jcodecraeer.xrecyclerview.LottieReflectUtils
import com.brinerex.api.RefreshHeader
import com.brinerex.api.RefreshLayout
import com.brinerex.internal.InternalAbstract
import com.brinerex.util.SmartUtil
import kotlin.math.min

/**
 * 有听header
 */
class YTHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : InternalAbstract(context, attrs, defStyle),RefreshHeader {

    companion object {
        /**
         * Frames 0 to RELEASE_FRAME follow the finger; RELEASE_FRAME to ALL_FRAME form the
         * refreshing loop.
         */
        private const val ALL_FRAME = 89
        private const val RELEASE_FRAME = 43
    }

    private var mAnimView: LottieAnimationView? = null

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mAnimView?.setMinAndMaxFrame(0, RELEASE_FRAME)
        if (mAnimView?.isAnimating == true) mAnimView?.pauseAnimation()
        mAnimView?.frame = 0
        return 0
    }

    private fun startAnimation() {
        // The isAnimating guard keeps repeated move events from restarting the loop. If mAnimView
        // is null, the comparison is false and nothing happens.
        if (mAnimView?.isAnimating == false) {
            mAnimView?.setMinAndMaxFrame(RELEASE_FRAME, ALL_FRAME)
            mAnimView?.repeatCount = ValueAnimator.INFINITE
            mAnimView?.playAnimation()
        }
    }

    private fun initView() {
        try {
            val view = LottieAnimationView(context)
            LottieReflectUtils.reflectFailureListener(view, object : LottieListener<Throwable?> {
                override fun onResult(t: Throwable?) {
                    replaceLottieView()
                }
            })
            // The view is 150 by 66 dp with 10 dp above and below, centred horizontally.
            val lp = LayoutParams(SmartUtil.dp2px(150f), SmartUtil.dp2px(66f))
            lp.bottomMargin = SmartUtil.dp2px(10f)
            lp.topMargin = lp.bottomMargin
            lp.addRule(CENTER_HORIZONTAL)
            addView(view, 0, lp)
            view.setImageAssetsFolder("ytrefresh")
            mAnimView = view
            view.setAnimation("ytrefresh/ytrefresh.json")
        } catch (e: Exception) {
            replaceLottieView()
        }
    }

    private fun replaceLottieView() {
        mAnimView?.clearAnimation()
        mAnimView?.setImageResource(R.drawable.refresh_header_static)
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (isDragging) {
            // Example: percent 0.5 gives frame 21, which is shown. Percent 1.0 gives 43, still
            // shown. Percent 1.03 gives 44, which is over 43 and starts the loop. The cap at 44
            // only marks that the threshold has been crossed.
            val frame = min((percent * RELEASE_FRAME).toInt(),RELEASE_FRAME+1)
            if (frame > RELEASE_FRAME) {
                startAnimation()
            } else {
                // maxFrame is ALL_FRAME after a loop has run, so the drag range is restored before
                // seeking.
                if (mAnimView?.maxFrame?.toInt() != RELEASE_FRAME) {
                    mAnimView?.setMinAndMaxFrame(0, RELEASE_FRAME)
                }
                if (mAnimView?.isAnimating == true) mAnimView?.pauseAnimation()
                if (mAnimView?.frame != frame)  mAnimView?.frame = frame
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // This starts the loop even when the drag never went past RELEASE_FRAME.
        startAnimation()
    }

    init {
        initView()
    }
}
