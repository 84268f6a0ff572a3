/*
 * Holds one tag's display text, hex color without '#', and optional type code.
 */
package cn.zalrerio.ui.widget.tag

import java.io.Serializable

/**
 * 标签
 */
data class ProductTag(
    val tagName: String,
    val tagColor: String,
    val tagType: Int?
) : Serializable {
    companion object {
        // 带价格的优惠券
        const val TYPE_COUPON_WITH_PRICE = 2
    }
}
