/*
 * Parcels a titled menu section together with its items. writeToParcel writes the title, then the
 * item count, then each item inline, and CREATOR reads them back in that same order.
 */
package com.yt.chome.workspace

import android.os.Parcel
import android.os.Parcelable

data class DataWorkspaceMenu(val title:String?,val childList:ArrayList<DataWorkspaceMenuItem>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The count is the only way createFromParcel knows how many items follow, because items
        // are written back to back with no marker.
        out.writeInt(childList.size)
        childList.forEach {
            it.writeToParcel(out,flags)
        }
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<DataWorkspaceMenu> {
        override fun createFromParcel(parcel: Parcel): DataWorkspaceMenu {
            val title = parcel.readString()
            val size = parcel.readInt()
            val childList = ArrayList<DataWorkspaceMenuItem>(size)
            for (index in 0 until size) {
                // Calls the item creator directly to match the inline writes above, so no class
                // info is written or read per item.
                childList.add(DataWorkspaceMenuItem.createFromParcel(parcel))
            }
            return DataWorkspaceMenu(title,childList)
        }

        override fun newArray(size: Int): Array<DataWorkspaceMenu?> {
            return arrayOfNulls(size)
        }
    }
}
