/*
 * Declares the toolbar contract. update applies a CustomUiUpdateParam, initCustomUiConfig supplies
 * the starting CustomUiConfig, and the other methods receive search text and presses on each area.
 */
package com.zalrerio.view.toolbar

import android.view.View

interface IToolbarController {
    //修改样式
    fun update(param: CustomUiUpdateParam?)

    //初始化CUSTOMUI配置
    fun initCustomUiConfig(): CustomUiConfig?

    //搜索事件
    fun search(searchWord: String?)

    //搜索按钮默认事件点击
    fun onSearchButtonPress(view: View?)

    //点击事件
    fun onLeftIcon1Press(view: View?)
    fun onLeftIcon2Press(view: View?)
    fun onRightIcon1Press(view: View?)
    fun onRightIcon2Press(view: View?)
    fun onMiddlePress()
    /**
     * 静态模式下的搜索
     */
    fun searchStaticMode(searchWord: String?)
}
