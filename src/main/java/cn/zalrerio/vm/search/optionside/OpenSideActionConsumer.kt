/*
 * Keeps an open-side filter in step with search actions passing through a consumer chain, and
 * shows it through the responder. Before the action is passed on, an OPEN_SIDE Update sets whether
 * the filter is enabled and selected. After the chain returns, a Refresh sets selection again from
 * the SIDE options. The responder is rebound after each change.
 */
package cn.zalrerio.vm.search.optionside

import cn.zalrerio.vm.model.search.OpenSideFilter
import cn.zalrerio.vm.search.AbstractActionConsumer
import cn.zalrerio.vm.search.ActionConsumer
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.util.OptionFinder

import com.zalrerio.ktx.box

class OpenSideActionConsumer(token: String, private val responder: OpenSideActionResponder) :
        AbstractActionConsumer(token, ActionScope.OPEN_SIDE) {
    private val openSideFilter = OpenSideFilter()

    override fun consume(chain: ActionConsumer.Chain): SearchAction {
        var action = chain.action()

        if (action is SearchAction.Update && action.actionScope == ActionScope.OPEN_SIDE) {
            // Enabled only when the update carries at least one filter; a null or empty list
            // disables it.
            this.openSideFilter.enable = !action.filterList.isNullOrEmpty()
            // Selection comes from OptionFinder walking the filter list from depth 0, testing each
            // item's isOptionChecked.
            this.openSideFilter.selected = OptionFinder.recursiveCallFilterList(action.filterList, 0) {
                it?.isOptionChecked.box()
            }
            responder.bindData(openSideFilter)
        }

        // Later consumers run here, so the Refresh check sees the action they return, not the one
        // received.
        action = chain.process(action)

        if (action is SearchAction.Refresh) {
            // After a refresh, selection shows whether any SIDE options are present, replacing the
            // value set by an Update.
            this.openSideFilter.selected = !action.getOptionList(ActionScope.SIDE).isNullOrEmpty()
            responder.bindData(openSideFilter)
        }
        return action
    }
}
