package cn.zalrerio.ui.widget.actionsheet

import android.graphics.Color

import androidx.annotation.ColorInt

/**
 * ActionSheet的 item 实体类
 */
data class YTActionItem @JvmOverloads constructor(var title: String, @ColorInt var textColor: Int = Color.parseColor("#333333"))
