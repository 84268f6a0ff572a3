/*
 * Plain holder of public toolbar settings that a subclass returns from initCustomConfig. It sets a
 * cover mode from the *_TOPBAR constants and a bar colour style. It also holds text, style, size
 * and visibility options for the left, middle and right areas.
 */
package com.syvatro.baseui.base;

import android.view.View;

public class CustomUiConfig {
    public static final int NORMAL_TOPBAR = 1;
    public static final int COVER_TOPBAR = 2;
    public static final int DRAWER_TOPBAR = 3;
    public static final int MARKETING_TOPBAR = 4;
    /**
     * These style values overlap numerically with the topbar mode constants, so each number has
     * meaning only in the field it is assigned to.
     */
    public static final int ICON_STYLE = 0;
    public static final int TEXT_STYLE = 1;
    public static final int VALID_STYEL = 2;

    public boolean mIsDisplayRightIcon = true;

    public boolean mTopbarMiddleAreaEllipsizeEnd;

    /**
     * 默认初始状态
     **/
    public int mTopbarCoverStyle = NORMAL_TOPBAR;
    public BarStyle mTopbarStyle = BarStyle.WHITE_STYLE;
    public int mImageTitle;
    public String mTopbarMiddleAreaName;
    public String mTopbarSubMiddleAreaName;
    public String mTopbarLeftAreaName;
    public String mLeftIcon2Name;
    public int mLeftStyle = ICON_STYLE;
    public int mLeftIcon2Style = ICON_STYLE;
    public int mRightStyle = TEXT_STYLE;
    public int mRightIcon2Style = TEXT_STYLE;
    public String mRightIcon2Name;
    public String mTopbarRightAreaName;
    public int mTopbarRightColor;
    public boolean mSubTitleVisible;
    public String mSearchHint;
    public boolean isNeedSearch;
    public View[] rightView;

    public int mTopbarBgResId;

    /**
     * Defaults to true, unlike most boolean flags here, which default to false.
     */
    public boolean mDisMissTopbarBottomLine = true;

    public boolean fullScreen;

    /**
     * 0 为隐藏 1 1像素
     **/
    public int mTopbarBottomLineChangedHeightPx = 1;

    public enum BarStyle {
        COLORFUL_STYLE,
        WHITE_STYLE,
        ALPHA_STYLE
    }

    /**
     * Also defaults to true, so the left button shows unless a subclass turns it off.
     */
    public boolean showLeftBtn = true;
    /**
     * 自定义iconfont生成图片
     */
    public int leftIcon1Size = 0;
    public int leftIcon2Size = 0;
    public int rightIcon1Size = 0;
    public int rightIcon2Size = 0;

    public boolean mTopbarMiddleIconVisible;

}
