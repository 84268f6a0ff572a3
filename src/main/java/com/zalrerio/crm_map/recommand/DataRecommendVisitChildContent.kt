/*
 * Holds a subtitle and a content string that can be passed through a Parcel; the Parcel
 * constructor reads the two strings in the same order that writeToParcel writes them, so changing
 * only one side would swap the fields.
 */
package com.zalrerio.crm_map.recommand

import android.os.Parcel
import android.os.Parcelable

data class DataRecommendVisitChildContent(
    val subTitle: String?,
    val content: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subTitle)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataRecommendVisitChildContent> {
        override fun createFromParcel(parcel: Parcel): DataRecommendVisitChildContent {
            return DataRecommendVisitChildContent(parcel)
        }

        override fun newArray(size: Int): Array<DataRecommendVisitChildContent?> {
            return arrayOfNulls(size)
        }
    }
}
