/*
 * Saves an in-memory bitmap to the gallery and recycles it on release. saveImage returns false
 * only when no bitmap was given, so release has to come after saving.
 */
package com.yt.mall.share.image

import android.content.Context
import android.graphics.Bitmap
import com.common.image.imagepacker.utils.FileUtils

class BitmapImageProvider(
    private val sourcePath: Bitmap?,
    private val context: Context
) : ImageProvider {

    override fun imageType(): ImageEnum {
        return ImageEnum.BITMAP
    }

    override fun saveImage(): Boolean {
        return if (null != sourcePath) {
            FileUtils.saveImageToGallery(context, sourcePath)
            true
        } else false
    }

    override fun releaseSource() {
        // The isRecycled check makes repeated release calls do nothing.
        if (null != sourcePath && !sourcePath.isRecycled) {
            sourcePath.recycle()
        }
    }
}
