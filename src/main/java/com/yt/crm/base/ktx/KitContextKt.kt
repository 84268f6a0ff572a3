/*
 * Context helpers: one reports whether every permission in a list is granted, and the other shows
 * a short toast from any thread.
 */
package com.yt.crm.base.ktx

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat

/**是否包含权限申请项*/
fun Context.hasPerms(requirePermissions: Array<String>): Boolean {
    // Starts true, so an empty array yields true; the loop returns false at the first permission
    // that is not granted.
    var res = true
    requirePermissions.forEach { p ->
        val granted = ContextCompat.checkSelfPermission(
            this,
            p
        )
        res = granted == PackageManager.PERMISSION_GRANTED
        if (!res) {
            return false
        }
    }
    return res
}

/**toast提示用户*/
fun Context.toast(msg: String?) {
    if (!msg.isNullOrBlank()) {
        // Off the main thread, the toast is posted to a main-looper handler; blank or null
        // messages show nothing.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
