/*
 * Keeps a single stitching record (a DataStitchInfo for one visit) as JSON in MMKV under KEY,
 * along with the compression settings. Each writer loads the whole record, changes it and writes
 * it back while holding this object's monitor; the @Synchronized methods and the synchronized
 * blocks share that monitor. Every write goes through updateCache, which also pushes the new state
 * to H5 through StitchJs.notifyH5. add and deleteGroup then schedule StitchUploadJob, and
 * getNotUploadedImg lists the images that are not yet SUCCESS. query drops the record and the
 * stitch directories when a different visit asks for them.
 */
package com.yt.crm.base.job.stitch

import cn.zalrerio.storage.MmkvCache
import com.google.gson.JsonObject
import com.zalrerio.ktx.toJson
import com.lansatec.lenzenginelibrary.bean.LenzStitchInfoBean
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.util.CrmLog
import com.yt.mall.AppCoreRuntime
import kotlin.concurrent.thread

object StitchManager {

    private const val KEY = "StitchInfoManager_KEY"
    private const val KEY_COMPRESS_LEVEL = "StitchInfoManager_KEY_COMPRESS_LEVEL"
    private const val KEY_QUALITY = "StitchInfoManager_KEY_QUALITY"
    const val STITCH_DIR_PRE = "stitch_"

    /**
     * 添加所有的 拼图相关的信息
     */
    fun add(startStitchTime: Long, visitId: String?, type: String?, questionId: String?, list: List<LenzStitchInfoBean>?) {
        if (visitId.isNullOrBlank()) return
        if (type.isNullOrBlank()) return
        if (list.isNullOrEmpty()) return
        // 总拍照数
        var totalImgCount = 0

        // The load, change and write must happen under one lock; otherwise two concurrent writers
        // could each overwrite the other's change.
        synchronized(this) {
            // Reuses any cached record; a new record is created only when the cache is empty.
            val data = loadCache() ?: DataStitchInfo(visitId, ArrayList())
            val typeInfo = data.getTypeInfo(type) ?: DataStitchType(type, ArrayList())

            list.forEach {
                if (!it.images.isNullOrEmpty()) {
                    // Each bean that has images becomes a new group whose id is "group_" followed
                    // by the nanoTime.
                    val group = DataStitchGroup("group_${System.nanoTime()}", it.orientation, ArrayList())
                    // Counts every image, including null ones or ones with a blank path that are
                    // skipped below. For example, 3 images with one blank path give a count of 3
                    // but a group of 2.
                    totalImgCount += it.images.size
                    it.images.forEach { img ->
                        img?.let {
                            if (!img.imagePath.isNullOrBlank()) {
                                // New images start as DEFAULT with no URL, so the upload job will
                                // pick them up.
                                val image = DataStitchImage(img.column, img.row, null, ImgStatus.DEFAULT, img.imagePath, img.status)
                                group.images.add(image)
                            }
                        }
                    }
                    typeInfo.data.add(group)
                }
            }

            data.updateTypeInfo(typeInfo)
            updateCache(data)
        }
        // Scheduled after the lock is released, once the cache already holds the new groups.
        StitchUploadJob.schedulerUploadImg(visitId)
        reportTakePhotoTime(startStitchTime, visitId, questionId, totalImgCount)
    }

    /**
     * 删除一组照片
     */
    fun deleteGroup(visitId: String?, type: String?, deleteGroupId: String?) {
        if (visitId.isNullOrBlank()) return
        if (type.isNullOrBlank()) return
        if (deleteGroupId.isNullOrBlank()) return

        synchronized(this) {
            val data = loadCache() ?: return

            // A request for another visit leaves the cached record untouched.
            if (data.visitId != visitId) return

            val typeInfo = data.getTypeInfo(type) ?: return

            // A negative result is treated as nothing removed, so the cache is not rewritten and
            // no upload is scheduled.
            if (typeInfo.deleteGroup(deleteGroupId) < 0) {
                return
            }

            data.updateTypeInfo(typeInfo)
            updateCache(data)
        }
        StitchUploadJob.schedulerUploadImg(visitId, shutDownBeforeStart = true)
    }

    /**
     * 删除拼图缓存数据和图片
     */
    fun deleteStitch() {
        // Runs on a new thread and returns at once. Only the cache removal holds the lock; the
        // file deletion does not.
        thread {
            runCatching {
                synchronized(this) { deleteCache() }
                // 获取外部缓存目录的父目录
                val externalCacheDir = AppCoreRuntime.context?.externalCacheDir ?: return@runCatching
                // Scans the parent of the external cache dir and recursively deletes every child
                // whose name starts with STITCH_DIR_PRE.
                val parentDir = externalCacheDir.parentFile ?: return@runCatching
                parentDir.listFiles()?.forEach {
                    if (it.name.startsWith(STITCH_DIR_PRE)) {
                        it.deleteRecursively()
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }

    }

    /**
     * 更新 storage 状态
     */
    @Synchronized
    fun updateImgStatus(status: Int, type: String?, groupId: String?, localPath: String?, url: String? = null) {
        if (type.isNullOrBlank()) return
        if (groupId.isNullOrBlank()) return
        if (localPath.isNullOrBlank()) return

        val data = loadCache() ?: return

        data.updateImgStatus(status, type, groupId, localPath, url)

        updateCache(data)
    }

    /**
     * 把状态为 3 的图片重置为初始状态 0
     */
    @Synchronized
    fun markUploadInit() {
        CrmLog.debugWithThread(this.javaClass.simpleName, "markUploadInit")
        val data = loadCache() ?: return

        data.stitchInfo?.forEach { type ->
            type.data.forEach { group ->
                group.images?.forEach {
                    // Only FAILED images are reset; SUCCESS images and images still in progress
                    // keep their status.
                    if (it.updateStatus == ImgStatus.FAILED) {
                        it.updateStatus = ImgStatus.DEFAULT
                    }
                }
            }
        }

        updateCache(data)
    }

    // 把所有未上传成功的图片标记为上传失败
    @Synchronized
    fun markUploadFailed() {
        CrmLog.debugWithThread(this.javaClass.simpleName, "markUploadFailed")
        val data = loadCache() ?: return

        data.stitchInfo?.forEach { type ->
            type.data.forEach { group ->
                group.images?.forEach {
                    // Every image that is not SUCCESS, including DEFAULT ones, becomes FAILED.
                    if (it.updateStatus != ImgStatus.SUCCESS) {
                        it.updateStatus = ImgStatus.FAILED
                    }
                }
            }
        }

        updateCache(data)
    }

    fun query(visitId: String?) {
        if (visitId.isNullOrBlank()) return
        val data = loadCache()
        // If the cache is empty or belongs to this visit, the page gets it unchanged; a null
        // record is sent as an empty event.
        if (data == null || data.visitId == visitId) {
            StitchJs.notifyH5(data)
        } else {
            synchronized(this) { deleteCache() }
            // The cache is already cleared at this point, so the notifyH5 below loads null.
            // deleteStitch clears it again on its own thread and deletes the files.
            deleteStitch()
            StitchJs.notifyH5()
        }
    }

    /**
     * Reads without the lock, so the list is a snapshot that later writes may change.
     */
    fun getNotUploadedImg(): List<ImgUploadInfo> {
        val list = ArrayList<ImgUploadInfo>()
        val data = loadCache() ?: return list
        data.stitchInfo?.forEach { type ->
            type.data.forEach { group ->
                group.images?.forEach {
                    if (it.updateStatus != ImgStatus.SUCCESS) {
                        list.add(ImgUploadInfo(it.updateStatus, type.type, group.groupId, it.localPath))
                    }
                }
            }
        }
        return list
    }

    fun loadCache(): DataStitchInfo? {
        return MmkvCache.getBeanFromJson<DataStitchInfo>(KEY, DataStitchInfo::class.java)
    }

    private fun updateCache(data: DataStitchInfo?) {
        data?.let {
            MmkvCache.putJsonBean(KEY, it)
        }
        // Notifies H5 even when data is null and nothing was written.
        StitchJs.notifyH5()
    }

    private fun deleteCache() {
        MmkvCache.removeValueForKey(KEY)
    }

    fun saveCompressConfig(compressLevel: Int, quality: Int) {
        MmkvCache.putInt(KEY_COMPRESS_LEVEL, compressLevel)
        MmkvCache.putInt(KEY_QUALITY, quality)
    }

    fun getCompressLevel(): Int {
        // These defaults match the fallbacks used in stitchCamera.
        return MmkvCache.getInt(KEY_COMPRESS_LEVEL, 2)
    }

    fun getQuality(): Int {
        return MmkvCache.getInt(KEY_QUALITY, 70)
    }

    private fun reportTakePhotoTime(startTime: Long, visitId: String?, questionId: String?, count: Int) {
        val json = JsonObject()
        // Milliseconds from opening the stitch screen until add runs.
        json.addProperty("time", System.currentTimeMillis() - startTime)
        json.addProperty("visitId", visitId ?: "")
        json.addProperty("questionId", questionId ?: "")
        json.addProperty("count", count)
        CrmTrace.traceOnClick("拍摄时间", "901.1.31.3.3", json.toJson())
    }

}
