/*
 * Describes one menu entry and parcels its four strings in field order. Equality and hashing look
 * only at title, so items with the same title but different icon, action or extendField count as
 * equal. WorkspaceAdapter relies on this to remove an entry by title alone.
 */
package com.yt.chome.workspace

import android.os.Parcel
import android.os.Parcelable

data class DataWorkspaceMenuItem(val title:String? , val icon:String? , val action:String?, val extendField:String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DataWorkspaceMenuItem> {
        override fun createFromParcel(parcel: Parcel): DataWorkspaceMenuItem {
            // Reads in the order writeToParcel writes: title, icon, action, extendField.
            return DataWorkspaceMenuItem(parcel.readString()?:null,parcel.readString()?:null,
                parcel.readString()?:null,parcel.readString()?:null)
        }

        override fun newArray(size: Int): Array<DataWorkspaceMenuItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        return title == (other as? DataWorkspaceMenuItem)?.title
    }

    /**
     * Matches equals by hashing only title, and a null title hashes to 0.
     */
    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(icon)
        out.writeString(action)
        out.writeString(extendField)
    }
}
