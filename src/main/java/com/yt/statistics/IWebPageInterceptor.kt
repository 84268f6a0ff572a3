package com.yt.statistics

/**
 * 拦截网页的自动埋点
 */
interface IWebPageInterceptor {
    /**
     * 拦截网页的自动埋点
     */
    fun skipPageExpose(): Boolean
}
