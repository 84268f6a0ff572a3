/*
 * Writes debug and error lines under one fixed tag, each ending with the name of the calling
 * thread.
 */
package com.yt.socket

import com.yt.util.Logs

object SocketLog {
    fun d(msg: String) {
        Logs.d("ZalrerioSocket", "$msg - ${Thread.currentThread().name}")
    }

    fun e(msg: String) {
        Logs.e("ZalrerioSocket", "$msg - ${Thread.currentThread().name}")
    }
}
