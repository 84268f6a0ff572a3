/*
 * Describes one recommended shop to visit and lets it travel through Parcels. It holds contact and
 * position fields as text, tag labels, and a nested list of DataRecommendVisitChild records. The
 * parcel constructor and writeToParcel must follow the same field order.
 */
package com.zalrerio.crm_map.recommand

import android.os.Parcel
import android.os.Parcelable

data class DataRecommendVisit(
    val shopId: String?,
    val shopName: String?,
    val labels: List<String>?,
    val shopPhone: String?,
    val shopLinker: String?,
    val distance: String?,
    val shopAddress: String?,
    val latitude: String?,
    val longitude: String?,
    val appShopVisitValidTOS: List<DataRecommendVisitChild>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and the items
        if (parcel.readInt() == 0) {
            // A zero flag means the list was null when written, so null is restored rather than an
            // empty list.
            null
        } else {
            val size = parcel.readInt()
            // Each child is read with DataRecommendVisitChild.CREATOR directly, because
            // writeToParcel writes the children inline without a class name.
            ArrayList<DataRecommendVisitChild>(size).apply {
                repeat(size) {
                    add(DataRecommendVisitChild.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopId)
        parcel.writeString(shopName)
        parcel.writeStringList(labels)
        parcel.writeString(shopPhone)
        parcel.writeString(shopLinker)
        parcel.writeString(distance)
        parcel.writeString(shopAddress)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // Writes a presence flag, then the size, then each child; an empty list is written as 1
        // and 0 and read back as an empty list, not null.
        if (appShopVisitValidTOS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appShopVisitValidTOS.size)
            appShopVisitValidTOS.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataRecommendVisit> {
        override fun createFromParcel(parcel: Parcel): DataRecommendVisit {
            return DataRecommendVisit(parcel)
        }

        override fun newArray(size: Int): Array<DataRecommendVisit?> {
            return arrayOfNulls(size)
        }
    }

}
