/*
 * Callback the status row's reload buttons use to request data again.
 */
package com.yt.crm.base.ui.recyclerview.adapter

interface ReloadInterface {

    fun reload()
}
