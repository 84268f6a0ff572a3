/*
 * Keeps the selection state of the top filter bar for actions in the TOP scope. It edits a working
 * list while a second list holds the last confirmed state. Each action may toggle options, clear
 * marks, or restore or snapshot the working list, and is then always passed on through
 * chain.process. Copies between the two lists go through a JSON round trip with JsonUtil, so the
 * lists do not share filter or option objects. Both lists start null, so Update must arrive before
 * the other actions have anything to change.
 */
package cn.zalrerio.vm.search.top

import android.text.TextUtils

import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.TopFilterList
import cn.zalrerio.vm.search.AbstractActionConsumer
import cn.zalrerio.vm.search.ActionConsumer
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.util.FilterFinder
import cn.zalrerio.vm.search.util.OptionFinder

import com.google.gson.reflect.TypeToken
import com.yt.utils.JsonUtil

import java.lang.reflect.Type

class TopActionConsumer(token: String, private val responder: TopActionResponder) :
    AbstractActionConsumer(token, ActionScope.TOP) {

    /**
     * Working copy that clicks and resets change; while it is null, those branches do nothing.
     */
    private var processList: TopFilterList? = null
    /**
     * Snapshot that CancelFilter restores from; it is replaced by Update and after each
     * ConfirmFilter.
     */
    private var backupList: TopFilterList? = null

    override fun consume(chain: ActionConsumer.Chain): SearchAction {
        var action = chain.action()
        // Actions for another scope skip every branch below and go on down the chain unchanged.
        if (!action.actionScope.match(actionScope())) {
            return chain.process(action)
        }

        // 选中选项
        if (action is SearchAction.ClickOption) {
            val option = action.option
            // The filter to change is chosen by the filterCode of the option found in the working
            // list, not the option object carried by the action.
            val targetOption = OptionFinder.findOption(processList?.topFilterList, 0, option)
            processList?.topFilterList
                ?.filterNotNull()
                ?.filter {
                    TextUtils.equals(targetOption?.filterCode, it.filterCode)
                }
                ?.forEach { filter ->
                    val optionList = filter.optionList
                    if (optionList.isNullOrEmpty()) {
                        return@forEach
                    }
                    if (filter.isRadio) {
                        for (it in optionList.filterNotNull()) {
                            // Radio rule: only the clicked option can end checked, and it flips.
                            // For example, clicking checked A leaves all unchecked, while clicking
                            // unchecked B checks B and clears A.
                            it.isOptionChecked =
                                TextUtils.equals(it.optionCode, option.optionCode) && !it.isOptionChecked
                            if (it.isOptionChecked) {
                                filter.selectedOptionList.add(it)
                            } else {
                                // Unchecked options are removed from selectedOptionList so it
                                // mirrors the check flags.
                                filter.selectedOptionList.remove(it)
                            }
                        }
                    }
                    if (filter.isCheckbox) {
                        // Checkbox rule: only options with the clicked code flip, and the others
                        // keep their state.
                        optionList
                            .filterNotNull()
                            .filter {
                                TextUtils.equals(it.optionCode, option.optionCode)
                            }
                            .forEach {
                                it.isOptionChecked = !it.isOptionChecked
                                if (it.isOptionChecked) {
                                    filter.selectedOptionList.add(it)
                                } else {
                                    filter.selectedOptionList.remove(it)
                                }
                            }
                    }
                }
        }
        // 重置筛选
        if (action is SearchAction.ResetFilter) {
            action.filter?.let { filter ->
                processList?.topFilterList?.filterNotNull()?.filter {
                    TextUtils.equals(it.filterCode, filter.filterCode)
                }?.forEach {
                    clearFilterSelectedMark(it)
                }
            }
            // 未指定筛选项时清空全部选中状态
            if (action.filter == null) {
                // With no filter named, clearFilterSelectedMark is applied to every filter the
                // recursive walk reaches.
                FilterFinder.recursiveCallFilterList(processList?.topFilterList, 0) {
                    clearFilterSelectedMark(it)
                    false
                }
            }
            responder.bindData(processList)
        }
        // 取消筛选
        if (action is SearchAction.CancelFilter) {
            // The working list is rebuilt as a fresh copy of the snapshot, so later edits leave
            // the snapshot as it was.
            processList = JsonUtil.objectToJson(backupList)?.let {
                val type: Type? = object : TypeToken<TopFilterList?>() {}.type
                JsonUtil.jsonToBean(it, type) as? TopFilterList
            }
            responder.bindData(processList)
        }
        // 结束筛选
        if (action is SearchAction.ConfirmFilter) {
            processList?.topFilterList?.filterNotNull()?.forEach {
                it.isMenuShow =
                    false
            }
            responder.bindData(processList)
            // After the menus are closed, the confirmed state becomes the snapshot that later
            // cancels return to.
            backupList = JsonUtil.objectToJson(processList)?.let {
                val type: Type? = object : TypeToken<TopFilterList?>() {}.type
                JsonUtil.jsonToBean(it, type) as? TopFilterList
            }
        }
        // 更新筛选数据
        if (action is SearchAction.Update) {
            // Both lists come from the new data, and the working list is a separate copy so it can
            // diverge until confirmed.
            backupList = TopFilterList(action.filterList)
            processList = JsonUtil.objectToJson(backupList)?.let {
                val type: Type? = object : TypeToken<TopFilterList?>() {}.type
                JsonUtil.jsonToBean(it, type) as? TopFilterList
            }
            responder.bindData(processList)
        }

        /**
         * 对外刷新
         */
        if (action is SearchAction.Refresh) {
            val optionList = ArrayList<SearchFilterOptionVO>()
            // Collects every checked option at any depth of the working list, so the action
            // carries this scope's current picks.
            OptionFinder.recursiveCallFilterList(
                processList?.topFilterList, 0
            ) { filterVO ->
                filterVO?.let {
                    if (it.isOptionChecked) {
                        optionList.add(it)
                    }
                }
                false
            }
            action.addOptionList(actionScope(), optionList)
        }
        return chain.process(action)
    }

}
