/*
 * Shows a draggable floating badge for the current shop visit, driven by the shared
 * `InShopJob.data`. `start()` must run before anything is drawn. It restores the saved vertical
 * position from `InShopViewUtil`, then either draws the in-shop minutes once or, when `qcStatus`
 * is 0, starts a once-per-second ticker that switches between in-shop info, the quality-check
 * countdown and restarting `InShopJob` according to the current time. Touch handling moves the
 * badge by changing its bottom margin within `InShopViewUtil` bounds, saves the result on release,
 * and treats a small move as a click. `stop()` cancels the ticker and can also hide the view.
 */
package com.yt.crm.basebiz.flows.visit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.zalrerio.storage.MmkvCache

import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ktx.txt
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.basebiz.flows.CrmFlows
import com.syvatro.baseui.R

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class InShopView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Y of the `ACTION_DOWN` point in the view's own coordinates. It is not updated on move: `e.y`
     * is relative to the view, and the view follows the finger, so each move delta is measured
     * against the press point.
     */
    private var mY = 0F

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    mY = e.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // Dragging only works when the parent gives `RelativeLayout` params; otherwise
                    // the cast yields null and the move is ignored. A downward finger move gives a
                    // positive `moveY`, which lowers the bottom margin. For example, a margin of
                    // 300 with a 40px move down becomes 260, then is clamped to [min, max].
                    val params = this.layoutParams as? RelativeLayout.LayoutParams
                    val moveY = e.y - mY
                    params?.apply {
                        setMargins(
                            0,
                            0,
                            0,
                            min(max(bottomMargin - moveY, InShopViewUtil.getMinMargin()), InShopViewUtil.getMaxMargin()).toInt()
                        )
                        layoutParams = this
                    }
                }
                // The saved margin still holds the position from before this drag, so `diffY` is
                // the total distance dragged. For example, saved 200 and now 210 gives 10, which
                // is under 20px and counts as a click.
                MotionEvent.ACTION_UP -> {
                    val params = this.layoutParams as? RelativeLayout.LayoutParams
                    params?.let {
                        // 位移很小时视为点击
                        val diffY = abs(InShopViewUtil.getBottomMargin() - it.bottomMargin)
                        if (diffY < 20F) {
                            performClick()
                        }
                        // Saved even after a click, so the next `start()` restores exactly this
                        // position.
                        InShopViewUtil.setBottomMargin(it.bottomMargin.toFloat())
                    }
                }
                else -> {}
            }
        }

        // Every event is consumed, which keeps `ACTION_MOVE` and `ACTION_UP` coming to this view
        // after `ACTION_DOWN`.
        return true
    }

    /**
     * Per-second quality-check ticker; null whenever none is running.
     */
    private var mCheckTimber: Disposable? = null

    /**
     * 开始任务
     */
    fun start() {
        // Without visit data the badge is hidden and any ticker stopped.
        if (InShopJob.data == null) {
            stop(true)
            return
        }

        // 重置一下位置
        stop()
        // The preceding `stop()` keeps visibility but cancels an earlier ticker, so repeated
        // `start()` calls do not stack tickers. The margin falls back to the minimum when none was
        // saved.
        val params = this.layoutParams as? RelativeLayout.LayoutParams
        params?.apply {
            bottomMargin = InShopViewUtil.getBottomMargin().toInt()
            layoutParams = this
        }

        // 刷新页面
        InShopJob.data?.let { data ->
            if (data.qcStatus == null || data.qcStatus != 0) {
                // For any `qcStatus` other than 0, the info is drawn once with no ticker, so its
                // minute count only changes on the next `start()`.
                showInShopInfo(data)
            } else {
                showCheck(data)
            }
        }

        // 去核销
        bindSimpleClickListener {
            // The ids are read from `InShopJob.data` at click time and may be null.
            CrmScheme.goLeaveShopSignOff(context, InShopJob.data?.visitId, InShopJob.data?.shopId)
        }
    }

    // 显示质检
    @SuppressLint("CheckResult")
    private fun showCheck(data: DataInShopCheck) {
        // 倒计时
        mCheckTimber = Flowable
            .interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .onBackpressureBuffer()
            .subscribe({ _ ->
                val diff = System.currentTimeMillis()
                // `diff` is the current time, not a difference. The checks run in order: past
                // `endQcTime` restarts the job, past `startQcTime` shows the check, otherwise
                // shows in-shop info.
                if (diff > data.endQcTime) {
                    // 质检结束
                    InShopJob.start()
                } else if (diff > data.startQcTime) {
                    // 质检中
                    showQc(data)
                } else {
                    // 进店流程
                    showInShopInfo(data)
                }
            }, {
                // On a ticker error the badge keeps whatever it last drew.
                stop()
                it.printStackTrace()
            })
    }

    private fun showSelf() {
        // The view stays as it is while the sign-off page flag is set; this method never hides it.
        if (!CrmFlows.isInLeaveShopSignOffActivity) {
            visibility = View.VISIBLE
        }
    }

    // 显示进店信息
    private fun showInShopInfo(data: DataInShopCheck) {
        val enterTime = data.enterTime
        // Without a positive enter time nothing is redrawn, and the view keeps its earlier content
        // and visibility.
        if (enterTime == null || enterTime <= 0L) {
            return
        }
        showSelf()
        setBackgroundResource(R.drawable.bg_in_shop_flow)
        findViewById<TextView?>(R.id.tvTitle)?.txt("进店中\n${calculateInShopTime(enterTime)}分钟")
        findViewById<TextView?>(R.id.tvDesc)?.visibility = View.GONE
    }

    // 显示质检
    private fun showQc(data: DataInShopCheck) {
        val enterTime = data.enterTime
        val qcTime = data.endQcTime
        if (enterTime == null || enterTime <= 0L || qcTime <= 0L) {
            return
        }
        showSelf()
        setBackgroundResource(R.drawable.bg_in_shop_check_flow)
        findViewById<TextView?>(R.id.tvTitle)?.txt("质检: 剩${calculateQcTime(qcTime)}")
        findViewById<TextView?>(R.id.tvDesc)?.visibility = View.VISIBLE
        findViewById<TextView?>(R.id.tvDesc)?.txt("进店中${calculateInShopTime(enterTime)}分钟")

        // Called on every tick; `showQcPop`'s own checks keep repeat calls from showing the dialog
        // again.
        showQcPop(qcTime, data.visitId, data.shopId)
    }

    private fun showQcPop(qcEndTime: Long, visitId: String?, shopId: String?) {
        val nowRun = System.currentTimeMillis()
        if (visitId.isNullOrBlank() || shopId.isNullOrBlank() || nowRun >= qcEndTime) return
        // 同一次拜访只弹一次
        if (visitId == MmkvCache.getString("QC_VISIT_ID", null)) return
        MmkvCache.putString("QC_VISIT_ID", visitId)
        QcPopDialog.show(visitId, shopId, qcEndTime)
    }

    /**
     * 停止任务
     */
    fun stop(hideUi: Boolean = false) {
        if (hideUi) {
            // Only an explicit `true` hides the badge; the plain `stop()` inside `start()` leaves
            // it visible.
            visibility = View.GONE
        }
        mCheckTimber?.dispose()
        mCheckTimber = null
    }

    /**
     * `endTime` holds the enter time. Elapsed seconds are clamped at 0 and floored to whole
     * minutes, e.g. 150s gives "2".
     */
    private fun calculateInShopTime(endTime: Long): String {
        val diff = (System.currentTimeMillis() - endTime) / 1000
        val diffValue = if (diff < 0) 0L else diff
        return if (diffValue < 60) {
            // 小于1分钟，分钟显示0
            "0"
        } else {
            // 大于1分钟，显示xx分钟
            "${diffValue / 60}"
        }
    }

    /**
     * Remaining time is shown in seconds below a minute, otherwise in floored minutes, e.g. 125s
     * gives 2 minutes.
     */
    private fun calculateQcTime(endTime: Long): String {
        val diff = (endTime - System.currentTimeMillis()) / 1000
        val diffValue = if (diff < 0) 0L else diff
        return if (diffValue < 60) {
            "${diffValue}秒"
        }else {
            "${diffValue / 60}分钟"
        }
    }

}
