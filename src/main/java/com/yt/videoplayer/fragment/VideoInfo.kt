/*
 * Holds an optional id, two nullable strings and optional width and height, passed between
 * components as a Parcelable. Each nullable number is written as a presence flag followed by its
 * value, and strings are written directly.
 */
package com.yt.videoplayer.fragment

import android.os.Parcel
import android.os.Parcelable

data class VideoInfo(
    val id: Long?,
    val picture: String?,
    val videoUrl: String?,
    val width: Int?,
    val height: Int?
) : Parcelable {
    /**
     * The order id, picture, videoUrl, width, height and each flag before a number must match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(picture)
        parcel.writeString(videoUrl)
        if (width != null) {
            parcel.writeInt(1)
            parcel.writeInt(width)
        } else {
            parcel.writeInt(0)
        }
        // Width null with height 720 writes 0 for width, then 1 and 720 for height.
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Static CREATOR lets the framework rebuild VideoInfo objects and arrays.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoInfo> {
            override fun createFromParcel(parcel: Parcel): VideoInfo {
                return VideoInfo(parcel)
            }

            override fun newArray(size: Int): Array<VideoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
