/*
 * Scales a video's height to the screen width and returns two heights chosen by whether the result
 * is below the screen width.
 */
package com.yt.videoplayer.fragment

import com.yt.utils.DisplayUtil

object VideoPresenter {

    /**
     * 计算视频适合的尺寸
     */
    fun calculateHeights(width: Int, height: Int): Array<Int> {
        val screenWidth = DisplayUtil.getDisplayWidth()
        val screenHeight = DisplayUtil.getDisplayHeight()
        //原本高度
        val videoOriginalHeight: Int = if (height <= 0) {
            (screenWidth * 0.56).toInt()
        } else {
            // A non-positive height becomes 0.56 of the screen width and a non-positive width
            // becomes the screen width.
            height
        }
        //原本宽度
        val videoOriginalWidth: Int = if (width <= 0) {
            screenWidth
        } else {
            width
        }
        //视频等比高度
        val videoSuitableHeight = screenWidth * videoOriginalHeight / videoOriginalWidth

        // Screen 1080 by 1920: a 1920x1080 video scales to 607, giving [607, 607]; a 720x1280
        // video scales to 1920, above the 1440 cap, giving [604, 1440].
        return if (screenWidth > videoSuitableHeight) {
            arrayOf(videoSuitableHeight, videoSuitableHeight)
        } else {
            //等比高度 < 0.75屏幕高度
            val videoScreenHeight75 = (screenHeight * 0.75).toInt()
            if (videoSuitableHeight > videoScreenHeight75) {
                arrayOf((screenWidth * 0.56).toInt(), videoScreenHeight75)
            } else {
                arrayOf((screenWidth * 0.56).toInt(), videoSuitableHeight)
            }
        }

    }

}
