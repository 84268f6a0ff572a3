/*
 * A generic callback whose result has an empty default body, so implementers override it only when
 * needed.
 */
package com.yt.crm.base.util

/**
 * 回调函数
 */
interface CrmCallback<T> {
    fun result(t: T) {}
}
