/*
 * Callback contract for reporting a Throwable to an error handler.
 */
package com.yt.mall.share.exception

public interface IExceptionHandler {
    fun onError(exception: Throwable)
}
