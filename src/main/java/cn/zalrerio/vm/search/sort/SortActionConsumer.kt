/*
 * Keeps the sort bar's filter and option selection state in step with search actions passing
 * through a consumer chain, and pushes each change to SortActionResponder for display. consume()
 * handles clicks, cancels, updates, resets and refreshes in the SORT scope by changing the shared
 * sortFilterList, then hands the action on down the chain. An Update has to arrive first, because
 * it installs sortFilterList and the JSON-copied backup that ResetFilter restores. On Refresh,
 * checked options are added to the action before the chain runs, and keyword text is written into
 * red-pill tracking fields after the chain returns.
 */
package cn.zalrerio.vm.search.sort

import android.text.TextUtils
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.model.search.SortFilter
import cn.zalrerio.vm.model.search.SortFilterList
import cn.zalrerio.vm.search.AbstractActionConsumer
import cn.zalrerio.vm.search.ActionConsumer
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.util.FilterFinder
import cn.zalrerio.vm.search.util.OptionFinder
import com.google.gson.reflect.TypeToken
import com.yt.utils.JsonUtil
import org.json.JSONObject

/**
 * singleSelect decides whether choosing one sort filter clears the checked state of the other
 * filters.
 */
class SortActionConsumer(token: String, private val responder: SortActionResponder,
                         private val singleSelect: Boolean) : AbstractActionConsumer(token, ActionScope.SORT) {

    /**
     * Live state shown in the bar; it stays null until the first Update, so clicks, cancels and
     * refreshes change nothing before then.
     */
    private var sortFilterList: SortFilterList? = null
    /**
     * Detached copy taken at Update time; ResetFilter copies it again, so later clicks never edit
     * the backup itself.
     */
    private var backupSortList: SortFilterList? = null

    override fun consume(chain: ActionConsumer.Chain): SearchAction {
        var action = chain.action()
        // Actions of other scopes skip all handling here and go straight down the chain.
        if (!action.actionScope.match(actionScope())) {
            return chain.process(action)
        }
        if (action is SearchAction.ClickFilter && action.actionScope == actionScope()) {
            val filter = action.filter
            // The predicate also has side effects: with singleSelect, every filter that was not
            // clicked has its selected mark cleared as it is filtered out.
            sortFilterList?.sortList?.filterNotNull()?.filter { sortFilter: SortFilter ->
                var should = TextUtils.equals(sortFilter.filterCode, filter.filterCode)
                if (should) {
                    // 二级菜单只有一个选项时不可取消
                    if (sortFilter.isChecked && sortFilter.optionList?.size ?: 0 == 1) {
                        // An already checked filter with exactly one option is excluded, so
                        // clicking it again leaves it selected.
                        return@filter false
                    }
                }
                if (!should && singleSelect) {
                    clearFilterSelectedMark(sortFilter)
                }
                should
            }?.forEach { sortFilter ->
                sortFilter.optionList?.let { optionList ->
                    if (optionList.isEmpty()) {
                        return@forEach
                    }
                    if (optionList.size > 1) {
                        // With several options, a first click checks only option 0; a click on an
                        // already checked filter flips every option, e.g. [true, false] becomes
                        // [false, true].
                        optionList.filterNotNull().forEachIndexed { index: Int, searchFilterOptionVO: SearchFilterOptionVO ->
                            searchFilterOptionVO.isOptionChecked = if (sortFilter.isChecked) !searchFilterOptionVO.isOptionChecked else index == 0
                            if (searchFilterOptionVO.isOptionChecked) {
                                redPill(action, searchFilterOptionVO.redPill)
                            }
                        }
                    } else { // 二级菜单只有一个选项时不弹窗，默认点击勾选
                        optionList.filterNotNull().forEach { searchFilterOptionVO: SearchFilterOptionVO ->
                            searchFilterOptionVO.isOptionChecked = true
                            redPill(action, searchFilterOptionVO.redPill)
                        }
                    }
                    sortFilter.isChecked = true
                    responder.bindData(sortFilterList)
                    // Queues a Refresh so the search reruns with the new choice; this happens only
                    // when the filter has at least one option.
                    searchManager()?.addAction(SearchAction.Refresh())
                }?: kotlin.run {
                    // 如果没有二级菜单则默认保持不变
                }
            }
        }
        if (action is SearchAction.ClickOption && action.actionScope == actionScope()) {
            val option = action.option
            sortFilterList?.sortList?.filterNotNull()?.filter { sortFilter ->
                var should = TextUtils.equals(sortFilter.filterCode, option.filterCode)
                if (should) {
                    // 二级菜单只有一个选项时不可取消
                    if (sortFilter.isChecked && sortFilter.optionList?.size ?: 0 == 1) {
                        return@filter false
                    }
                }
                // Under single select every other filter is unchecked; the clicked filter is then
                // checked and renamed to the chosen option's name.
                if (singleSelect) {
                    sortFilter.isChecked = should
                }
                if (should) {
                    sortFilter.isChecked = should
                    sortFilter.filterName = option.optionName
                }
                should
            }?.forEach { sortFilter ->
                sortFilter.optionList?.let { optionList ->
                    if (optionList.isEmpty()) {
                        return@forEach
                    }
                    // Only the option whose code matches the clicked option stays checked.
                    optionList.filterNotNull().forEach { searchFilterOptionVO: SearchFilterOptionVO ->
                        searchFilterOptionVO.isOptionChecked = TextUtils.equals(searchFilterOptionVO.optionCode, option.optionCode)
                        if (searchFilterOptionVO.isOptionChecked) {
                            redPill(action, searchFilterOptionVO.redPill)
                        }
                    }
                }?: kotlin.run {
                    // 如果没有二级菜单则默认保持不变
                }
            }
            responder.bindData(sortFilterList)
        }
        if (action is SearchAction.CancelFilter) {
            sortFilterList?.sortList?.filterNotNull()?.forEach { sortFilter ->
                // 遮罩层取消选中取消展开状态
                sortFilter.isMenuShow = false
            }
            responder.bindData(sortFilterList)
        }
        if (action is SearchAction.Update) {
            // In multi select, a filter shows as checked only if one of its options is checked,
            // which removes marks on filters that have nothing chosen.
            if (!singleSelect) {
                // 多选时不展示多余的选中状态
                FilterFinder.recursiveCallFilterList(action.filterList) { filter ->
                    filter?.let { filterVO ->
                        filterVO.isChecked = filterVO.optionList?.firstOrNull { it?.isOptionChecked == true } != null
                    }
                    false
                }
            }
            sortFilterList = SortFilterList(action.filterList)
            responder.bindData(sortFilterList)
            // The JSON round trip yields a copy that shares no objects with sortFilterList.
            backupSortList = JsonUtil.objectToJson(sortFilterList)?.run {
                JsonUtil.jsonToBean(this, object : TypeToken<SortFilterList>(){}.type) as? SortFilterList
            }
        }
        if (action is SearchAction.ResetFilter) {
            sortFilterList = JsonUtil.objectToJson(backupSortList)?.run {
                JsonUtil.jsonToBean(this, object : TypeToken<SortFilterList>(){}.type) as? SortFilterList
            }
            responder.bindData(sortFilterList)
        }
        if (action is SearchAction.Refresh) {
            val optionList = mutableListOf<SearchFilterOptionVO>()
            sortFilterList?.sortList?.filterNotNull()?.filter { filterVO ->
                filterVO.isChecked
            }?.forEach { filterVO ->
                filterVO.optionList?.let {
                    // return@forEach skips only this filter; the other checked filters are still
                    // collected.
                    if (it.isEmpty()) return@forEach
                }
                filterVO.optionList?.filterNotNull()?.filter { filterOptionVO ->
                    filterOptionVO.isOptionChecked
                }?.forEach { filterOptionVO ->
                    optionList.add(filterOptionVO)
                }
            }
            // Options of checked filters are attached under the SORT scope for consumers further
            // down the chain.
            action.addOptionList(actionScope(), optionList)
        }
        // The rest of the chain runs first, so the keyword options it adds can be read below.
        action = chain.process(action)
        if (action is SearchAction.Refresh) {
            // 处理搜索结果角标工具埋点
            val text = StringBuilder()
            // Keyword option values are joined with no separator, e.g. "ab" and "c" give "abc".
            val keywordOptionList = action.getOptionList(ActionScope.KEYWORD)
            keywordOptionList?.forEach { option ->
                text.append(option.optionValue)
            }
            val optionList = sortFilterList?.sortList
            OptionFinder.recursiveCallFilterList(optionList) { filterOption ->
                filterOption?.redPill?.let {
                    // runCatching drops the update for any red pill whose extendFields is null or
                    // not valid JSON.
                    runCatching {
                        val extendJson = JSONObject(it.extendFields)
                        extendJson.put("search_text", text)
                        it.extendFields = extendJson.toString()
                    }
                }
                false
            }

        }
        return action
    }
}
