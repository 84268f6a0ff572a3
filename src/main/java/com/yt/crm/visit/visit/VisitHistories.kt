/*
 * Carries one visit-history record (mode, status, times at shop and by phone, shop name and id,
 * and more) between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must stay mirror images: the strings go out and come back in one fixed order, and the nullable
 * Boolean and Int each carry a presence flag ahead of their value.
 */
package com.yt.crm.visit.visit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VisitHistories(
    val visitModeStr: String? = "",
    val visitStatusStr: String? = "",
    val applyShop: Boolean? = false,
    val visitStatus: Int? = 0,
    val timeAtShop: String? = "",
    val timeAtPhone: String? = "",
    val visitTimeStr: String? = "",
    val shopName: String? = "",
    val shopId: String? = "",
    val id: String? = "",
    val withFlagStr: String? = "",
    val bPureGmv: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VisitHistories> {
        override fun createFromParcel(parcel: Parcel): VisitHistories {
            // Arguments are read in exactly the order writeToParcel wrote them; reordering or
            // adding a field on one side only would shift every later read onto the wrong value.
            return VisitHistories(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VisitHistories?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visitModeStr)
        parcel.writeString(visitStatusStr)
        // A null Boolean is written as a single 0; a present one is written as 1 followed by 1 for
        // true or 0 for false, which is the pair createFromParcel reads back.
        if (applyShop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (applyShop) 1 else 0)
        }
        if (visitStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitStatus)
        }
        parcel.writeString(timeAtShop)
        parcel.writeString(timeAtPhone)
        parcel.writeString(visitTimeStr)
        parcel.writeString(shopName)
        parcel.writeString(shopId)
        parcel.writeString(id)
        parcel.writeString(withFlagStr)
        parcel.writeString(bPureGmv)
    }
}
