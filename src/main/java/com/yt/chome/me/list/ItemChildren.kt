/*
 * Holds one child row's title, value, unit and description as nullable strings and round-trips
 * them through an Android Parcel.
 */
package com.yt.chome.me.list

import android.os.Parcel
import android.os.Parcelable

data class ItemChildren(
    val title: String? = "",
    val value: String? = "",
    val unit: String? = "",
    val desc: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Strings go out in declaration order, matching the four reads in the parcel constructor;
     * reordering either side would swap fields on the receiving end.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(unit)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemChildren> {
        override fun createFromParcel(parcel: Parcel): ItemChildren =
            ItemChildren(parcel)

        override fun newArray(size: Int): Array<ItemChildren?> =
            arrayOfNulls(size)
    }
}
