/*
 * Parcelable holder for one picture's url and its optional title and content text, used to pass a
 * picture list in an intent. The fields are written and read back in the same order (url, title,
 * content), and the two orders must stay in step.
 */
package com.yt.crm.base.ui.pic.preview

import android.os.Parcel
import android.os.Parcelable

data class DataPicViewInfo(
    var url: String?,
    val title:String?,
    val content:String?

): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeString(title)
            writeString(content)
        }
    }

    companion object CREATOR : Parcelable.Creator<DataPicViewInfo> {
        override fun createFromParcel(parcel: Parcel): DataPicViewInfo {
            return DataPicViewInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataPicViewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
