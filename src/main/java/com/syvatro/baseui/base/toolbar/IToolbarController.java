package com.syvatro.baseui.base.toolbar;

import android.view.View;

import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.baseui.base.CustomUiUpdateParam;

/**
 * toolbar控制器
 */
public interface IToolbarController {
    /**
     * 初始化controller所管理的自定义 toolbar ui
     *
     * @return
     */
    CustomUiConfig initCustomUiConfig();


    /**
     * Called when the first left button is clicked; no view is passed.
     */
    void onLeftIcon1Press();

    /**
     * 左侧button2点击事件
     *
     * @param v
     */
    void onLeftIcon2Press(View v);

    /**
     * 中间按钮点击事件
     */
    void onMiddlePress();

    /**
     * 右侧button点击事件
     *
     * @param v
     */
    void onRightIcon1Press(View v);

    /**
     * 右侧icon2点击事件
     *
     * @param v
     */
    void onRightIcon2Press(View v);

    /**
     * ActionBarController ignores a null parameter.
     */
    void update(CustomUiUpdateParam param);

}
