/*
 * Kinds of image source a provider can hold, each with a string tag.
 */
package com.yt.mall.share.image

public enum class ImageEnum(public val type: String) {
    NET_WORK("NETWORK"),
    FILE("FILE"),
    BITMAP("BITMAP");
}
