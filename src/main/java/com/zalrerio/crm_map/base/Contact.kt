/*
 * Holds a contact entry's red flag, mode, name and day and writes them to a Parcel.
 * createFromParcel rebuilds it by reading the flag as an int and then the three strings in the
 * order writeToParcel used.
 */
package com.zalrerio.crm_map.base

import android.os.Parcel
import android.os.Parcelable

data class Contact(
    val red: Boolean,
    val mode: String?,
    val name: String?,
    val day: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // true is written as 1 and false as 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (red) 1 else 0)
        dest.writeString(mode)
        dest.writeString(name)
        dest.writeString(day)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Contact> {
            override fun createFromParcel(source: Parcel): Contact {
                return Contact(source.readInt() != 0, source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
        }
    }
}
