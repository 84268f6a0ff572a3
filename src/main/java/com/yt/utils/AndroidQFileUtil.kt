/*
 * Copies the content behind a Uri into a uniquely named file in an app temp folder, and compresses
 * images into that same folder with Luban. The folder is "temp" under the first external cache
 * directory, with the internal cache as fallback, and each public function resolves it again
 * through getCacheDirectory. uriToTmpFile prunes the folder first through clearCacheDir, which
 * deletes it only when forced or when it holds more than 150 entries.
 */
package com.yt.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Random
import kotlin.io.copyTo
import kotlin.io.deleteRecursively

import top.zibin.luban.Luban

/**
 * 获取分区临时文件路径，兼容android Q
 */
object AndroidQFileUtil {

    /**
     * 把 content:// 的Uri转换为实际使用的临时文件
     */
    @JvmStatic
    fun uriToTmpFile(uri: Uri?, context: Context?): File? {
        if (uri == null || context == null) return null

        // With forceClear false, the folder is wiped only past 150 entries, and a wipe also
        // removes files returned by earlier calls.
        clearCacheDir(context, false)
        val contentResolver = context.contentResolver ?: return null
        // The name is millis, an underscore, a random 0 to 9998, a dot and the extension mapped
        // from the resolver's MIME type, e.g. image/jpeg gives "<millis>_42.jpg".
        val fileName = "${System.currentTimeMillis()}_${Random().nextInt(9999)}" +
                ".${MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))}"
        val tmpFile = File(getCacheDirectory(context).absolutePath + File.separator + fileName)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(tmpFile)
            // If openInputStream returns null nothing is copied, and the empty file is still
            // returned.
            inputStream?.copyTo(outputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure returns null, and a partly written file stays in the folder.
            return null
        } finally {
            closeQuietly(inputStream)
            closeQuietly(outputStream)
        }

        return tmpFile
    }

    /**
     * 获取临时文件夹
     */
    @JvmStatic
    fun getCacheDirectory(context: Context): File {
        val appCacheDir = context.externalCacheDirs.firstOrNull()?.let {
            File(it, "temp").apply {
                mkdirs()
            }
        }
        // The internal cacheDir is used when there is no external cache volume or the temp folder
        // could not be created.
        return if (appCacheDir == null || !appCacheDir.exists()) {
            context.cacheDir
        } else appCacheDir
    }

    fun clearCacheDir(context: Context, forceClear: Boolean = true) {
        val folder: File = getCacheDirectory(context)
        if (!forceClear && (folder.listFiles()?.size ?: 0) <= 150) {
            return
        }
        // The folder itself is removed too; the next getCacheDirectory call recreates the external
        // temp folder through mkdirs.
        folder.deleteRecursively()
    }

    /**
     * 图片压缩
     */
    @JvmStatic
    @Throws(IOException::class)
    fun compressImage(context: Context?, file: File?, deleteOrigin: Boolean = true): File? =
        if (context == null || file == null) file else Luban.with(context)
            .load(file)
            .setTargetDir(getCacheDirectory(context).absolutePath)
            .get(file.absolutePath)
            .apply {
                // The original is removed only after Luban returns a new file: a small image comes
                // back as the original itself, which must stay.
                if (deleteOrigin && this != file) {
                    file.deleteRecursively()
                }
            }

    /**
     * Catching Throwable keeps a close failure from escaping the finally block in uriToTmpFile.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ioe: Throwable) {
            ioe.printStackTrace()
        }
    }
}
