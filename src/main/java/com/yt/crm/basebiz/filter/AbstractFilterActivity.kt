/*
 * Base class for list screens with a search filter. It lazily attaches a SearchManager that reads
 * its settings from this activity, and registers the activity as an action consumer that reacts to
 * filter actions passing through the chain. Subclasses supply the side filter view, drawer opening
 * and trace binding, and must call bindSearchManager. When an option needs a value picked
 * elsewhere, the option is kept in requestOption. An address picker or an external screen then
 * produces the value, which goes back to the manager as an UpdateOption action.
 */
package com.yt.crm.basebiz.filter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.isSpecialArea
import cn.zalrerio.vm.search.ActionConsumer
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.Configurable
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.zalrerio.ktx.Nullable
import com.yt.crm.base.ui.activity.BaseCrmActivity
import java.util.Calendar
import kotlin.Pair

abstract class AbstractFilterActivity : BaseCrmActivity(), ActionConsumer, Configurable {

    /**
     * Attaching happens on first access, and config points the manager at this activity's
     * Configurable overrides.
     */
    protected val searchManager: SearchManager by lazy {
        SearchManager.attach(this@AbstractFilterActivity).apply {
            config = this@AbstractFilterActivity
        }
    }
    private val REQUEST_CODE = 11
    /**
     * The option behind the latest CallNav, kept so a later activity result can be applied to it;
     * each CallNav overwrites it.
     */
    private var requestOption: SearchFilterOptionVO? = null

    open fun getOpenSideView():View?{
        return null
    }

    /**
     * The side filter view must already exist when this runs; the open-side view is optional.
     */
    protected fun bindSearchManager() {
        getOpenSideView()?.let { searchManager.bindOpenSide(it) }
        searchManager.bindSideFilter(getSideFilterView())
        searchManager.addConsumer(this)
    }

    /**
     * Actions are inspected for side effects but never replaced: every action, handled or not,
     * continues through chain.process.
     */
    override fun consume(chain: ActionConsumer.Chain): SearchAction {
        val action = chain.action()
        if (action is SearchAction.CallNav) {
            action.option?.apply {
                requestOption = this
                // Area options use the in-app address picker, preselected from the current
                // optionValue; the chosen id and name are written into the same option object
                // before it is dispatched.
                if (this.isSpecialArea()) {
                    FilterAddressSelector(this@AbstractFilterActivity, this.optionValue)
                        .show { id: String, name: String ->
                            searchManager.addAction(SearchAction.UpdateOption(this.apply {
                                optionCode = optionCode
                                optionValue = id
                                showValue = name
                            }))
                        }
                } else {
                    // Any other option opens extValue as a Uri; the result is read in
                    // onActivityResult from the "value" and "showValue" extras.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(extValue))
                    startActivityForResult(intent, REQUEST_CODE)
                }
            }.let { Nullable(it) }
        }
        if(action is SearchAction.HeartBeat) {
            // The drawer opens only for heartbeats scoped to OPEN_SIDE.
            if(action.actionScope == ActionScope.OPEN_SIDE) {
                openSideDrawer()
            }
        }
        if(action is SearchAction.RedPill) {
            when(action.event) {
                SearchAction.RedPill.OPEN_SIDE ->{
                    bindOpenTrace()
                }
                SearchAction.RedPill.KEYWORD_INPUT,
                SearchAction.RedPill.SIDE_CONFIRM,
                SearchAction.RedPill.SIDE_RESET ->{
                }
            }
        }
        return chain.process(action)
    }

    abstract fun getSideFilterView(): View

    abstract fun openSideDrawer()

    abstract fun bindOpenTrace()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE) {
            // A result that arrives when no option is stored is dropped.
            val optionVO = requestOption ?: return
            val value = data?.getStringExtra("value")
            val showValue = data?.getStringExtra("showValue")
            // If either extra is missing, the matching field is set to null.
            searchManager.addAction(SearchAction.UpdateOption(optionVO.apply {
                optionCode = optionCode
                this.optionValue = value
                this.showValue = showValue
            }))
        }
    }

    /**
     * Date choices have no lower bound and end at the current time.
     */
    override fun minMaxDate(): Pair<Calendar?, Calendar?> {
        return Pair(null, Calendar.getInstance())
    }

    override fun actionScope(): ActionScope {
        return ActionScope.CONTENT
    }

    /**
     * The given scope is ignored; a reset always targets the side filter.
     */
    override fun resetActionScope(actionScope: ActionScope): ActionScope {
        return ActionScope.SIDE
    }

    override fun searchManager(): SearchManager {
        return searchManager
    }

    override fun onDestroy() {
        SearchManager.detach(this)
        super.onDestroy()
    }
}
