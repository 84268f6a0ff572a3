/*
 * Saves an image named by a network path through FileUtils.netImgSave. saveImage returns false
 * only for an empty path and otherwise returns true without checking the save's outcome. Because
 * it holds only a string, release has nothing to free.
 */
package com.yt.mall.share.image

import android.content.Context
import android.text.TextUtils
import com.common.image.imagepacker.utils.FileUtils

/**
 * Desc: 网络资源保存
 */
public class NetImageProvider(private val sourcePath: String, private val context: Context) : ImageProvider {

    override fun imageType(): ImageEnum {
        return ImageEnum.NET_WORK
    }

    override fun saveImage(): Boolean {
        return if (!TextUtils.isEmpty(sourcePath)) {
            FileUtils.netImgSave(sourcePath, context)
            true
        } else {
            false
        }
    }

    override fun releaseSource() {
    }
}
