/*
 * Holds one recommendation tag with a title, a count, a code and a mutable selection flag, and
 * makes it Parcelable.
 */
package com.zalrerio.crm_map.recommand

import android.os.Parcel
import android.os.Parcelable

data class DataRecommendTag(
    val title: String?,
    val counts: Int,
    val code: Long,
    var isSelected:Boolean=false
) : Parcelable {
    /**
     * Reads title, counts, code and the flag in the order writeToParcel writes them; the flag is
     * stored as 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(counts)
        parcel.writeLong(code)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that Android's Parcelable lookup finds it as the static field.
     */
    companion object CREATOR : Parcelable.Creator<DataRecommendTag> {
        override fun createFromParcel(parcel: Parcel): DataRecommendTag {
            return DataRecommendTag(parcel)
        }

        override fun newArray(size: Int): Array<DataRecommendTag?> {
            return arrayOfNulls(size)
        }
    }

}
