/*
 * Hands a video file to another app through an ACTION_SEND intent aimed at one fixed package. Any
 * Exception or Error is printed and reported rather than thrown.
 */
package com.yt.crm.visit.video

import android.content.Intent
import android.net.Uri
import android.os.Build
import cn.zalrerio.bugly.support.HiCrashReport
import com.yt.crm.base.intent.IntentUtil
import com.yt.mall.AppCoreRuntime
import java.io.File

object ShareVideoTask {
    fun start(file: File?) {
        if (file == null) return
        try {
            val intent = Intent(Intent.ACTION_SEND)
            val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                IntentUtil.getVideoContentUri(AppCoreRuntime.context, file).also {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            } else {
                Uri.fromFile(file)
            }
            if (uri == null) return
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "video/*"
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            // NEW_TASK lets the activity start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.alibaba.android.rimet")
            AppCoreRuntime.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            HiCrashReport.postCatchedException(e)
        } catch (e: Error) {
            e.printStackTrace()
            HiCrashReport.postCatchedException(e)
        }
    }
}
