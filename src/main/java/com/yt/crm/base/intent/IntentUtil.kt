package com.yt.crm.base.intent

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object IntentUtil {
    /** The MediaStore content Uri of a video file; a file not yet in MediaStore is added to it. */
    @JvmStatic
    fun getVideoContentUri(context: Context, file: File): Uri? {
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media._ID),
            MediaStore.Video.Media.DATA + "=?", arrayOf(file.absolutePath), null
        )?.use {
            if (it.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.getLong(0))
            }
        }
        if (!file.exists()) return null
        val values = ContentValues().apply { put(MediaStore.Video.Media.DATA, file.absolutePath) }
        return context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    }
}
