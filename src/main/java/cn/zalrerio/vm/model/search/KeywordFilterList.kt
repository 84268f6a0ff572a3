/*
 * Wraps each non-null option's optionValue as a KeywordFilter in order and keeps the search hint;
 * a null list gives no keywords.
 */
package cn.zalrerio.vm.model.search

import com.zalrerio.ktx.Nullable

class KeywordFilterList(optionList: List<SearchFilterOptionVO?>?, val searchHint: String?) {

    val keywordList: MutableList<KeywordFilter> = mutableListOf()

    init {
        optionList?.filterNotNull()?.forEach {
            keywordList.add(KeywordFilter(it.optionValue))
        }
        Nullable(optionList)
    }
}
