/*
 * Activity helpers for permissions and dialogs. checkAndReqPerms asks for the whole list as soon
 * as one permission is missing and returns false, so the outcome arrives later in the activity's
 * permission-result callback under REQ_CODE_PERMISSION. hasGrantedPerms only checks and never
 * asks. showDialogFragment skips a null or finishing activity and swallows errors from show.
 */
package com.yt.crm.base.ktx

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**Activity扩展*/
object KtxActivity {
    /**
     * Request code passed to requestPermissions, used to match the later result callback to this
     * request.
     */
    const val REQ_CODE_PERMISSION = 390

    /**
     * 检查和申请权限
     *
     * @return true 已获取权限; false 没有权限,已在申请权限
     */
    fun Activity.checkAndReqPerms(requirePermissions: Array<String>): Boolean {
        for (p in requirePermissions) {
            val granted = ContextCompat.checkSelfPermission(
                this,
                p
            )
            // At the first missing permission, the full array is requested, including any already
            // granted, and false is returned.
            if (granted != PackageManager.PERMISSION_GRANTED) {
                //没有权限
                ActivityCompat.requestPermissions(
                    this,
                    requirePermissions,
                    REQ_CODE_PERMISSION
                )
                return false
            }
        }
        // Also true for an empty array, with no request made.
        return true
    }

    /**
     * 检查和申请权限
     *
     * @return true 已获取权限; false 没有权限,已在申请权限
     */
    fun Activity.checkAndReqPerm(requirePermission: String): Boolean {
        return checkAndReqPerms(arrayOf(requirePermission))
    }

    /**是否有权限*/
    fun Activity.hasGrantedPerms(requirePermissions: Array<String>): Boolean {
        for (p in requirePermissions) {
            val granted = ContextCompat.checkSelfPermission(
                this,
                p
            )
            if (granted != PackageManager.PERMISSION_GRANTED) {
                //有某个权限没授权  2个权限只有1个同意,也是不行的
                return false
            }
        }
        return true
    }

    /**显示弹窗*/
    fun FragmentActivity?.showDialogFragment(
        dialogFragment: DialogFragment?,
        tag: String? = null
    ) {
        // Nothing is shown when the activity or the dialog is null or the activity is finishing.
        if (this != null && dialogFragment != null && !this.isFinishing) {
            try {
                // The tag defaults to the dialog's class name when none is given.
                dialogFragment.show(
                    this.supportFragmentManager,
                    tag ?: dialogFragment.javaClass.name
                )
            } catch (e: Throwable) {
                // Any throwable from show is printed and dropped, so callers never see it.
                e.printStackTrace()
            }
        }
    }
}
