/*
 * Holds one shop's coordinates, id and name as nullable strings and lets Android pass it between
 * components through a Parcel, writing the four fields in order and reading them back in that same
 * order.
 */
package com.zalrerio.crm_map.base

import android.os.Parcel
import android.os.Parcelable

data class DataAreaShop(val latitude:String?,val longitude:String?,val shopId:String?,val shopName:String?)
    : Parcelable {
    /**
     * Reads latitude, longitude, shopId and shopName by position, so any reordering in
     * writeToParcel must be mirrored here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(shopId)
        parcel.writeString(shopName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataAreaShop> {
        override fun createFromParcel(parcel: Parcel): DataAreaShop {
            return DataAreaShop(parcel)
        }

        override fun newArray(size: Int): Array<DataAreaShop?> {
            return arrayOfNulls(size)
        }
    }
}
