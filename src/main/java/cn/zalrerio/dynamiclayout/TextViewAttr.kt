/*
 * Holds the string keys for text view attributes, covering content, colours, size, alignment, line
 * layout, border and gradient, click handling, id and length limits.
 */
package cn.zalrerio.dynamiclayout

class TextViewAttr {
    companion object {
        const val text = "text"
        const val backgroundColor = "backgroundColor"
        const val textColor = "textColor"
        const val textSize = "textSize"
        const val textAlignment = "textAlignment"
        const val textStyle = "textStyle"
        const val numberOfLines = "numberOfLines"
        const val lineSpacing = "lineSpacing"
        const val cornerRadius = "cornerRadius"
        const val strokeWidth = "strokeWidth"
        const val strokeColor = "strokeColor"
        const val gradientColor = "gradientColor"
        const val onClick = "onClick"
        /**
         * Same string as ViewAttr.id, so either constant names the same key.
         */
        const val id = "id"
        const val textSpanSize = "textSpanSize"
        const val maxLength = "maxLength"
    }
}
