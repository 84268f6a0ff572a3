/*
 * Holds the string keys that layout JSON can carry for a view's size, percent width, margins and
 * edge or center alignment.
 */
package cn.zalrerio.dynamiclayout

class AcViewAttr {
    companion object {
        const val width = "width"
        const val height = "height"
        const val widthPercent = "widthPercent"

        const val marginTop = "marginTop"
        const val marginLeft = "marginLeft"
        const val marginBottom = "marginBottom"
        const val marginRight = "marginRight"
        const val leftToLeft = "leftToLeft"                  //亲兄弟
        const val rightToRight = "rightToRight"              //亲兄弟
        const val topToTop = "topToTop"                      //亲兄弟
        const val bottomToBottom = "bottomToBottom"          //亲兄弟
        /**
         * Unlike the keys marked above, these four pair opposite edges, such as a left edge with a
         * right edge.
         */
        const val leftToRight = "leftToRight"
        const val rightToLeft = "rightToLeft"
        const val topToBottom = "topToBottom"
        const val bottomToTop = "bottomToTop"

        const val centerXToCenterX = "centerXToCenterX"      //亲兄弟
        const val centerYToCenterY = "centerYToCenterY"      //亲兄弟

    }
}
