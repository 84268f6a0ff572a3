/*
 * Prepares H5 offline packages on the device. When the saved app version is missing or differs
 * from the given one, it wipes the root directory and preferences, then copies the 7z archives
 * from the assets folder and extracts them. Next it reads JSON from each URL, collects the ".7z"
 * paths not yet recorded in preferences, and downloads and extracts them. Each extracted archive
 * name is stored as a preference key so it is skipped later. Failures while unpacking set a shared
 * volatile flag that stops the new app version from being saved.
 */
package com.valtanix.h5_offline_engine

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.hzy.libp7zip.P7ZipApi
import com.valtanix.h5_offline_engine.H5OfflineUtil.clearSp
import com.valtanix.h5_offline_engine.H5OfflineUtil.deleteDirsRecursive
import com.valtanix.h5_offline_engine.H5OfflineUtil.getRootDir
import com.valtanix.h5_offline_engine.H5OfflineUtil.getSp
import com.valtanix.h5_offline_engine.H5OfflineUtil.log
import io.reactivex.Flowable
import java.io.File
import java.util.TreeMap
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import org.json.JSONObject

/**
 * H5 离线包初始化、下载、更新工具
 */
object H5OfflineWorker {

    /**
     * Set to true by any failure while copying or extracting archives. It is never reset here, so
     * once set, later runs in the same process also skip saving cacheAppVersion.
     */
    @Volatile
    var isOccurUnknownError = false

    fun start(
        context: Context,
        appVersion: String,
        innerZipsPath: String,
        urls: Array<String>
    ): Flowable<Boolean> {
        // fromCallable defers doStart until subscription and runs it on the subscriber's thread.
        // The application context is passed so the work holds no reference to the caller's
        // context.
        return Flowable.fromCallable {
            doStart(context.applicationContext, appVersion, urls, innerZipsPath)
        }
    }

    internal fun doStart(
        context: Context,
        appVersion: String,
        urls: Array<String>,
        innerZipsPath: String,
    ): Boolean {
        val threadName = Thread.currentThread().name
        log("start h5 offline work at thread:$threadName")
        getRootDir(context)
        val sp = getSp(context)
        val cacheAppVersion = sp.getString("cacheAppVersion", "")
        // A first run (empty value) and a changed version are both treated as an app update.
        if (cacheAppVersion.isNullOrEmpty() || cacheAppVersion != appVersion) {
            log("apk is updated, clear cache and unzip inner 7z files")
            // Wiping preferences first removes every extraction marker, so unzipFile extracts each
            // inner archive again.
            clear(context)
            checkInner7z(context, sp, innerZipsPath)
            // If an error occurred, the version stays unsaved, so the next start repeats the whole
            // inner unpacking.
            if (!isOccurUnknownError) {
                sp.edit().putString("cacheAppVersion", appVersion).apply()
            }
        } else {
            log("apk is not updated")
        }
        // The method returns true even when unpacking or the remote check failed.
        if (urls.isEmpty()) {
            return true
        }
        checkRemote7z(context, sp, urls)
        return true
    }

    /**
     * 在这里完成对 7z 文件的解压
     */
    private fun checkInner7z(
        context: Context, sp: SharedPreferences, innerZipsPath: String
    ) {
        if (innerZipsPath.isEmpty()) {
            return
        }
        val zipNames = context.assets.list(innerZipsPath) ?: return
        if (zipNames.isEmpty()) {
            return
        }
        log("begin to unzip inner 7z")
        try {
            val sortedMap = TreeMap<String, String>()
            for (zipName in zipNames) {
                // The key is the text between the last "_" and the last ".", so "pkg_003.7z" gives
                // "003". TreeMap orders keys as strings, so "10" sorts before "9", and two
                // archives with the same key keep only the later one. A name without "." makes
                // substring throw, which sets the error flag.
                val key = zipName.substring(
                    zipName.lastIndexOf("_") + 1, zipName.lastIndexOf(".")
                )
                sortedMap[key] = zipName
            }

            for (entry in sortedMap) {
                val name = entry.value
                if (name.isEmpty()) {
                    continue
                }
                val assetPath = innerZipsPath + File.separator + name
                val outPath = getRootDir(context).absolutePath + File.separator + name
                val file = File(outPath)
                // The asset is copied into the root directory, overwriting any earlier copy with
                // the same name.
                context.assets.open(assetPath).use { input ->
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    file.outputStream().use {
                        input.copyTo(it)
                    }
                }

                unzipFile(context, sp, file, name, outPath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isOccurUnknownError = true
        }
    }

    private fun unzipFile(
        context: Context,
        sp: SharedPreferences,
        file: File,
        fileName: String,
        filePath: String,
    ) {
        try {
            val outDir = getRootDir(context).absolutePath
            // Only the key's presence matters; the stored false value is never read here.
            if (sp.contains(fileName)) {
                log("$fileName is exist, do not unzip")
                return
            }
            // On a nonzero exit code, no marker is written and the archive file stays on disk.
            val exitCode = P7ZipApi.executeCommand(Command7z.getExtractCmd(filePath, outDir))
            if (exitCode != 0) {
                log("unzip file failed:$filePath code:$exitCode")
                isOccurUnknownError = true
                return
            }
            log("unzip file:$filePath \n $outDir")
            sp.edit().putBoolean(fileName, false).apply()
            // The archive is deleted only after a successful extraction.
            val isDeleted = file.delete()
            log("delete file:$fileName $isDeleted")
        } catch (e: Throwable) {
            e.printStackTrace()
            isOccurUnknownError = true
        }
    }

    /**
     * 请求服务器获取是否有需要更新的
     */
    private fun checkRemote7z(context: Context, sp: SharedPreferences, urls: Array<String>) {
        try {
            // This one client, with 60-second timeouts, is reused for every download.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            val downloadList = HashMap<String, String>()
            for (url in urls) {
                if (url.isEmpty()) {
                    continue
                }

                val response = okHttpClient.newCall(
                    Request.Builder().url(url).build()
                ).execute()
                val body = response.body
                // A failed request is skipped. A body without a "zipPath" array throws, which
                // aborts the whole remote check, including downloads already collected.
                if (!response.isSuccessful || body == null) {
                    response.close()
                    continue
                }
                val result = body.string()
                val json = JSONObject(result)
                val downloadArray = json.getJSONArray("zipPath")
                if (downloadArray.length() <= 0) {
                    continue
                }

                for (i in 0 until downloadArray.length()) {
                    val downloadPath = downloadArray.getString(i)
                    if (downloadPath.isNotEmpty() && downloadPath.endsWith(".7z")) {
                        // Takes the text after the last separator, so a path ending in "/pkg_2.7z"
                        // gives "pkg_2.7z". If several URLs list the same file name, the last path
                        // wins.
                        val fileName = downloadPath.substring(
                            downloadPath.lastIndexOf(File.separator) + 1
                        )
                        if (sp.contains(fileName)) {
                            log("already updated: $fileName")
                        } else {
                            downloadList[fileName] = downloadPath
                        }
                    }
                }
            }
            log("cached download sp is:" + sp.all.keys)
            log("download list is: $downloadList")
            downloadFiles(context, okHttpClient, sp, downloadList)
        } catch (e: Exception) {
            // Errors here do not set isOccurUnknownError, so network failures never block saving
            // the version.
            e.printStackTrace()
        }
    }

    /**
     * 下载文件并且解压
     */
    private fun downloadFiles(
        context: Context,
        okHttpClient: OkHttpClient,
        sp: SharedPreferences,
        downloadList: HashMap<String, String>
    ) {
        // Uses the same "_"-to-"." ordering key as the inner archives, so updates are applied in
        // string order of that key.
        val sortedMap = TreeMap<String, String>()
        for (entry in downloadList) {
            val name = entry.key
            val key = name.substring(name.lastIndexOf("_") + 1, name.lastIndexOf("."))
            sortedMap[key] = name
        }

        val parentDir = getRootDir(context).absolutePath
        for (entry in sortedMap) {
            val fileName = entry.value
            // Every value in sortedMap is a key of downloadList, so this lookup always finds an
            // entry.
            val url = downloadList[fileName]!!

            // A thrown network error propagates to checkRemote7z and stops the remaining
            // downloads.
            val response = okHttpClient.newCall(
                Request.Builder().url(url).build()
            ).execute()

            val body = response.body
            if (!response.isSuccessful || body == null) {
                response.close()
                continue
            }

            val file = File(parentDir, fileName)
            // The response is closed once its body has been streamed into the file, which
            // overwrites any existing file with that name.
            response.use {
                file.sink().buffer().use { bInput ->
                    bInput.writeAll(body.source())
                }
            }
            val downloadPath = file.absolutePath
            unzipFile(context, sp, file, fileName, downloadPath)
        }
    }

    /**
     * 递归删除 + 清除缓存
     */
    fun clear(context: Context) {
        // On the main thread, clear returns before the deletion finishes. On any other thread, it
        // deletes synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            thread(start = true) {
                doClear(context)
            }
        } else {
            doClear(context)
        }
    }

    /**
     * Removing both the directory and the preferences, including cacheAppVersion, makes the next
     * doStart treat the app as newly updated.
     */
    internal fun doClear(context: Context) {
        try {
            deleteDirsRecursive(getRootDir(context))
            clearSp(context)
            log("clear all cache")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
