package com.yt.crm.base.job.init

/**
 * Receives the init result: success, or failure with a message for display.
 */
interface AppInitListener {
    fun onInitOk()
    fun onInitFailed(errMsg: String)
}
