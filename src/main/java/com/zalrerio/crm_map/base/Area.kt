/*
 * Holds one area's id and name and writes them to a Parcel so it can be passed between Android
 * components.
 */
package com.zalrerio.crm_map.base

import android.os.Parcel
import android.os.Parcelable

data class Area(
    //详细的地址信息--- 街道id(最小一级的区域Id)
    var areaId: String? = null,
    //详细的地址信息--- 具体地址(街道)
    var areaName: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaId)
        dest.writeString(areaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Area> {
            // Parcel reads are positional, so the two strings must be read in the same order
            // writeToParcel wrote them: id first, then name.
            override fun createFromParcel(source: Parcel): Area = Area(source.readString(), source.readString())
            override fun newArray(size: Int): Array<Area?> = arrayOfNulls(size)
        }
    }
}
