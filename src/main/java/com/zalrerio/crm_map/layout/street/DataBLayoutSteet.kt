/*
 * Carries one street area for the layout map and lets it pass through Android Parcels as a
 * Parcelable: an id, a name, two shop counts, coverage text, a layout flag and coordinates as
 * text.
 */
package com.zalrerio.crm_map.layout.street

import android.os.Parcel
import android.os.Parcelable

data class DataBLayoutSteet constructor(
    val areaId: String?,
    val areaName: String?,
    val canLayoutShopCounts: Int,
    val notCooperateBrandShopCounts: Int,
    val coverageRate: String?,
    val canLayout: Boolean,
    val longitude: String?,
    val latitude: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing either side
     * alone shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaId)
        parcel.writeString(areaName)
        parcel.writeInt(canLayoutShopCounts)
        parcel.writeInt(notCooperateBrandShopCounts)
        parcel.writeString(coverageRate)
        // The flag is written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (canLayout) 1 else 0)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataBLayoutSteet> {
        override fun createFromParcel(parcel: Parcel): DataBLayoutSteet {
            return DataBLayoutSteet(parcel)
        }

        override fun newArray(size: Int): Array<DataBLayoutSteet?> {
            return arrayOfNulls(size)
        }
    }

}
