/*
 * Saves an image from the "url" job extra into the public Pictures directory. start rejects a
 * blank URL; otherwise it shows a toast and hands the download to a new thread. Glide downloads
 * the file, and the request listener handles both outcomes. On success the file is copied to a
 * timestamped jpg and a media-scan broadcast is sent. On both success and failure the listener
 * calls jobFinished without asking for a reschedule.
 */
package com.yt.crm.base.job.image

import android.app.job.JobParameters
import android.content.Intent
import android.net.Uri
import android.os.Environment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yt.crm.base.job.AbstractJob
import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.util.CrmLog
import com.yt.crm.base.util.CrmToast

import java.io.File

import kotlin.concurrent.thread

class ImageDownloadJob : AbstractJob() {
    private val mTag = javaClass.simpleName

    override fun start(crmJobService: CrmJobService, params: JobParameters): Boolean {
        CrmLog.debugWithThread(mTag, "start")
        val url = params.extras.getString("url", "")
        // A blank or missing URL returns false at once, with no toast and no download.
        if (url.isNullOrBlank()) {
            return false
        }
        CrmToast.showToast("图片保存中...", crmJobService)
        // Returning true right after starting the thread means completion is reported later
        // through jobFinished in the Glide listener.
        thread { downloadImg(url, crmJobService, params) }
        return true
    }

    private fun downloadImg(url: String, crmJobService: CrmJobService, params: JobParameters) {
        CrmLog.debugWithThread(mTag, "downloadImg")

        // downloadOnly fetches the raw file into Glide's cache instead of decoding a bitmap, and
        // preload starts the request without any view target.
        Glide.with(crmJobService)
            .downloadOnly()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    CrmToast.showToast(
                        if (e != null) "图片下载失败:${e.message}" else "图片下载失败",
                        crmJobService
                    )
                    CrmLog.debugWithThread(mTag, "onLoadFailed")
                    // Passing false asks the job service not to reschedule, so a failed download
                    // is not retried.
                    crmJobService.jobFinished(params, false)

                    // Returning false lets Glide carry on with its normal failure handling.
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The copy runs before jobFinished, so the file is saved while the job still
                    // counts as running; copy errors end as a toast, not an exception.
                    copy(resource, crmJobService)
                    CrmLog.debugWithThread(mTag, "onResourceReady")
                    crmJobService.jobFinished(params, false)

                    return false
                }
            })
            .preload()
    }

    private fun copy(srcFile: File?, context: CrmJobService) {
        // A null resource returns silently, with no success or failure toast.
        if (srcFile == null) {
            return
        }
        try {
            // The name carries the current millisecond time, for example sample_crm_123456.jpg, so
            // repeated saves do not overwrite each other.
            val destFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "sample_crm_" + System.currentTimeMillis() + ".jpg"
            )
            FileUtils.copyFile(srcFile, destFile)
            // This explicit check turns a copy that produced no file into the failure toast
            // through the catch below.
            if (!destFile.exists()) {
                throw RuntimeException("文件创建失败")
            }
            val intent = Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(destFile)
            )
            // The media scanner broadcast lets gallery apps see the new file.
            context.sendBroadcast(intent)
            CrmToast.showToast("图片保存成功:${destFile.name}", context)

        } catch (e: Throwable) {
            CrmToast.showToast("图片下载失败:${e.message}", context)
        }
    }
}
