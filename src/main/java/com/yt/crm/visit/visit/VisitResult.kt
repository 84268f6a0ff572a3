/*
 * Holds one visit result entry as six optional strings and implements Parcelable by hand, so it
 * can be written to and rebuilt from a Parcel.
 */
package com.yt.crm.visit.visit

import android.os.Parcel
import android.os.Parcelable

data class VisitResult(
    val title : String? = "",
    val content: String? = "",
    val unit: String? = "",
    val contentColor: String? = "",
    val label: String? = "",
    val labelColor: String? = ""
): Parcelable {

    /**
     * Strings are written in constructor order, and createFromParcel reads them back in that same
     * order, so adding or reordering a field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(unit)
        parcel.writeString(contentColor)
        parcel.writeString(label)
        parcel.writeString(labelColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitResult> {
        override fun createFromParcel(parcel: Parcel): VisitResult {
            // Values are passed by position, and a null that was written comes back as null, which
            // the nullable fields accept in place of their empty defaults.
            return VisitResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VisitResult?> {
            return arrayOfNulls(size)
        }
    }
}
