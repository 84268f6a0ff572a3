/*
 * Extension functions that show and hide a CrmLoading on a FragmentActivity, and they find it
 * through one shared tag, the class name. Both ignore a null receiver, run on the UI thread, skip
 * a finishing activity and print any exception instead of throwing it.
 */
package com.syvatro.baseui.widgets.loading

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

/**
 * 展示common Loading
 */
fun FragmentActivity?.showLoadingKtx(
    cancel: Boolean = true,
    dismissListener: DialogInterface.OnDismissListener? = null
) {
    if (this == null) return
    runOnUiThread {
        if (!isFinishing) {
            runCatching {
                val tag = CrmLoading::class.java.name
                CrmLoading().apply {
                    isCancelable = cancel //是否可以通过返回键关闭
                    this.dismissListener = dismissListener
                    // show commits asynchronously, so the fragment cannot be found by its tag
                    // until the pending transactions run.
                    show(supportFragmentManager, tag)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}

/**
 * 隐藏common Loading
 */
fun FragmentActivity?.hideLoadingKtx() {
    if (this == null) return
    runOnUiThread {
        if (!isFinishing) {
            runCatching {
                val tag = CrmLoading::class.java.name
                // Runs any pending show first so a dialog shown just before is found.
                supportFragmentManager.executePendingTransactions()
                val loading = supportFragmentManager.findFragmentByTag(tag) as? CrmLoading
                loading?.let {
                    // commitAllowingStateLoss lets the removal go ahead even after state is saved,
                    // and the call that follows applies it at once.
                    supportFragmentManager.beginTransaction().remove(it)
                        .commitAllowingStateLoss()
                    supportFragmentManager.executePendingTransactions()
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
