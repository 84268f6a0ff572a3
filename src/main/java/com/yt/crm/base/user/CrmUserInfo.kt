/*
 * Keeps the signed-in user's UserInfo as a Parcelable in MmkvCache under one fixed key. Every call
 * reads or writes the cache directly, so a save or logout is seen at once by the checks.
 */
package com.yt.crm.base.user

import cn.zalrerio.storage.MmkvCache

import com.yt.crm.base.user.login.UserInfo

import kotlin.jvm.JvmStatic

object CrmUserInfo {
    private const val mSpKeyUserInfo = "com.yt.crm.base.user.CrmUserInfo"

    fun save(data: UserInfo?) {
        // A null argument leaves any stored user in place instead of clearing it.
        data ?: return
        MmkvCache.putParcelable(mSpKeyUserInfo, data)
    }

    @JvmStatic
    fun logout() {
        MmkvCache.removeValueForKey(mSpKeyUserInfo )
    }

    fun get() = MmkvCache.getParcelable(mSpKeyUserInfo, UserInfo::class.java)

    /**
     * 判定用户信息是否正常
     */
    fun checkUserInfo(): Boolean {
        get()?.run {
            // Returns true only when all four flags are non-null, and false when nothing is
            // stored.
            return isHsp != null && isHspManager != null && isManager != null && userType != null
        }
        return false
    }

    /**
     * 是否是BD 的判断:
     *      判定为非HSP则为BD
     * 注：这边isHsp是为ture的时候，代表是hsp
     **/
    fun isBdOrHsp(): Boolean{
        // A missing user or a null isHsp counts as BD, so this returns true.
        return !(get()?.isHsp ?: false)
    }
}
