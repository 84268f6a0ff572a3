/*
 * Carries one action entry (type, title, scheme) and serializes it to an Android Parcel; the
 * parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.yt.chome.me.list

import android.os.Parcel
import android.os.Parcelable

data class ActionButtons(
    val type: Int? = 2,
    val title: String? = "",
    val scheme: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag records whether type is null, so the constructor knows whether a
        // second int follows; for example, type 2 writes 1 then 2.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(title)
        parcel.writeString(scheme)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionButtons> {
        override fun createFromParcel(parcel: Parcel): ActionButtons =
            ActionButtons(parcel)

        override fun newArray(size: Int): Array<ActionButtons?> =
            arrayOfNulls(size)
    }
}
