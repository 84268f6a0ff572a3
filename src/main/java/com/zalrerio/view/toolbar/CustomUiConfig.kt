/*
 * Holds the toolbar's starting settings as mutable fields with defaults: the title, the search
 * box, the background colour resource, the top bar style, and four side button slots. It has no
 * behaviour, so every value stays as its last assignment sets it.
 */
package com.zalrerio.view.toolbar

import cn.zalrerio.ui.R

class CustomUiConfig {
    /**
     * 默认的标题
     */
    var middleImageTitle = 0

    var titleIconName: String? = null
    var titleSubIconName: String? = null
    var titleIconSize = 0f
    var titleSubIconSize = 0f
    var titleIconColor = 0
    var titleSubIconColor = 0
    var isShowBottomLine = false

    //是否进入默认状态就需要符合状态栏
    var isFullScreen = false
    /**
     * Expects NORMAL_TOPBAR or DRAWER_TOPBAR from the companion, but nothing here checks the
     * value.
     */
    var topbarCoverStyle = NORMAL_TOPBAR//1代表普通样式，2代表Drawer顶部样式
    var isSaerchStaticMode //是否使用静态搜索模式
            = false

    //toolbar背景色资源
    var toolbarBgResId = R.color.default_action_bar_bg

    //是否需要搜索框
    var isNeedSearch = false

    var isNeedSearchButton = false//默认不需要搜索功能按钮


    companion object {
        /**
         * ICON_STYLE and TEXT_STYLE are the values for the four style fields. Left slots start as
         * icons and right slots start as text.
         */
        const val ICON_STYLE = 0
        const val TEXT_STYLE = 1
        const val NORMAL_TOPBAR = 1
        const val DRAWER_TOPBAR = 2
    }

    /**
     * Each slot has a name, a style, a size and a colour field. The suffix 2 marks the second slot
     * on that side.
     */
    var leftIconName: String? = null
    var leftIcon2Name: String? = null
    var rightIconName: String? = null
    var rightIcon2Name: String? = null
    var leftIconStyle //0代表ICON方式，1代表文本方式
            = ICON_STYLE
    var leftIcon2Style //0代表ICON方式，1代表文本方式
            = ICON_STYLE
    var rightIconStyle = TEXT_STYLE
    var rightIcon2Style = TEXT_STYLE

    //默认值均是0
    var rightIconSize = 0f
    var rightIcon2Size = 0f
    var leftIconSize = 0f
    var leftIcon2Size = 0f
    var rightIconColor = 0
    var rightIcon2Color = 0
    var leftIconColor = 0
    var leftIcon2Color = 0
    var searchContent: String? = null//默认的搜索关键字
    var searchHint: String? = null//默认的搜索关键字的HINT

    //是否显示左侧按钮
    var showLeftBtn = true
    var subTitleVisible = false
}
