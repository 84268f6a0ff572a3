/*
 * Keeps the side-panel filter state for one search token, acting on each SearchAction whose scope
 * matches the side scope and then always passing the action down the chain. Two lists are held:
 * processList is the working copy that clicks, option updates and resets edit, and backupList is
 * the last committed state. Update sets both, CancelFilter rebuilds the working copy from the
 * backup, and ConfirmFilter copies the working copy into the backup. Most edits end by handing
 * processList to the responder, and Refresh gathers the checked options onto the action.
 */
package cn.zalrerio.vm.search.side

import android.text.TextUtils

import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.model.search.SideFilterList
import cn.zalrerio.vm.model.search.defaultOptionValue
import cn.zalrerio.vm.model.search.isSpecialDate
import cn.zalrerio.vm.model.search.isSpecialPrice
import cn.zalrerio.vm.model.search.isSpecialSelect
import cn.zalrerio.vm.search.AbstractActionConsumer
import cn.zalrerio.vm.search.ActionConsumer
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.util.FilterFinder
import cn.zalrerio.vm.search.util.OptionFinder

import com.google.gson.reflect.TypeToken
import com.zalrerio.ktx.Nullable
import com.yt.utils.JsonUtil

class SideActionConsumer : AbstractActionConsumer {
    private val responder: SideActionResponder
    /**
     * Working copy that every edit mutates in place and that the responder is given to draw.
     */
    private var processList: SideFilterList? = null
    /**
     * Committed state; kept apart from processList by JSON round-trip copies so edits never touch
     * it until ConfirmFilter.
     */
    private var backupList: SideFilterList? = null

    /**
     * The scope is fixed to SIDE, so actionScope() below always reports the side scope.
     */
    constructor(token: String, responder: SideActionResponder) : super(token, ActionScope.SIDE) {
        this.responder = responder
    }

    override fun consume(chain: ActionConsumer.Chain): SearchAction {
        val action = chain.action()
        // Actions for another scope are forwarded untouched, skipping every branch below.
        if (!action.actionScope.match(actionScope())) {
            return chain.process(action)
        }
        if (action is SearchAction.ClickFilter && action.actionScope == actionScope()) {
            val filter: SearchFilterVO = action.filter
            val filterItem: SearchFilterVO? =
                FilterFinder.findFilter(processList?.sideFilterList) { vo -> TextUtils.equals(vo?.filterCode, filter.filterCode) }
            if (filterItem != null) {
                val filterStatus: String? = filterItem.filterStatus
                // Collapse and expand toggle into each other; any other status, null included,
                // becomes "disable".
                if ("collapse" == filterStatus) {
                    filterItem.filterStatus = "expand"
                } else if ("expand" == filterStatus) {
                    filterItem.filterStatus = "collapse"
                } else {
                    filterItem.filterStatus = "disable"
                }
                responder.bindData(processList)
            }
        }
        if (action is SearchAction.UpdateOption) {
            val option = action.option
            // Every option in the tree whose code equals the incoming one takes its value and
            // shown text, so duplicates across filters all change.
            OptionFinder.recursiveCallFilterList(processList?.sideFilterList, 0){
                if (TextUtils.equals(option.optionCode, it?.optionCode)) {
                    it?.optionValue = option.optionValue
                    it?.showValue = option.showValue
                }
                false
            }
            responder.bindData(processList)
        }
        if (action is SearchAction.ClickOption) {
            val option = action.option
            val filterOption = OptionFinder.findOption(processList?.sideFilterList, 0, option)
            // Price and date options only take the new value here; their checked flag is left as
            // it was.
            if (filterOption.isSpecialPrice() || filterOption.isSpecialDate()) {
                filterOption?.optionValue = option.optionValue
            } else if (option.isSpecialSelect()) {
                OptionFinder.recursiveCallFilterList(processList?.sideFilterList, 0) {
                    if (TextUtils.equals(option.optionCode, it?.optionCode)) {
                        it?.optionValue = option.optionValue
                        it?.showValue = option.showValue
                        // Checked only when the value is non-empty and differs from its default,
                        // so setting the value back to the default unchecks it.
                        it?.isOptionChecked = !TextUtils.isEmpty(it?.optionValue) && !TextUtils.equals(it?.optionValue, it.defaultOptionValue())
                    }
                    false
                }
            }else {
                // The owning filter is found by the filter code stored on the option located in
                // processList, not on the option carried by the action.
                val filterItem = FilterFinder.findFilter(processList?.sideFilterList){
                        fv -> TextUtils.equals(filterOption?.filterCode, fv?.filterCode)
                }
                val optionList = filterItem?.optionList
                if (filterItem != null && !optionList.isNullOrEmpty()) {
                    if (filterItem.isRadio) {
                        for (o in optionList) {
                            o ?: continue
                            // In a radio filter only the clicked option can end up checked, and it
                            // flips: clicking an already checked option leaves none checked. Every
                            // option left unchecked is dropped from the selected list and its
                            // child filter is cleared.
                            o.isOptionChecked = TextUtils.equals(o.optionCode, filterOption?.optionCode) && !o.isOptionChecked
                            if (o.isOptionChecked) {
                                filterItem.selectedOptionList.add(o)
                            } else {
                                // By code: after a copy (Update, Cancel) the set holds copies of
                                // the options, not the options themselves.
                                filterItem.selectedOptionList.removeAll { TextUtils.equals(it.optionCode, o.optionCode) }
                                clearFilterSelectedMark(o.childFilterItem)
                            }
                        }
                    }
                    if (filterItem.isCheckbox) {
                        // In a checkbox filter only options with the clicked code flip; the others
                        // keep their state.
                        val checkedOptionList = optionList.filterNotNull().filter {
                            TextUtils.equals(it.optionCode, filterOption?.optionCode)
                        }
                        for (o in checkedOptionList) {
                            o.isOptionChecked = !o.isOptionChecked
                            if (o.isOptionChecked) {
                                filterItem.selectedOptionList.add(o)
                            } else {
                                filterItem.selectedOptionList.removeAll { TextUtils.equals(it.optionCode, o.optionCode) }
                                clearFilterSelectedMark(o.childFilterItem)
                            }
                        }
                    }
                    responder.bindData(processList)
                }
            }
        }

        if (action is SearchAction.ResetFilter) {
            val filter: SearchFilterVO? = action.filter
            // Each option of the given filter is looked up in processList and cleared there, since
            // the action's own objects may be copies.
            filter?.optionList?.filterNotNull()?.forEach {
                val filterOption: SearchFilterOptionVO? =
                    OptionFinder.findOption(processList?.sideFilterList, 0, it)
                filterOption?.let { option -> clearFilterSelectedMark(option) }
            }
            // When Nullable(filter).data is null, every filter in the tree is cleared instead.
            if (Nullable(filter).data == null) {
                FilterFinder.recursiveCallFilterList(processList?.sideFilterList, 0) {
                    clearFilterSelectedMark(it)
                    false
                }
            }
            responder.bindData(processList)
        }

        if (action is SearchAction.Update) {
            // The incoming list becomes the backup, and processList is built as a separate copy of
            // it.
            backupList = SideFilterList(action.filterList)
            // deep copy through a JSON round trip
            val cloneList = JsonUtil.objectToJson(backupList)?.let { JsonUtil.jsonToBean<SideFilterList>(it, object : TypeToken<SideFilterList?>() {}.type) }
            processList = cloneList
            responder.bindData(processList)
        }

        if (action is SearchAction.CancelFilter) {
            // Discards the working edits by replacing processList with a fresh copy of the backup.
            val cloneList = JsonUtil.objectToJson(backupList)?.let { JsonUtil.jsonToBean<SideFilterList>(it, object : TypeToken<SideFilterList?>() {}.type) }
            processList = cloneList
            responder.bindData(processList)
        }
        if (action is SearchAction.ConfirmFilter) {
            // Commits by copying the working list into the backup; nothing is rebound because the
            // view already shows processList.
            backupList = JsonUtil.objectToJson(processList)?.let { JsonUtil.jsonToBean<SideFilterList>(it, object : TypeToken<SideFilterList?>() {}.type) }
        }

        if (action is SearchAction.Refresh) {
            val optionList: MutableList<SearchFilterOptionVO> = ArrayList()
            // Collects every checked option in the whole tree, at any depth, into a new list.
            OptionFinder.recursiveCallFilterList(processList?.sideFilterList, 0){
                if (it != null && it.isOptionChecked) {
                    optionList.add(it)
                }
                Nullable(it)
                false
            }
            // The collected options are filed under the side scope on the action, which the chain
            // then carries on.
            action.addOptionList(actionScope(), optionList)
        }
        return chain.process(action)
    }
}
