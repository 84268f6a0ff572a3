/*
 * Classifies search filters and options as special by checking whether their codes start with
 * marker strings, and gives each option kind a default value. Filters test the price_filter
 * prefix, options test price_filter_input, and both share the area, select and date markers. A
 * null receiver or a null code is never special.
 */
package cn.zalrerio.vm.model.search

const val SPECIAL_CODE_AREA = "#schema_area#"
const val SPECIAL_CODE_SELECT = "#schema#"
const val SPECIAL_CODE_DATE = "#date#"
const val SPECIAL_CODE_PRICE_FILTER = "price_filter"
const val SPECIAL_CODE_PRICE_OPTION = "price_filter_input"

val SPECIAL_CODE = arrayOf(SPECIAL_CODE_AREA, SPECIAL_CODE_SELECT, SPECIAL_CODE_DATE)
val SPECIAL_FILTER_CODE = arrayOf(SPECIAL_CODE_PRICE_FILTER, *SPECIAL_CODE)
val SPECIAL_OPTION_CODE = arrayOf(SPECIAL_CODE_PRICE_OPTION, *SPECIAL_CODE)

private fun isSpecialIn(str: String?, arr: Array<String>) =
    str != null && arr.any { s -> isSpecialWith(str, s) }

private fun isSpecialWith(str: String?, code: String) = str?.startsWith(code) ?: false

fun SearchFilterVO?.isSpecial() = this != null && isSpecialIn(filterCode, SPECIAL_FILTER_CODE)

fun SearchFilterVO?.isSpecialDate() = this?.let { isSpecialWith(filterCode, SPECIAL_CODE_DATE) } ?: false

fun SearchFilterVO?.isSpecialArea() = this?.let { isSpecialWith(filterCode, SPECIAL_CODE_AREA) } ?: false

/**
 * The area check is needed because "#schema_area#" does not start with "#schema#"; an area code
 * still counts as a select code.
 */
fun SearchFilterVO?.isSpecialSelect() = isSpecialArea() || this?.let { isSpecialWith(filterCode, SPECIAL_CODE_SELECT) } ?: false

fun SearchFilterVO?.isSpecialPrice() = this?.let { isSpecialWith(filterCode, SPECIAL_CODE_PRICE_FILTER) } ?: false

fun SearchFilterOptionVO?.isSpecial() = this != null && isSpecialIn(optionCode, SPECIAL_OPTION_CODE)

fun SearchFilterOptionVO?.isSpecialDate() = this?.let { isSpecialWith(optionCode, SPECIAL_CODE_DATE) } ?: false

fun SearchFilterOptionVO?.isSpecialArea() = this?.let { isSpecialWith(optionCode, SPECIAL_CODE_AREA) } ?: false

fun SearchFilterOptionVO?.isSpecialSelect() = isSpecialArea() || this?.let { isSpecialWith(optionCode, SPECIAL_CODE_SELECT) } ?: false

fun SearchFilterOptionVO?.isSpecialPrice() = this?.let { isSpecialWith(optionCode, SPECIAL_CODE_PRICE_OPTION) } ?: false

fun SearchFilterOptionVO?.defaultOptionValue(): String {
    return this?.let {
        // Order matters: area is tested before select because area codes also pass
        // isSpecialSelect. For example, "#schema_area#city" gives ",,,", "#date#x" gives ",", and
        // a plain option returns its own optionValue.
        if (isSpecialPrice()) "-1;-1"
        else if (isSpecialDate()) ","
        else if (isSpecialArea()) ",,,"
        else if (isSpecialSelect()) ""
        else it.optionValue
    } ?: ""
}
