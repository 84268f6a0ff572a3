/*
 * Builds a plain-text block about the current user, app and device for feedback, taking the stored
 * real name from private preferences and every other value from InfoStone.
 */
package cn.zalrerio.feedback.user

import android.content.Context
import android.content.SharedPreferences
import cn.zalrerio.info.InfoStone

object FeedBackUserInfo {

    /**
     * The unlabelled name comes first, then labelled lines joined by newlines; if any InfoStone
     * call throws, the text gathered up to that point is still returned.
     */
    fun collect(context: Context): String {
        var msg = ""
        try {
            msg += getUserName(context)
            msg += "\n" + "用户id:" + InfoStone.getUserId()
            msg += "\n" + "设备id:" + InfoStone.getDeviceId()
            msg += "\n" + "应用信息:" + InfoStone.getAppKey() + "_" + InfoStone.getAppV()
            msg += "\n" + "手机信息:" + InfoStone.getModel() + "_" + InfoStone.getOs() + "_" + InfoStone.getOsv()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return msg
    }

    /**
     * Returns an empty string when the key is absent or reading the preferences fails.
     */
    private fun getUserName(context: Context): String {
        var name = ""
        try {
            val pSharedPreferences: SharedPreferences? =
                context.getSharedPreferences("userDefault", Context.MODE_PRIVATE)
            if (pSharedPreferences != null) {
                name = pSharedPreferences.getString("userRealName", null) ?: ""
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return name
    }

}
