package com.yt.statistics.config;

/**
 * Maps a page object to its route string; the argument is untyped.
 */
public interface IPageRouterParser {
    /**
     * @param object  当前页面对象
     * @return  页面标识路由字符串
     */
    String parsePageRouter(Object object);
}
