/*
 * Maps WebView resource requests to files unpacked under a local root directory and serves them as
 * responses, gated by a volatile lock flag. init resets the lock to true. On API 23 and above it
 * then runs H5OfflineWorker.start and sets the lock from H5OfflineWorker.isOccurUnknownError, so
 * interception opens only once that Flowable emits with no unknown error recorded.
 * interceptResource reads the lock on each call and returns null, letting the WebView load
 * normally, while it is set, when the file is missing, or when the path leaves the root.
 * closeEngine sets the lock again.
 */
package com.valtanix.h5_offline_engine

import android.content.Context
import android.net.Uri
import android.os.Build
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import io.reactivex.Flowable
import java.io.File
import java.io.FileInputStream
import java.util.HashMap

object H5OfflineEngine {
    var debug = true
    /**
     * Volatile so the value written when the init Flowable emits is seen by whichever thread calls
     * interceptResource.
     */
    @Volatile var offlineFilesLock = true

    @JvmStatic
    fun init(context: Context,//context
             appVersion: String,//app版本号
             remoteUrls: Array<String>,//外网zip包下载下来的服务器
             innerZipsPath: String = "h5OfflineEngine",//离线包存放本地的/assets/文件夹
             isDebug: Boolean = false): Flowable<Boolean> {

        debug = isDebug
        //默认锁定离线拦截
        offlineFilesLock = true
        //小于android 6.0就不启用离线拦截效果
        if (Build.VERSION.SDK_INT < 23) {
            // Below API 23 the emitted value is always true, so interception stays off.
            return Flowable.just(offlineFilesLock)
        }

        //出现未知错误时保持锁定
        return H5OfflineWorker.start(context, appVersion, innerZipsPath, remoteUrls).map {
            // The lock opens only when the worker reports no unknown error.
            offlineFilesLock = H5OfflineWorker.isOccurUnknownError
            offlineFilesLock
        }
    }

    @JvmStatic
    fun clear(context: Context) {
        H5OfflineWorker.clear(context)
    }

    @JvmStatic
    fun interceptResource(uri: Uri?, context: Context?): WebResourceResponse? {
        if (uri == null || context == null) {
            return null
        }

        if (offlineFilesLock) {
            return null
        }

        try {
            val host = uri.host//主机名
            val port = uri.port//端口如：80
            val pathSegments = uri.pathSegments

            val rootDir = H5OfflineUtil.getRootDir(context)
            var localPath = rootDir.absolutePath + File.separator + host
            // A port of 80 or an absent port (-1) adds no suffix; host a.com, port 8080, path
            // /js/app.js gives root/a.com..8080/js/app.js.
            if (port != 80 && port > 0) {
                localPath += ".." + port
            }

            if (pathSegments.isNotEmpty()) {
                for (item in pathSegments) {
                    localPath += File.separator + item
                }
            }

            val file = File(localPath)
            // The canonical check rejects segments such as ".." that would resolve outside the
            // root.
            if (!isInsideDir(rootDir, file)) {
                return null
            }
            if (!file.exists()) {
                return null
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return WebResourceResponse(getMime(uri), "UTF-8", 200, "OK", mOfflineCacheHeaders, FileInputStream(file))
            } else {
                return WebResourceResponse(context.contentResolver.getType(uri),
                        "UTF-8", FileInputStream(file))
            }
        } catch (e: Throwable) {
            // Any failure, such as opening the stream, falls through to the null return.
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun closeEngine() {
        offlineFilesLock = true
    }


    private fun isInsideDir(dir: File, file: File): Boolean {
        // The trailing separator keeps a sibling like rootX from matching the prefix root.
        val base = dir.canonicalPath + File.separator
        return file.canonicalPath.startsWith(base)
    }

    private fun getMime(currentUri: Uri): String {
        val path = currentUri.path
        // Paths with an unlisted extension, or none, are served as text/html.
        var contentType = "text/html"
        if (path.isNullOrBlank()) {
            return contentType
        }
        if (path.endsWith(".css")) {
            contentType = "text/css"
        } else if (path.endsWith(".json")) {
            contentType = "application/json"
        } else if (path.endsWith(".js")) {
            contentType = "application/x-javascript"
        } else if (path.endsWith(".jpg") || path.endsWith(".gif")
                || path.endsWith(".png") || path.endsWith(".jpeg")
                || path.endsWith(".webp") || path.endsWith(".bmp")) {
            contentType = "image/*"
        }
        return contentType
    }

    private val mOfflineCacheHeaders = HashMap<String, String>()

}
