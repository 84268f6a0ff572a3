/*
 * Packs an area's id, name, coordinates and shop count, all as nullable strings, into a Parcel so
 * it can travel between Android components; CREATOR rebuilds it through the Parcel constructor,
 * which reads the five values in the order writeToParcel wrote them.
 */
package com.zalrerio.crm_map.base

import android.os.Parcel
import android.os.Parcelable

data class DataStreetShopNum(val areaId:String?,val areaName:String?,val latitude:String?,val longitude:String?,val shopCounts:String?)
    : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * This order is the Parcel layout: areaId, areaName, latitude, longitude, shopCounts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaId)
        parcel.writeString(areaName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(shopCounts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataStreetShopNum> {
        override fun createFromParcel(parcel: Parcel): DataStreetShopNum {
            return DataStreetShopNum(parcel)
        }

        override fun newArray(size: Int): Array<DataStreetShopNum?> {
            return arrayOfNulls(size)
        }
    }
}
