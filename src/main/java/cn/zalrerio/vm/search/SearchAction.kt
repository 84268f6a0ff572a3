/*
 * Defines the actions passed through the consumer chain: each SearchAction carries the ActionScope
 * it targets, and subclasses add the filter, option or data involved. Refresh gathers selected
 * options per scope, and Update prepares its filter tree while it is constructed, so consumers
 * receive options already tagged with filter code and position.
 */
package cn.zalrerio.vm.search

import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.search.util.FilterFinder

import com.zalrerio.ktx.InCase

open class SearchAction(val actionScope: ActionScope) {
    var flag: String = ""

    class Refresh(actionScope: ActionScope = ActionScope.ALL) : SearchAction(actionScope) {
        /**
         * Keyed by ActionScope, whose equality is by flag, so a combined scope is a separate key
         * from its parts; the map is created only on first use.
         */
        private val selectedFilterMap: MutableMap<ActionScope, List<SearchFilterOptionVO>> by lazy {
            mutableMapOf()
        }

        fun addOptionList(actionScope: ActionScope, optionList: List<SearchFilterOptionVO>) {
            // The stored list is copied before appending, so repeated calls for one scope
            // accumulate: adding two options and then one gives three.
            val list = selectedFilterMap[actionScope]?.toMutableList() ?: mutableListOf()
            list.addAll(optionList)
            selectedFilterMap[actionScope] = list
        }

        /**
         * Null when nothing was added for exactly this scope.
         */
        fun getOptionList(actionScope: ActionScope): List<SearchFilterOptionVO>? {
            return selectedFilterMap[actionScope]
        }
    }

    class HeartBeat(actionScope: ActionScope): SearchAction(actionScope)

    /**
     * AddFilter and RemoveFilter default to KEYWORD, while the click and update actions default to
     * FILTER.
     */
    class AddFilter(val option: SearchFilterOptionVO, actionScope: ActionScope = ActionScope.KEYWORD): SearchAction(actionScope)

    class RemoveFilter(val option: SearchFilterOptionVO, actionScope: ActionScope = ActionScope.KEYWORD): SearchAction(actionScope)

    class ClickFilter(val filter: SearchFilterVO, actionScope: ActionScope = ActionScope.FILTER): SearchAction(actionScope)

    class ClickOption(val option: SearchFilterOptionVO, actionScope: ActionScope = ActionScope.FILTER): SearchAction(actionScope)

    class UpdateOption(val option: SearchFilterOptionVO, actionScope: ActionScope = ActionScope.FILTER): SearchAction(actionScope)

    class ConfirmFilter(actionScope: ActionScope): SearchAction(actionScope)

    class CancelFilter(actionScope: ActionScope): SearchAction(actionScope)

    class ResetFilter(actionScope: ActionScope, val filter: SearchFilterVO? = null): SearchAction(actionScope)

    class GoInput(actionScope: ActionScope = ActionScope.ALL): SearchAction(actionScope) {
        var keyword: String? = null
    }

    class CallNav(val option: SearchFilterOptionVO?, actionScope: ActionScope = ActionScope.ALL): SearchAction(actionScope)

    /**
     * The companion constants name known events, but the constructor accepts any string.
     */
    class RedPill(val event: String, actionScope: ActionScope = ActionScope.ALL): SearchAction(actionScope) {
        companion object {
            @JvmStatic
            val KEYWORD_INPUT = "KEYWORD_INPUT"
            @JvmStatic
            val OPEN_SIDE = "OPEN_SIDE"
            @JvmStatic
            val SIDE_CONFIRM = "SIDE_CONFIRM"
            @JvmStatic
            val SIDE_RESET = "SIDE_RESET"
        }
    }

    class Update(
        val filterList: List<SearchFilterVO>?,
        actionScope: ActionScope,
        val extra: Map<*, *>? = null
    ): SearchAction(actionScope) {

        init {
            // Runs at construction, so every Update holds prepared filters before any consumer
            // sees it; the callback returns false each time.
            FilterFinder.recursiveCallFilterList(filterList, 0) { filter ->
                fillExtraData(filter)
                false
            }
        }

        // Tags each option with its filter code and position, and rebuilds the filter's selected set
        private fun fillExtraData(filter: SearchFilterVO?) {
            // Cleared first, so repeated passes rebuild the selection instead of appending to it.
            filter?.selectedOptionList?.clear()
            filter?.optionList?.filterNotNull()?.withIndex()?.forEach { (index, option) ->
                option.filterCode = filter.filterCode
                // The index counts only non-null options, since nulls are dropped before
                // withIndex: [A, null, B] gives A 0 and B 1.
                option.position = index
                val checked = InCase(option, option.isOptionChecked)
                if (checked.established) {
                    filter.selectedOptionList?.add(checked.data)
                }
                // Descends into each option's child filter, so nested filters get the same
                // tagging.
                fillExtraData(option.childFilterItem)
            }
        }
    }

    class Finish(actionScope: ActionScope = ActionScope.ALL) : SearchAction(actionScope)
}
