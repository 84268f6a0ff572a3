/*
 * Declares only the initial toolbar config and the update entry point, matching IToolbarController
 * but without its five press callbacks.
 */
package com.syvatro.baseui.base.toolbar;

import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.baseui.base.CustomUiUpdateParam;

/**
 * 定制⑤：兼容头部导航的其他特殊自定义写法
 * 兼容当前所有定制化写法
 */
public interface IToolbarController2 {
    /**
     * 初始化controller所管理的自定义 toolbar ui
     *
     * @return
     */
    CustomUiConfig initCustomUiConfig();

    void update(CustomUiUpdateParam param);

}
