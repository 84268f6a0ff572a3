/*
 * Holds, process-wide, the floating badge's allowed bottom-margin range and its last saved bottom
 * margin, all in pixels. Each value starts at -1 and is computed lazily on first read.
 */
package com.yt.crm.basebiz.flows.visit

import com.yt.utils.DisplayUtil

object InShopViewUtil {

    // 最小距离底部间距
    private var mFlowMinBottomMargin: Float = -1F
    private var mFlowMaxBottomMargin: Float = -1F
    fun getMinMargin(): Float {
        if (mFlowMinBottomMargin <= 0F) {
            // The minimum is 64dp converted to pixels.
            mFlowMinBottomMargin = 64 * DisplayUtil.metrics.density
        }
        return mFlowMinBottomMargin
    }
    fun getMaxMargin(): Float {
        if (mFlowMaxBottomMargin <= 0F) {
            mFlowMaxBottomMargin =
                    (DisplayUtil.getDisplayHeight() - DisplayUtil.getStatusBarHeight() - getMinMargin() * 2).toFloat()
        }
        return mFlowMaxBottomMargin
    }

    private var mFlowBottomMargin = -1F

    fun getBottomMargin(): Float {
        // Any non-positive value counts as unset, so a saved margin of 0 reads back as the
        // minimum.
        if (mFlowBottomMargin <= 0F) {
            mFlowBottomMargin = getMinMargin()
        }
        return mFlowBottomMargin
    }

    fun setBottomMargin(bottomMargin: Float) {
        this.mFlowBottomMargin = bottomMargin
    }

}
