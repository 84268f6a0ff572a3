/*
 * Holds a title and a nullable list of DataRecommendVisitChildContent entries so they can be
 * passed through a Parcel. The list is written as a presence flag, then a count, then each entry
 * through its own writeToParcel, and the Parcel constructor must read these back in exactly that
 * order.
 */
package com.zalrerio.crm_map.recommand

import android.os.Parcel
import android.os.Parcelable

data class DataRecommendVisitChild(
    val title: String?,
    val appShopVisitValidSubTOS: List<DataRecommendVisitChildContent>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val len = parcel.readInt()
            ArrayList<DataRecommendVisitChildContent>(len).apply {
                repeat(len) {
                    add(DataRecommendVisitChildContent.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        appShopVisitValidSubTOS?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataRecommendVisitChild> {
        override fun createFromParcel(parcel: Parcel): DataRecommendVisitChild {
            return DataRecommendVisitChild(parcel)
        }

        override fun newArray(size: Int): Array<DataRecommendVisitChild?> {
            return arrayOfNulls(size)
        }
    }
}
