/*
 * Holds the string labels naming view kinds, from plain Text and Img to RichText and Icon.
 */
package cn.zalrerio.dynamiclayout

class ViewLable {
    companion object {
        const val Text = "Text"
        const val Img = "Img"
        const val RichText = "RichText" // 组合型文本
        const val ProgressBar = "ProgressBar"
        const val AcView = "AcView"
        const val Icon = "Icon" // Icon控件
    }
}
