/*
 * Gates an activity behind the permissions its subclass lists: onCreate calls onPermissionGranted
 * when every one is already held, and otherwise requests them all under one request code. The
 * result callback rechecks the full list, then either calls onPermissionGranted or shows a toast
 * and finishes. requiredPermissions is read more than once, so it must return the same list each
 * time.
 */
package com.yt.crm.base.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

abstract class BasePermissionActivity : BaseCrmActivity() {
    private val mRequestCodePermission = 1000
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasPermissions()) {
            onPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions(), mRequestCodePermission)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored here.
        if (requestCode != mRequestCodePermission) {
            return
        }
        // All permissions are rechecked instead of reading grantResults, so a partial grant takes
        // the deny path; an empty list counts as granted.
        if (hasPermissions()) {
            onPermissionGranted()
        } else {
            showToast("申请权限被拒绝")
            finish()
        }
    }


    /**
     * 检查权限
     */
    private fun hasPermissions(): Boolean {
        for (p in requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(baseContext, p) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    protected abstract fun requiredPermissions(): Array<String>
    protected abstract fun onPermissionGranted()


}
