/*
 * Holds the string keys for general view attributes: type, width, height, subviews, id and
 * visible.
 */
package cn.zalrerio.dynamiclayout

class ViewAttr {
    companion object {
        const val type = "type"
        const val width = "width"
        const val height = "height"
        const val subviews = "subviews"
        const val id = "id"
        const val visible = "visible"
    }
}
