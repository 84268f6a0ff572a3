/*
 * Shows a load-more footer made of a looping Lottie animation stacked above a small grey status
 * line inside a centred vertical layout. Construction loads the three hint strings first, then
 * builds the views and starts the animation. The layout calls setNoMoreData, onStartAnimator and
 * onFinish, and they switch the animation and text between loading, done and no-more states. The
 * mNoMoreData flag gates both onStartAnimator and onFinish, so the no-more text stays put until
 * setNoMoreData(false) clears it.
 */
package com.brinerex.footer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.zalrerio.ui.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import com.jcodecraeer.xrecyclerview.LottieReflectUtils
import com.brinerex.api.RefreshFooter
import com.brinerex.api.RefreshLayout
import com.brinerex.internal.InternalAbstract
import com.brinerex.util.SmartUtil

/**
 * 有听加载动画
 */
class YTFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : InternalAbstract(context, attrs, defStyle),RefreshFooter {

    /**
     * These must be loaded before initView reads mLoadingHint, or Kotlin throws for an
     * uninitialized lateinit property.
     */
    private lateinit var mLoadingHint: String
    private lateinit var mLoadDoneHint: String
    private lateinit var mNoMoreHint: String
    /**
     * Changed only by setNoMoreData; while it is true, the start and finish callbacks leave the
     * view untouched.
     */
    private var mNoMoreData = false
    private var mAnimView: LottieAnimationView? = null
    private var mStatusTv: TextView? = null
    private lateinit var mContentView: LinearLayout
    private fun initView() {
        mContentView = LinearLayout(context)
        val lp = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
        mContentView.gravity = Gravity.CENTER
        mContentView.layoutParams = lp
        mContentView.orientation = LinearLayout.VERTICAL
        mContentView.minimumHeight = SmartUtil.dp2px(62f)
        addView(mContentView)
        try {
            val view = LottieAnimationView(context)
            // If the listener's onResult is called, the animation view is switched to the static
            // footer drawable.
            LottieReflectUtils.reflectFailureListener(view, object : LottieListener<Throwable?> {
                override fun onResult(t: Throwable?) {
                    replaceLottieView()
                }
            })
            val alp = LinearLayout.LayoutParams(SmartUtil.dp2px(24f), SmartUtil.dp2px(24f))
            alp.bottomMargin = SmartUtil.dp2px(4f)
            // Index 0 places the animation above the status text, which is added to the vertical
            // layout afterwards.
            mContentView.addView(view, 0, alp)
            view.repeatCount = ValueAnimator.INFINITE
            view.setImageAssetsFolder("ytloading")
            // This is assigned before setAnimation, so if loading the asset throws,
            // replaceLottieView can still reach this view.
            mAnimView = view
            view.setAnimation("ytloading/ytloading.json")
        } catch (e: Exception) {
            replaceLottieView()
        }
        mStatusTv = TextView(context)
        val tlp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        mStatusTv?.setTextColor(Color.parseColor("#B0B0B0"))
        mStatusTv?.setText(mLoadingHint)
        mStatusTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        mContentView.addView(mStatusTv, tlp)
        // Playback starts at once, so a newly built footer already shows the loading state.
        mAnimView?.playAnimation()
    }

    private fun initStatusHint() {
        mLoadingHint = context.getString(R.string.listview_loading)
        mLoadDoneHint = context.getString(R.string.loading_done)
        mNoMoreHint = context.getString(R.string.nomore_loading)
    }

    /**
     * This is the fallback used when the Lottie asset cannot be shown; it swaps in a static image
     * on the same view.
     */
    private fun replaceLottieView() {
        mAnimView?.clearAnimation()
        mAnimView?.setImageResource(R.drawable.refresh_footer_static)
    }

    /**
     * While mNoMoreData is set, nothing happens here, so a new load attempt does not bring back
     * the spinner over the no-more text.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (!mNoMoreData){
            mAnimView?.playAnimation()
            mAnimView?.visibility = VISIBLE
            mStatusTv?.text = mLoadingHint
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // This only acts when the state changes, so repeated calls with the same value do nothing;
        // the method returns true either way.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData
            if (noMoreData) {
                mAnimView?.pauseAnimation()
                mAnimView?.visibility = GONE
                mStatusTv?.setText(mNoMoreHint)
            } else {
                mAnimView?.playAnimation()
                mAnimView?.visibility = VISIBLE
                mStatusTv?.setText(mLoadingHint)
            }
        }
        return true
    }

    /**
     * The animation is paused on its current frame rather than reset. The method returns 0 on
     * every call.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean):Int {
        if (!mNoMoreData){
            mAnimView?.pauseAnimation()
            mAnimView?.visibility = VISIBLE
            mStatusTv?.setText(mLoadDoneHint)
        }
        return 0
    }

    /**
     * The init block sits below the property declarations, so initializers such as mAnimView =
     * null run first and cannot wipe what initView assigns.
     */
    init {
        initStatusHint()
        initView()
    }
}
