/*
 * Holds the string keys for span attributes of rich text, read through these constants instead of
 * literals.
 */
package cn.zalrerio.dynamiclayout

class SpannableAttr {
    companion object {
        const val colorsText = "colorsText"
        const val Tag = "tag"
        const val richType = "richType"
        @Deprecated(
            "用richType替代",
            ReplaceWith("SpannableAttr.richType")
        )
        /**
         * Differs from richType only in case, so the two constants name separate keys.
         */
        const val RichType = "RichType"
        const val price = "price"
        const val smallTextSize = "smallTextSize"
        const val lineation = "lineation"
    }
}
