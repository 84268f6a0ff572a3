/*
 * Keeps the keyword chips of a search screen in a local list and changes it as search actions pass
 * through a consumer chain. Each change is pushed to the responder view holder. Actions whose
 * scope does not match this consumer's scope are forwarded unchanged. Otherwise the list is added
 * to, cleared, rebuilt or filtered; Refresh receives a copy of it, and GoInput gets the joined
 * words when it has no keyword yet. Deleting a chip posts further actions back to the search
 * manager, and every path ends with chain.process.
 */
package cn.zalrerio.vm.search.keyword

import android.text.TextUtils

import cn.zalrerio.vm.model.search.KeywordFilterList
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.search.AbstractActionConsumer
import cn.zalrerio.vm.search.ActionConsumer
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.util.OptionFinder

import com.zalrerio.ktx.Nullable

class KeywordActionConsumer(
    token: String,
    private val responder: KeywordActionResponder
) : AbstractActionConsumer(token, ActionScope.KEYWORD) {

    /**
     * Set only by Update and passed to the view with every list change; it stays null until an
     * Update supplies one.
     */
    private var searchHint: String? = null

    /**
     * The chips in the order they were added or found; all mutation goes through consume and
     * delete.
     */
    private val dataList: MutableList<SearchFilterOptionVO> = mutableListOf()

    override fun consume(chain: ActionConsumer.Chain): SearchAction {
        val action = chain.action()
        if (!action.actionScope.match(actionScope())) {
            return chain.process(action)
        }
        if (action is SearchAction.AddFilter) {
            dataList.add(action.option)
            notifyView()
        }
        if (action is SearchAction.ResetFilter) {
            dataList.clear()
            notifyView()
        }
        // ClickOption and RemoveFilter are treated the same way: the chip is removed by its
        // optionCode.
        if (action is SearchAction.ClickOption) {
            delete(action.option)
        }
        if (action is SearchAction.RemoveFilter) {
            delete(action.option)
        }
        if (action is SearchAction.Update) {
            val filterList = action.filterList
            dataList.clear()
            // Null when extra is null or has no "search_hint" entry.
            searchHint = action.extra?.get("search_hint")?.toString()
            // Each non-null option becomes a chip whose code is prefixed with "keyword_". For
            // example, the value "shoes" gives code "keyword_shoes" and value "shoes". A null
            // optionValue gives code "keyword_" and an empty value. The callback returns false for
            // every option.
            OptionFinder.recursiveCallFilterList(filterList, 0) { option ->
                option?.let {
                    SearchFilterOptionVO(
                        "keyword_${option.optionValue ?: ""}",
                        option.optionValue ?: ""
                    ).run {
                        dataList.add(this)
                    }
                }
                Nullable(option)
                false
            }
            notifyView()
        }
        if (action is SearchAction.Refresh) {
            // toList hands over a snapshot, so later edits to dataList do not change what Refresh
            // collected.
            action.addOptionList(actionScope(), dataList.toList())
        }
        if (action is SearchAction.GoInput) {
            // A keyword already set by the sender is kept. Otherwise the values are joined with no
            // separator: "red" and "shoes" give "redshoes", and an empty list gives "".
            if (action.keyword == null) {
                action.keyword = StringBuilder().let { builder ->
                    dataList.forEach { word ->
                        builder.append(word.optionValue)
                    }
                    builder.toString()
                }
            }
        }
        return chain.process(action)
    }

    private fun delete(option: SearchFilterOptionVO) {
        //清空全部
        val emptyKeywordAction = SearchAction.GoInput()
        // With exactly one chip the list is not touched here. Only an empty-keyword GoInput is
        // posted.
        if (dataList.size == 1) {
            emptyKeywordAction.keyword = ""
            searchManager()?.addAction(emptyKeywordAction)
            return
        }
        // TextUtils.equals accepts null codes. Every entry with the same code is dropped,
        // duplicates included.
        val newList = dataList.filter { !TextUtils.equals(it.optionCode, option.optionCode) }
        // Only when something was removed are the view updated, the other scopes reset and a
        // Refresh posted.
        if (dataList.size != newList.size) {
            dataList.clear()
            dataList.addAll(newList)
            notifyView()
            searchManager()?.addAction(
                SearchAction.ResetFilter(
                    ActionScope.SORT or ActionScope.TOP or ActionScope.SIDE
                )
            )
            refresh()
        }
        // Reached when the list started empty, or when every remaining chip shared the deleted
        // code.
        if (dataList.isEmpty()) { //全部删除之后 清空关键字
            searchManager()?.addAction(emptyKeywordAction)
        }
    }

    private fun notifyView() {
        responder.bindData(KeywordFilterList(dataList, searchHint))
    }

    private fun refresh() {
        searchManager()?.addAction(SearchAction.Refresh())
    }
}
