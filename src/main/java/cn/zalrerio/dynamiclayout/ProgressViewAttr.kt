/*
 * Declares string key constants for progress-bar attributes: the progress value and the bar's
 * background and foreground colours.
 */
package cn.zalrerio.dynamiclayout

class ProgressViewAttr {
    companion object{
        const val progress = "progress"
        const val backgroundBarColor = "backgroundBarColor" //ProgressBar背景颜色
        const val foregroundBarColor = "foregroundBarColor"//ProgressBar前景颜色
    }
}
