/*
 * Holds the login response and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: real name, bindPhone, nickname, user id
 * and token.
 */
package com.yt.crm.base.user.login

import android.os.Parcel
import android.os.Parcelable

data class LoginRes(val userRealName: String?, val bindPhone: Boolean?,
                    val userNickName: String?, val userId: String?,
                    val token: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userRealName)
        // presence flag, then the value when present
        if (bindPhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bindPhone) 1 else 0)
        }
        parcel.writeString(userNickName)
        parcel.writeString(userId)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginRes> {
        override fun createFromParcel(parcel: Parcel): LoginRes {
            // Reads bindPhone as the two ints that writeToParcel wrote. A first 0 gives null, and
            // otherwise the second int gives true when nonzero, so 1 then 0 reads back as false.
            return LoginRes(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<LoginRes?> {
            return arrayOfNulls(size)
        }
    }
}
