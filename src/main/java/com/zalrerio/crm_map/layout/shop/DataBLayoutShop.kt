/*
 * Holds one shop's map-layout record and lets it be passed through an Android Parcel: a distance,
 * two optional last contacts, coordinates kept as text, the shop's identifying and contact text,
 * and a label list. writeToParcel flattens the fields in a fixed sequence and
 * CREATOR.createFromParcel reads them back in exactly that sequence, so adding, removing or
 * reordering a field means changing both together.
 */
package com.zalrerio.crm_map.layout.shop

import android.os.Parcel
import android.os.Parcelable
import com.zalrerio.crm_map.base.Contact

data class DataBLayoutShop(
        val distance: String?,
        val lastBDContact: Contact?,
        val lastDXContact: Contact?,
        val latitude: String?,
        val longitude: String?,
        val shopId: String?,
        val shopName: String?,
        val shopPhone: String?,
        val shopAddress: String?,
        val shopLinker: String?,
        val labels: List<String>?,
): Parcelable {
    /**
     * Each write here pairs with one read in createFromParcel at the same position; a mismatch
     * shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(distance)
        // Nullable contacts are preceded by a presence flag (0 = null, 1 = present)
        if (lastBDContact == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastBDContact.writeToParcel(out, flags)
        }

        if (lastDXContact == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastDXContact.writeToParcel(out, flags)
        }

        out.writeString(latitude)
        out.writeString(longitude)
        out.writeString(shopId)
        out.writeString(shopName)
        out.writeString(shopPhone)
        out.writeString(shopAddress)
        out.writeString(shopLinker)
        // A null label list is written as a length of -1, which createStringArrayList turns back
        // into null rather than an empty list.
        out.writeStringList(labels)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataBLayoutShop> {
        override fun createFromParcel(parcel: Parcel): DataBLayoutShop {
            // The constructor argument order is the read order, so each contact's flag int is
            // consumed before Contact.CREATOR reads that contact's own fields.
            return DataBLayoutShop(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<DataBLayoutShop?> {
            return arrayOfNulls(size)
        }
    }
}
