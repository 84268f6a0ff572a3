/*
 * Checks runtime permissions for an activity and, when any is missing, requests the whole array
 * under REQ_CODE_PERMISSION, so a false return means the result arrives later through the
 * activity's permission callback.
 */
package com.zalrerio.ktx

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object KtxActivity {

    const val REQ_CODE_PERMISSION = 390

    /**
     * @return true：有权限了
     */
    fun Activity.checkAndReqPerms(requirePermissions: Array<out String>): Boolean {
        var hasPermission = true
        // The labelled return stops at the first denied permission; an empty array leaves
        // hasPermission true and requests nothing.
        run outer@{
            requirePermissions.forEach {
                if (ContextCompat.checkSelfPermission(
                        this,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    hasPermission = false
                    return@outer
                }
            }
        }

        if (!hasPermission) {
            ActivityCompat.requestPermissions(this, requirePermissions, REQ_CODE_PERMISSION)
        }
        return hasPermission
    }

    /**
     * @return true：有权限了
     */
    fun Activity.checkAndReqPerm(requirePermission: String): Boolean {
        return checkAndReqPerms(arrayOf(requirePermission))
    }
}
