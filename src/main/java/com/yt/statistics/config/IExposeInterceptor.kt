/*
 * Declares one hook that answers whether parsing of the expose source should be skipped.
 */
package com.yt.statistics.config

interface IExposeInterceptor {

    /**
     * 是否跳过处理该view
     */
    fun skipParseExposeSource(): Boolean
}
