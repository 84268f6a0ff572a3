/*
 * Declares three permission UI calls: one takes an activity and permission names, two take a
 * context, a message or permission-to-description map, and a dismiss function.
 */
package com.yt.mall

import android.app.Activity
import android.content.Context

interface IPermissionRequestService {
    fun showRequestDialog(act: Activity, permissions: Array<String>)

    fun showPermDeniedDialog(
        context: Context,
        message: String,
        dismissFunc: () -> Unit
    )

    fun showPermDeniedDialog2(
        context: Context,
        permDesc: Map<String, String>,
        dismissFunc: () -> Unit
    )
}
