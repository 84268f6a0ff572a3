/*
 * Makes SpInfo parcelable by hand. The nullable spId is written as an int flag, 1 followed by the
 * long or 0 alone for null. createFromParcel must read companyName, the flag, spId and spName in
 * exactly the order they were written.
 */
package com.yt.hsp.select

import android.os.Parcel
import android.os.Parcelable

data class SpInfo(val companyName: String?,
                  val spId: Long?,
                  val spName: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        spId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeString(spName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpInfo> {
        override fun createFromParcel(parcel: Parcel): SpInfo {
            return SpInfo(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SpInfo?> {
            return arrayOfNulls(size)
        }
    }
}
