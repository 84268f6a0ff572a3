/*
 * Runs five network checks in a fixed order on a background thread, shows each result as a row in
 * a list, and posts the finished list to the chat robot. Callers can style the toolbar through
 * startMe, and init reads those extras back before it attaches the adapter and starts the checks.
 * Checkers report progress through update, which only redraws the list. The CompositeDisposable
 * ties the running sequence to the activity's lifetime.
 */
package cn.zalrerio.feedback.netcheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalrerio.feedback.R
import cn.zalrerio.feedback.dd.DingDingRobot
import cn.zalrerio.feedback.netcheck.checker.DnsCheck
import cn.zalrerio.feedback.netcheck.checker.NetWorkPermissionChecker
import cn.zalrerio.feedback.netcheck.checker.PingChecker
import cn.zalrerio.feedback.netcheck.checker.PortChecker
import cn.zalrerio.feedback.netcheck.checker.Result
import cn.zalrerio.feedback.netcheck.checker.ResultUpdateListener
import cn.zalrerio.feedback.netcheck.checker.StaticResChecker

import com.zalrerio.codeless.agent.PluginAgent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_net_check.*

class NetCheckActivity : AppCompatActivity(), ResultUpdateListener {
    // update never changes this list; it only redraws, so each row shows whatever state its Result
    // object currently holds.
    private val mAdapter = NetCheckAdapter(arrayListOf())
    // Holds the running check so that stopCheck and onDestroy can dispose of it.
    private val mCompositeDisposable = CompositeDisposable()

    companion object {

        private const val TOOLBAR_ICON_RES = "toolbarIconRes"
        private const val TOOLBAR_BG_COLOR_RES = "toolbarBgColorRes"
        private const val TOOLBAR_TITLE_COLOR_RES = "toolbarTitleColorRes"

        // -1 means "not set": only non-negative ids are put into the intent, and init applies only
        // the non-negative extras it finds, so startMe(ctx) leaves the toolbar as laid out.
        fun startMe(context: Context, @DrawableRes toolbarIconRes: Int = -1, @ColorRes toolbarBgColorRes: Int = -1, @ColorRes toolbarTitleColorRes: Int = -1) {
            val intent = Intent(context, NetCheckActivity::class.java)
            if (toolbarIconRes >= 0) intent.putExtra(TOOLBAR_ICON_RES, toolbarIconRes)
            if (toolbarBgColorRes >= 0) intent.putExtra(TOOLBAR_BG_COLOR_RES, toolbarBgColorRes)
            if (toolbarTitleColorRes >= 0) intent.putExtra(TOOLBAR_TITLE_COLOR_RES, toolbarTitleColorRes)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_net_check)
        init()
        PluginAgent.onActivityCreate(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        setSupportActionBar(toolbar)
        intent?.let {
            val toolbarIconRes = it.getIntExtra(TOOLBAR_ICON_RES, -1)
            val toolbarBgColorRes = it.getIntExtra(TOOLBAR_BG_COLOR_RES, -1)
            val toolbarTitleColorRes = it.getIntExtra(TOOLBAR_TITLE_COLOR_RES, -1)
            if (toolbarIconRes >= 0) {
                toolbar.setNavigationIcon(toolbarIconRes)
            }
            if (toolbarBgColorRes >= 0) {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, toolbarBgColorRes))
            }
            if (toolbarTitleColorRes >= 0) {
                tvTitle.setTextColor(ContextCompat.getColor(this, toolbarTitleColorRes))
            }
        }
        rv.adapter = mAdapter
        rv.setHasFixedSize(false)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        startCheck()
    }

    override fun update(result: Result) {
        // check(this) runs on the worker thread, so any call that arrives there is moved to the UI
        // thread before it touches the adapter.
        runOnUiThread {
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun startCheck() {
        // Disposing of any earlier run first keeps two check sequences from filling the same list.
        stopCheck()
        mAdapter.mData.clear()
        // On success the list is reported from the main thread; an exception from any checker ends
        // the sequence and shows a short toast instead.
        mCompositeDisposable.add(Flowable.fromCallable {
            // Each result is posted to the UI thread before its check starts, so the row appears as the check runs.
            // The checks run one after another on one new thread.
            val permissionChecker = NetWorkPermissionChecker(this)
            runOnUiThread { mAdapter.mData.add(permissionChecker.result); mAdapter.notifyDataSetChanged() }
            permissionChecker.check(this)
            val pingChecker = PingChecker(this)
            runOnUiThread { mAdapter.mData.add(pingChecker.result); mAdapter.notifyDataSetChanged() }
            pingChecker.check(this)
            val dnsChecker = DnsCheck(this)
            runOnUiThread { mAdapter.mData.add(dnsChecker.result); mAdapter.notifyDataSetChanged() }
            dnsChecker.check(this)
            val portChecker = PortChecker(this)
            runOnUiThread { mAdapter.mData.add(portChecker.result); mAdapter.notifyDataSetChanged() }
            portChecker.check(this)
            val staticResChecker = StaticResChecker(this)
            runOnUiThread { mAdapter.mData.add(staticResChecker.result); mAdapter.notifyDataSetChanged() }
            staticResChecker.check(this)
            // The list that the adapter shows is passed downstream, so the report holds the final
            // state of every row.
            mAdapter.mData
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> DingDingRobot.sendWhiteScreenCheckResult(applicationContext, list) }, { e -> Toast.makeText(this, "检查出错:" + e.message, Toast.LENGTH_SHORT).show() }))
    }

    private fun stopCheck() {
        // clear disposes of the subscriptions but, unlike dispose, leaves the container usable for
        // the next startCheck.
        mCompositeDisposable.clear()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops later success or error callbacks from reaching
        // this activity.
        stopCheck()
        super.onDestroy()
        PluginAgent.onActivityDestroy(this)
    }
}
