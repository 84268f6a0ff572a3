/*
 * Base ActionConsumer holding a token and a fixed scope; the SearchManager is looked up from the
 * token on each call rather than cached. Subclasses reuse the clearing helpers, whose two
 * overloads call each other to walk down through option child filters.
 */
package cn.zalrerio.vm.search

import cn.zalrerio.vm.model.redpill.RedPill
import cn.zalrerio.vm.model.redpill.collect
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.model.search.defaultOptionValue
import cn.zalrerio.vm.model.search.isSpecial

import com.zalrerio.ktx.InCase

abstract class AbstractActionConsumer(
    private val token: String,
    private val actionScope: ActionScope
): ActionConsumer {
    override fun actionScope(): ActionScope = actionScope

    override fun searchManager(): SearchManager? {
        return SearchManager.getInstance(token)
    }

    fun clearFilterSelectedMark(filter: SearchFilterVO?) {
        filter?.isChecked = false
        filter?.selectedOptionList?.clear()
        filter?.optionList?.filterNotNull()?.forEach {
            clearFilterSelectedMark(it)
        }
    }

    fun clearFilterSelectedMark(option: SearchFilterOptionVO?) {
        option?.isOptionChecked = false
        // Special options also get their default value back and an empty display value; other
        // options keep their value.
        if (option.isSpecial()) {
            option?.optionValue = option.defaultOptionValue()
            option?.showValue = ""
        }
        clearFilterSelectedMark(option?.childFilterItem)
    }

    fun redPill(action: SearchAction, redPill: RedPill?) {
        // Only collect when the action targets this consumer's scope
        val inCase = InCase(this, action.actionScope == actionScope())
        if (inCase.established) {
            redPill.collect()
        }
    }
}
