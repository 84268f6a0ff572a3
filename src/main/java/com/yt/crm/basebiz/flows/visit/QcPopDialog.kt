/*
 * Pops a non-cancelable dialog that counts down to the end of a visit's quality check and offers
 * to open leave-shop sign-off. `show()` packs the visit id, shop id and end time into arguments
 * and attaches the dialog to the app's top activity. `onViewCreated` reads those arguments, wires
 * both buttons and starts a main-thread per-second countdown. The countdown is disposed on
 * timeout, on error, or in `onDestroyView`.
 */
package com.yt.crm.basebiz.flows.visit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.application.BaseApplication
import com.yt.crm.base.ktx.KtxActivity
import com.yt.crm.base.ktx.txt
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment
import com.yt.mall.AppCoreRuntime
import com.syvatro.baseui.databinding.ViewInShopCheckBinding

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class QcPopDialog : BaseCrmDialogFragment() {

    companion object {

        private const val SHOP_ID = "SHOP_ID"
        private const val VISIT_ID = "VISIT_ID"
        private const val END_QC_TIME = "END_QC_TIME"

        fun show(visitId: String, shopId: String, endQcTime: Long) {
            val bundle = Bundle().apply {
                putString(VISIT_ID, visitId)
                putString(SHOP_ID, shopId)
                putLong(END_QC_TIME, endQcTime)
            }
            val fragment = QcPopDialog().apply {
                arguments = bundle
                isCancelable = false
            }
            // Nothing is shown unless the application is a `BaseApplication` and its top activity
            // is a `FragmentActivity`.
            val topActivity = (AppCoreRuntime.application as? BaseApplication)?.activitiesInfo?.topActivity
            if (topActivity is FragmentActivity) {
                val oldFg = topActivity.supportFragmentManager.findFragmentByTag(QcPopDialog::class.java.name)
                // Looks up an existing fragment under the class-name tag and skips showing when
                // one is visible.
                if (oldFg == null || !oldFg.isVisible) {
                    with(KtxActivity) {
                        topActivity.showDialogFragment(fragment)
                    }
                }
            }
        }

    }

    private var mBinding: ViewInShopCheckBinding? = null
    private var mDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ViewInShopCheckBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shopId = arguments?.getString(SHOP_ID)
        val visitId = arguments?.getString(VISIT_ID)
        // A missing end time becomes 0, so the first tick already shows the timeout text.
        val endQcTime = arguments?.getLong(END_QC_TIME) ?: 0L
        // Without both ids the buttons cannot work, so the dialog closes at once.
        if (shopId == null || visitId == null) {
            dismissAllowingStateLoss()
            return
        }
        mBinding?.btnCancel?.bindSimpleClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.btnConFirm?.bindSimpleClickListener {
            CrmScheme.goLeaveShopSignOff(context, visitId, shopId)
            dismissAllowingStateLoss()
        }
        // The initial delay of 0 makes the first tick fire immediately, and ticks run on the main
        // thread, where the binding's views are updated.
        mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .onBackpressureBuffer()
            .subscribe({
                val nowRun = System.currentTimeMillis()
                // Once the end time is reached, the remaining-time label is hidden, the timeout
                // text is set and the ticker stops.
                if (nowRun >= endQcTime) {
                    mBinding?.tvRestTime?.visibility = View.GONE
                    mBinding?.tvTime?.txt("已超时")
                    clearCountDown()
                } else {
                    mBinding?.tvTime?.txt(calculateTime(nowRun, endQcTime))
                }
            }, {
                clearCountDown()
                it.printStackTrace()
            })
    }

    override fun onDestroyView() {
        // Disposed before the view goes away so no later tick writes to a torn-down layout.
        clearCountDown()
        super.onDestroyView()
    }

    /**
     * Formats the remaining time as minutes:seconds, with seconds zero-padded and minutes not. For
     * example, 125000 ms gives `all` = 125 and "2:05".
     */
    private fun calculateTime(now: Long, endTime: Long): String {
        val all = (endTime - now) / 1000
        val sec = all % 60
        return "${all / 60}:${if (sec > 9L) sec else "0$sec"}"
    }

    private fun clearCountDown() {
        mDisposable?.dispose()
        mDisposable = null
    }

}
