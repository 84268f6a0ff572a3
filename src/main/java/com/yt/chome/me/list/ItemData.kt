/*
 * Describes one list item made of text fields, optional child rows and action buttons, tracing
 * strings and an optional eye flag, and serializes the whole tree to an Android Parcel.
 * writeToParcel hands each nested ItemChildren and ActionButtons to that object's own
 * writeToParcel. The parcel constructor rebuilds them through their CREATOR objects, reading the
 * fields in the same order.
 */
package com.yt.chome.me.list

import android.os.Parcel
import android.os.Parcelable

data class ItemData(
    val actionScheme: String? = "",
    val actionDesc: String? = "",
    val title: String? = "",
    val subTitle: String? = "",
    val subTitleColor: String? = "",
    val type: String? = "",
    val children: List<ItemChildren>? = null,
    val actions: List<ActionButtons>? = null,
    val traceId: String? = "",
    val traceName: String? = "",
    val showEye: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) List(parcel.readInt()) { ItemChildren.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { ActionButtons.CREATOR.createFromParcel(parcel) } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionScheme)
        parcel.writeString(actionDesc)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(subTitleColor)
        parcel.writeString(type)
        // Each list is written as a presence flag and then a count, so null and empty stay
        // distinct: null writes 0, an empty list writes 1 then 0, and two children write 1, then
        // 2, then two child records.
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            children.forEach { it.writeToParcel(parcel, flags) }
        }
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            actions.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(traceId)
        parcel.writeString(traceName)
        // The nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false.
        // The reader turns the second int back into a Boolean with != 0.
        if (showEye == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showEye) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemData> {
        override fun createFromParcel(parcel: Parcel): ItemData =
            ItemData(parcel)

        override fun newArray(size: Int): Array<ItemData?> =
            arrayOfNulls(size)
    }
}
