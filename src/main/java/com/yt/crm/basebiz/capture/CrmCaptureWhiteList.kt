/*
 * Stores a JSON string array of user ids in MMKV and reports whether the logged-in user's id is in
 * it, which makes capture use the system camera.
 */
package com.yt.crm.basebiz.capture

import cn.zalrerio.storage.MmkvCache
import com.google.gson.Gson
import com.yt.crm.base.user.UserDefault

/*
* 拍照是否使用系统相机的白名单
* */
object CrmCaptureWhiteList {
    private const val mKey = "CrmCaptureWhiteList"

    fun update(str: String?) {
        // Blank input keeps the stored list.
        if (str.isNullOrBlank()) {
            return
        }
        MmkvCache.putString(mKey, str)
    }

    fun isInWhiteList(): Boolean {
        val str = MmkvCache.getString(mKey, null)
        if (!str.isNullOrBlank()) {
            // Unparseable JSON counts as not listed.
            return try {
                val arr = Gson().fromJson(str, Array<String>::class.java)
                arr.contains(UserDefault.getUserId())
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }
        return false
    }
}
