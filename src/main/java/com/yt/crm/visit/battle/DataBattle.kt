/*
 * Carries one battle's display fields between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must always change together.
 */
package com.yt.crm.visit.battle

import android.os.Parcel
import android.os.Parcelable

/**
 * id and warUserCount default to 0, not null. As nullable Longs they need a presence flag when
 * parcelled. The seven String fields are written directly because writeString accepts null.
 */
data class DataBattle(val id: Long? = 0,
                      val name: String? = null,
                      val typeStr: String? = null,
                      val stateTag: String? = null,
                      val stateTagStyle: String? = null,
                      val pubUserName: String? = null,
                      val startTimeStr: String? = null,
                      val endTimeStr: String? = null,
                      val warUserCount: Long? = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // An int flag comes before the Long: 0 means null and nothing follows, 1 means a long
        // follows. For example, id 42 writes 1, then 42.
        if (this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.id!!)
        }
        out.writeString(this.name)
        out.writeString(this.typeStr)
        out.writeString(this.stateTag)
        out.writeString(this.stateTagStyle)
        out.writeString(this.pubUserName)
        out.writeString(this.startTimeStr)
        out.writeString(this.endTimeStr)
        // warUserCount uses the same flag scheme. It is the last field written, so CREATOR must
        // read it last.
        if (this.warUserCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.warUserCount!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DataBattle> = object : Parcelable.Creator<DataBattle> {
            override fun createFromParcel(parcel: Parcel): DataBattle {
                // Kotlin evaluates arguments left to right, so these reads follow the write order.
                // Moving any field here or in writeToParcel shifts every later read.
                return DataBattle(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<DataBattle?> {
                return Array(size) {null}
            }
        }
    }
}
