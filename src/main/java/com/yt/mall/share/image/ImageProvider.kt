/*
 * Contract for an image source that can be saved once and then release what it holds.
 */
package com.yt.mall.share.image

public interface ImageProvider {
    fun imageType(): ImageEnum
    fun saveImage(): Boolean
    fun releaseSource()
}
