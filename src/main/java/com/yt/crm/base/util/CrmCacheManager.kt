/*
 * Measures and clears the app's internal and external cache directories. getTotalCacheSize walks
 * both directories with the recursive getFolderSize, counting the external one only when storage
 * is mounted, and turns the byte total into a two-decimal B/K/M/G string with getFormatSize.
 * clearAllCache deletes the same directories and the HTTP cache on a background thread, while the
 * web view clear runs on the calling thread without waiting. Both public methods print and swallow
 * any Throwable.
 */
package com.yt.crm.base.util

import android.content.Context
import android.os.Environment

import cn.zalrerio.vm.webview.HvmWebViewUtil

import com.yt.kit_rxhttp.http.cache.HttpCacheMgr
import com.yt.mall.AppCoreRuntime

import java.io.File
import java.math.BigDecimal

import kotlin.concurrent.thread

object CrmCacheManager {
    //获得文件夹大小
    private fun getFolderSize(file: File?): Long {
        // A null directory, such as an unavailable external cache, counts as zero bytes.
        if (file == null) return 0

        var size = 0L
        if (file.isDirectory) {
            // listFiles returns null for an unreadable directory, which then adds nothing instead
            // of failing.
            val fileList: Array<File>? = file.listFiles()
            fileList?.forEach {
                // 如果下面还有文件
                size += getFolderSize(it)
            }
        } else {
            size += file.length()
        }
        return size
    }

    private fun getFormatSize(_size: Double): String {
        val kilobyte: Double = 1024.0
        val megabyte: Double = kilobyte * kilobyte
        val gigabyte: Double = megabyte * kilobyte

        // Picks the first unit whose threshold the size stays under and rounds HALF_UP to two
        // places; for example, 1536 bytes gives 1536/1024 = 1.5, which becomes "1.50K".
        return when {
            _size < kilobyte -> String.format("%.2fB", _size)
            _size < megabyte -> BigDecimal(_size / kilobyte).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "K"

            _size < gigabyte -> BigDecimal(_size / megabyte).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M"

            else -> {
                BigDecimal(_size / gigabyte).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "G"
            }
        }.let {
            // Only a zero total shrinks to "0B"; for example, 512 bytes still reads "512.00B".
            if (it == "0.00B") "0B" else it
        }

    }

    fun getTotalCacheSize(context: Context = AppCoreRuntime.context): String {
        var cacheSize = 0L
        // The starting value is returned if measuring throws before formatting.
        var formatSize = "0B"
        try {
            cacheSize += getFolderSize(context.cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                cacheSize += getFolderSize(context.externalCacheDir)
            }
            formatSize = getFormatSize(cacheSize.toDouble())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return formatSize
    }

    //清除缓存
    fun clearAllCache(context: Context = AppCoreRuntime.context) {
        // The deletion runs on a new thread, so this method returns before it finishes, and a size
        // read right away may still count old files.
        thread {
            try {
                // deleteRecursively removes the directory itself as well as its contents, and it
                // reports files it cannot delete by returning false rather than by throwing.
                context.cacheDir?.deleteRecursively()
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    context.externalCacheDir?.deleteRecursively()
                }
                HttpCacheMgr.clearCache()
            } catch (e: Throwable) {
                e.printStackTrace();
            }
        }

        try {
            // This runs on the caller's thread, whatever happens to the background deletion.
            HvmWebViewUtil.clear()
        } catch (e: Throwable) {
            e.printStackTrace();
        }
    }
}
