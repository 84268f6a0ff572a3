/*
 * Holds five nullable strings and an optional size, written to a Parcel and rebuilt from it in one
 * fixed field order.
 */
package com.yt.videoplayer.fragment

import android.os.Parcel
import android.os.Parcelable

data class VidSource(
    val accessKeyId: String?,
    val videoName: String?,
    val vid: String?,
    val accessKeySecret: String?,
    val securityToken: String?,
    val videoSize: Long?
) : Parcelable {
    /**
     * Reads must follow exactly the order writeToParcel writes, with the size preceded by an int
     * flag where 0 means null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKeyId)
        parcel.writeString(videoName)
        parcel.writeString(vid)
        parcel.writeString(accessKeySecret)
        parcel.writeString(securityToken)
        // A Parcel has no null long, so a marker comes first: size 2048 writes 1 then 2048, and
        // null writes only 0.
        if (videoSize != null) {
            parcel.writeInt(1)
            parcel.writeLong(videoSize)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VidSource> {
            override fun createFromParcel(parcel: Parcel): VidSource {
                return VidSource(parcel)
            }

            override fun newArray(size: Int): Array<VidSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
