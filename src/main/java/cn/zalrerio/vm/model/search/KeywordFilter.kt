/*
 * Represents a keyword as an option with code "keyword_<word>" and value word; a null word is read
 * as empty.
 */
package cn.zalrerio.vm.model.search

class KeywordFilter(word: String?) : SearchFilterOptionVO(
    "keyword_${word ?: ""}",
    word.orEmpty()
)
