/*
 * Carries a nullable visit id as a Parcelable so it can travel in a Bundle or Intent. The single
 * string written by writeToParcel is the one value createFromParcel reads back.
 */
package com.yt.crm.basebiz.visit

import android.os.Parcel
import android.os.Parcelable

data class DataSignInShop(val visitId: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visitId)
    }

    override fun describeContents(): Int {
        // Zero means the parcelled content holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataSignInShop> {
        override fun createFromParcel(parcel: Parcel): DataSignInShop {
            return DataSignInShop(parcel.readString())
        }

        override fun newArray(size: Int): Array<DataSignInShop?> {
            return arrayOfNulls(size)
        }
    }

}
