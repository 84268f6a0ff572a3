package com.yt.crm.base.intent

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object IntentUtil {
    /** A content Uri of a video file, served by the app's FileProvider; null when the file is missing. */
    @JvmStatic
    fun getVideoContentUri(context: Context, file: File): Uri? {
        if (!file.exists()) return null
        return FileProvider.getUriForFile(context, "com.galrovex.fileProvider", file)
    }
}
