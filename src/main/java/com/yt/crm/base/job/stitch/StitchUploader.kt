/*
 * Prepares and uploads a single image. uploadImg overwrites the local file with a re-encoded JPEG,
 * uploads that file synchronously, and marks the same ImgUploadInfo as SUCCESS with the returned
 * URL. Every step blocks the calling thread, with Glide loads waiting up to 10 seconds, and
 * exceptions propagate to the caller, which in StitchUploadJob runs this on io threads.
 */
package com.yt.crm.base.job.stitch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.yt.kit_oss.oss.upload.OssFileUploader

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

object StitchUploader {
    fun uploadImg(context: Context, imgUploadInfo: ImgUploadInfo): ImgUploadInfo {
        // Rewrites the file in place, so the uploaded file is the compressed version.
        createCompressMedia(context, imgUploadInfo.localPath)
        val url = OssFileUploader.uploadSync(context, File(imgUploadInfo.localPath))
        imgUploadInfo.url = url
        imgUploadInfo.status = ImgStatus.SUCCESS
        return imgUploadInfo
    }

    private fun createCompressMedia(context: Context, filePath: String) {
        val options = BitmapFactory.Options()
        // A bounds-only decode reads the dimensions without allocating the pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        val compressLevel = StitchManager.getCompressLevel()
        // Levels below 2 keep the original size and are only re-encoded.
        val bitmap: Bitmap = if (compressLevel >= 2) {
            // scale so that the shorter edge matches the limit for the compress level
            val versionLimitWidth: Int = when (compressLevel) {
                2 -> 1440
                3 -> 1080
                else -> 720
            }
            if (imageWidth > imageHeight) {
                // For example, a 4000x3000 image at level 3 gives width 4000*1080/3000 = 1440 and
                // height 1080; the integer division truncates.
                val width = imageWidth * versionLimitWidth / imageHeight
                val height = versionLimitWidth

                // Caching is disabled so the file is read fresh, and get throws if loading takes
                // longer than 10 seconds.
                Glide.with(context).asBitmap().load(filePath).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(width, height)
                    .get(10, TimeUnit.SECONDS)
            } else {
                val width = versionLimitWidth
                val height = imageHeight * versionLimitWidth / imageWidth

                Glide.with(context).asBitmap().load(filePath).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(width, height)
                    .get(10, TimeUnit.SECONDS)
            }
        } else {
            // A call to submit() with no size loads the image at its original dimensions.
            Glide.with(context).asBitmap().load(filePath).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit()
                .get(10, TimeUnit.SECONDS)
        }

        bitmap.let {
            // Overwrites the source file with JPEG output at the quality returned by
            // StitchManager.
            val outputStream = FileOutputStream(File(filePath))
            (it.compress(
                Bitmap.CompressFormat.JPEG,
                StitchManager.getQuality(),
                outputStream
            ))
            outputStream.flush()
            outputStream.close()
            it.recycle()
        }
    }
}
