/*
 * Carries a shop marker's coordinates, id, name and an integer draw type, and flattens it into a
 * Parcel as four strings followed by one int; the secondary constructor rebuilds it by reading
 * that exact sequence.
 */
package com.zalrerio.crm_map.base

import android.os.Parcel
import android.os.Parcelable

data class DataBLayoutShopMarker(val latitude:String?,val longitude:String?,val shopId:String?,
                                 val shopName:String?,val shopDrawType:Int)
    : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(shopId)
        parcel.writeString(shopName)
        // Written last because the Parcel constructor reads it with readInt after the four
        // strings; unlike the string fields it cannot be null.
        parcel.writeInt(shopDrawType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataBLayoutShopMarker> {
        override fun createFromParcel(parcel: Parcel): DataBLayoutShopMarker {
            return DataBLayoutShopMarker(parcel)
        }

        override fun newArray(size: Int): Array<DataBLayoutShopMarker?> {
            return arrayOfNulls(size)
        }
    }
}
