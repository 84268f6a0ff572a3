/*
 * Supplies the search-manager wiring for a screen with a side filter drawer. The manager is
 * created lazily, attached to the activity, with the activity as its config; subclasses call
 * bindSearchManager once their views exist to bind the open-side and side-filter views and
 * register as a consumer. consume reacts to actions by type (refresh on a Refresh action, opening
 * the drawer on an open-side heartbeat, launching a picker on navigation) and always passes the
 * action on down the chain. A picker result returns through onActivityResult as an option update.
 */
package com.yt.hsp.visit.record

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity

import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.search.ActionConsumer
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.Configurable
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager

import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.ktx.Nullable

import java.util.Calendar

abstract class HspVisitRecordFilterActivity : AppCompatActivity(), ActionConsumer, Configurable {

    private val searchManager: SearchManager by lazy {
        SearchManager.attach(this).apply {
            config = this@HspVisitRecordFilterActivity
        }
    }

    private val mReqCode = 11
    protected fun bindOpenTrace(){
    }

    protected fun bindSearchManager() {
        getOpenSideView()?.also { searchManager.bindOpenSide(it) }
        searchManager.bindSideFilter(getSideFilterView())
        searchManager.addConsumer(this)
    }


    private var requestOption: SearchFilterOptionVO? = null

    /**
     * 侧边筛选的容器
     */
    abstract fun getSideFilterView(): View

    /**
     * 打开筛选抽屉
     */
    abstract fun openSideDrawer()

    /**
     * 打开侧边栏的视图
     */
    open fun getOpenSideView(): View? = null

    /**
     * 筛选完成
     */
    @CallSuper
    open fun refresh(optionList: List<SearchFilterOptionVO>?) {
    }

    override fun consume(chain: ActionConsumer.Chain): SearchAction {
        var action = chain.action()
        when (action) {
            is SearchAction.Refresh -> {
                refresh(action.getOptionList(ActionScope.SIDE))
            }
            is SearchAction.CallNav -> {
                action.option?.let {
                    requestOption = it
                    // Only one pending option is kept, so a second navigation before the first
                    // result returns overwrites it; the picker is whatever activity handles the
                    // extValue URI.
                    startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(it.extValue)), mReqCode)
                }
                Nullable(action.option)
            }
            is SearchAction.HeartBeat -> {
                if (action.actionScope == ActionScope.OPEN_SIDE) openSideDrawer()
            }

            is SearchAction.RedPill -> {
                when (action.event) {
                    SearchAction.RedPill.OPEN_SIDE -> bindOpenTrace()
                    SearchAction.RedPill.KEYWORD_INPUT,
                    SearchAction.RedPill.SIDE_CONFIRM,
                    SearchAction.RedPill.SIDE_RESET -> {
                    }
                }
            }

        }
        return chain.process(action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are dropped unless they are OK, carry request code 11 and a navigation option is
        // pending; a null data intent sets value and showValue to null.
        if (resultCode != Activity.RESULT_OK || requestCode != mReqCode) return
        val option = requestOption ?: return
        val value = data?.getStringExtra("value")
        val showValue = data?.getStringExtra("showValue")
        searchManager.addAction(SearchAction.UpdateOption(option.apply {
            this.optionCode = option.optionCode
            this.optionValue = value
            this.showValue = showValue
        }))
    }

    override fun searchManager(): SearchManager {
        return searchManager
    }

    override fun actionScope(): ActionScope {
        return ActionScope.CONTENT
    }

    override fun resetActionScope(actionScope: ActionScope): ActionScope {
        // Whatever scope is passed, the reset applies to the side scope.
        return ActionScope.SIDE
    }

    override fun minMaxDate(): Pair<Calendar?, Calendar> {
        // No lower bound; the upper bound is the current moment at the time of the call.
        return Pair(null, Calendar.getInstance())
    }

    @CallSuper
    override fun onDestroy() {
        // Detaches the manager before the base teardown runs.
        SearchManager.detach(this)
        super.onDestroy()
        PluginAgent.onActivityDestroy(this)
    }

}
