/*
 * A record of entering a shop, with its name, id, visit id and entry time, carried across Android
 * components as a Parcelable.
 */
package com.yt.crm.visit.visit

import android.os.Parcel
import android.os.Parcelable

data class EnterShop(
    val shopName: String? = null,
    val shopId: String? = null,
    val visitId: String? = null,
    val enterTime: String? = null
) : Parcelable {
    /**
     * Reads four strings in exactly the order writeToParcel writes them. Reordering either side
     * would silently swap fields. readString and writeString keep null values, so any field can be
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopName)
        parcel.writeString(shopId)
        parcel.writeString(visitId)
        parcel.writeString(enterTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnterShop> {
        override fun createFromParcel(parcel: Parcel): EnterShop {
            return EnterShop(parcel)
        }

        override fun newArray(size: Int): Array<EnterShop?> {
            return arrayOfNulls(size)
        }
    }
}
