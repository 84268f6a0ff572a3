/*
 * A brand's id and name, passed between Android components as a Parcelable. The parcel constructor
 * reads the fields in the same order that writeToParcel writes them, so changing the order on one
 * side means changing it on the other.
 */
package com.yt.crm.visit.visit

import android.os.Parcel
import android.os.Parcelable

data class Brand(val brandId: Long? = 0L, val brandName: String? = "") : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (brandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(brandId)
        }
        parcel.writeString(brandName)
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
