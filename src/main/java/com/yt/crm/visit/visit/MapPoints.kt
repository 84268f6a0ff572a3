/*
 * Carries one map point for a shop visit or plan, with coordinates kept as strings, through a
 * Parcel between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Nullable Int and Boolean fields take one or two ints each.
 */
package com.yt.crm.visit.visit

import android.os.Parcel
import android.os.Parcelable

data class MapPoints(
    val latitude: String? = "0", val longitude: String? = "0", val applyId: String? = "", val planId: String? = "",
    val planStatus: Int? = 0, val plan: Boolean? = false, val shopId: String? = "", val shopName: String? = "",
    val visitTime: String? = "", val shopPhoto: String? = "", val visitId: String? = "", var pointType: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(applyId)
        parcel.writeString(planId)
        // A lone 0 int marks null, and a 1 is followed by the value, so a planStatus of 5 is
        // written as the ints 1, 5.
        if(planStatus==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(planStatus)
        }
        if(plan==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(plan) 1 else 0)
        }
        parcel.writeString(shopId)
        parcel.writeString(shopName)
        parcel.writeString(visitTime)
        parcel.writeString(shopPhoto)
        parcel.writeString(visitId)
        parcel.writeInt(pointType)
    }


    companion object CREATOR : Parcelable.Creator<MapPoints> {
        override fun createFromParcel(parcel: Parcel): MapPoints {
            // Arguments are read in the order writeToParcel wrote them. For planStatus and plan,
            // the value int is read only after a nonzero flag, which keeps the later string reads
            // aligned.
            return MapPoints(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt().run{if(this==0) null else parcel.readInt()}, parcel.readInt().run{
                    // plan comes back true for any nonzero value int.
                    if(this==0) null
                    else parcel.readInt() != 0
                },parcel.readString(), parcel.readString(),parcel.readString(), parcel.readString(),
                parcel.readString(),parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MapPoints?> {
            return arrayOfNulls(size)
        }
    }

}
