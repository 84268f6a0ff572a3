/*
 * Base activity that implements BaseCrmInterface by handing loading indicators and toasts to
 * library helpers, and by running dialog and fragment changes through the support fragment
 * manager. Fragment methods commit synchronously with state loss allowed, then flush any queued
 * transactions, so the change has taken effect when the call returns. Dialog show and hide run on
 * the UI thread inside runCatching, so a failing transaction is printed rather than thrown to the
 * caller. The shared CompositeDisposable is cleared in onDestroy, and the toolbar home button
 * finishes the activity.
 */
package com.yt.crm.base.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle
import cn.zalrerio.ui.widget.dialog.YTDialogItemText
import cn.zalrerio.vm.base.HvmBaseActivity
import cn.zalrerio.vm.base.StatusLayer
import cn.yt.performance.collect.pageTracer.TracePerformanceActivity
import com.yt.crm.base.interfaces.BaseCrmInterface
import com.yt.crm.base.ktx.logE
import com.yt.crm.base.util.CrmToast
import com.syvatro.baseui.widgets.loading.hideLoadingKtx
import com.syvatro.baseui.widgets.loading.showLoadingKtx
import io.reactivex.disposables.CompositeDisposable

open class BaseCrmActivity : TracePerformanceActivity(), BaseCrmInterface {
    /**
     * clear() disposes every Disposable held so far but leaves the container usable, so anything
     * added afterwards is still tracked.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated from saved state; it is only
        // logged and passed on unchanged.
        if (savedInstanceState != null) {
            logE("onCreate: savedInstanceState is not null")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the action bar's up arrow; returning true consumes the event so the
        // superclass never sees it.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideLoading() {
        hideLoadingKtx()
    }

    /**
     * The no-argument form always makes the loading indicator cancelable.
     */
    open fun showLoading() {
        showLoadingKtx(true)
    }

    override fun showLoading(cancel: Boolean) {
        showLoadingKtx(cancel)
    }

    override fun showLoading(containerId: Int, cancel: Boolean) {
        showLoadingKtx(cancel)
    }

    override fun showStatus(status: StatusLayer.Status, containerId: Int, message: String?) {
    }


    override fun showStatus(status: StatusLayer.Status, message: String?) {
    }

    override fun showPromptDialog(msg: String?) {
        msg?.let {
            YTCommonDialog.DialogBuilder(this)
                .setItemText(YTDialogItemText(it))
                .setItemBtn(object : YTDialogItemCrmBtnSingle("确定") {})
                .builder()
        }
    }

    override fun showDialog(fragment: DialogFragment?) {
        if (fragment == null) {
            return
        }
        // runOnUiThread runs at once when already on the main thread and posts otherwise, so
        // callers on any thread are accepted.
        runOnUiThread {
            // DialogFragment.show commits without allowing state loss, so a call after
            // onSaveInstanceState throws IllegalStateException; runCatching catches it and only
            // prints the stack trace.
            runCatching {
                // Showing a fragment that is already added throws, so the instance is first
                // removed synchronously through hideDialog, which runs inline because this block
                // is already on the main thread.
                if (fragment.isAdded) {
                    hideDialog(fragment)
                }
                val ft = supportFragmentManager.beginTransaction()
                // The tag is the dialog's class name, so at most one dialog per class is shown: an
                // older instance of the same class is removed in the same transaction that shows
                // the new one.
                val prevDialog = supportFragmentManager.findFragmentByTag(fragment.javaClass.name)
                if (prevDialog != null) {
                    ft.remove(prevDialog)
                }
                fragment.show(ft, fragment.javaClass.name)
                // show() only schedules its commit; flushing here makes the dialog attached before
                // the block ends.
                supportFragmentManager.executePendingTransactions()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun hideDialog(fragment: DialogFragment?) {
        if (fragment == null) {
            return
        }
        runOnUiThread {
            runCatching {
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(fragment!!)
                // Committing now with state loss allowed removes the dialog even after the state
                // has been saved, and before this method returns.
                ft.commitNowAllowingStateLoss()
                supportFragmentManager.executePendingTransactions()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun getAct(): HvmBaseActivity {
        // This compiles only because the superclass chain makes this activity an HvmBaseActivity.
        return this
    }

    protected fun addFragment(id: Int, fragment: Fragment) {
        // The fragment is added without a tag or back-stack entry, so calling this twice with the
        // same id leaves two fragments in that container.
        supportFragmentManager.beginTransaction()
            .add(id, fragment)
            .commitNowAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * 前经。替换fragment
     * @param id
     * @param fragment
     */
    fun replaceFragment(id: Int, fragment: Fragment) {
        // Replace removes every fragment currently in the container; with no back-stack entry,
        // Back cannot bring them back.
        supportFragmentManager.beginTransaction()
            .replace(id, fragment)
            .commitNowAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * 前经后纳，替换fragment
     * @param id
     * @param fragment
     */
    fun replaceBackwardFragment(id: Int, fragment: Fragment, backTag: String?) {
        val transaction: FragmentTransaction =
            supportFragmentManager.beginTransaction().replace(id, fragment)
        transaction.addToBackStack(backTag)
        transaction.commitNowAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * 前经后纳，替换fragment
     * @param id
     * @param fragment
     */
    fun replaceBackwardFragment(
        id: Int,
        fragment: Fragment,
        backTag: String?,
        animIn: Int,
        animOut: Int,
    ) {
        val transaction: FragmentTransaction =
            supportFragmentManager.beginTransaction().setCustomAnimations(animIn, animOut)
                .replace(id, fragment)
        transaction.addToBackStack(backTag)
        transaction.commitNowAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    override fun showToast(msg: String?) {
        CrmToast.showToast(msg, this)
    }

    override fun onDestroy() {
        // Subscriptions are dropped before super.onDestroy so their callbacks stop reaching this
        // activity while it is torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }

   open fun isValid():Boolean{
       // This reports true for an activity that is finishing but not yet destroyed; it turns false
       // only once onDestroy has run.
       return !isDestroyed
    }

    override fun onLowMemory() {
        logE("onLowMemory")
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        // The level is the framework's trim-memory constant, logged unchanged.
        logE("onTrimMemory:$level")
        super.onTrimMemory(level)
    }
}
