/*
 * Callback receiving a tapped action item's title and list position.
 */
package cn.zalrerio.ui.widget.actionsheet

interface YTOnActionListener {
    fun onAction(text: String, index: Int)
}
