/*
 * Holds one pending visit plan (shop, contact, coordinates, visit brands and a distance text) and
 * lets Android pass it between components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and createFromParcel must read them back in exactly that order. Strings go through
 * writeString and readString directly. The nullable id and brand list are each preceded by an int
 * flag, 0 for null and 1 for present, and so is every brand in the list.
 */
package com.yt.crm.visit.visit

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable with a default, so a partly filled plan can be built from named
 * arguments alone.
 */
data class WaitPlans(val content: String? = "", val id: Long? = 0L, val latitude: String? = "0", val longitude: String? = "0",
                     val linkerMobile: String? = "",  val linkerName: String? = "",  val mapAddress: String? = "",
                     val shopName: String? = "", val shopId: String? = "", val visitBrands: ArrayList<Brand?>? = null,
                     val distanceStr: String? = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaitPlans> = object : Parcelable.Creator<WaitPlans> {
            override fun createFromParcel(parcel: Parcel): WaitPlans {
                val content = parcel.readString()
                // a leading 0 marks a null id
                val id = if (parcel.readInt() == 0) null else parcel.readLong()
                val latitude = parcel.readString()
                val longitude = parcel.readString()
                val linkerMobile = parcel.readString()
                val linkerName = parcel.readString()
                val mapAddress = parcel.readString()
                val shopName = parcel.readString()
                val shopId = parcel.readString()
                // Brand list layout is a presence flag, then the size, then a flag per element
                // followed by that Brand's own parcel data, e.g. [b, null] reads 1, 2, 1, b's
                // data, 0.
                val visitBrands = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Brand?>(size)
                    repeat(size) {
                        list.add(if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // Read last because writeToParcel writes it after the brand list; reading it
                // earlier would misalign every value after it.
                val distanceStr = parcel.readString()
                return WaitPlans(content, id, latitude, longitude, linkerMobile, linkerName, mapAddress,
                        shopName, shopId, visitBrands, distanceStr)
            }

            // Returns an array of nulls for the framework to fill when unparcelling arrays.
            override fun newArray(size: Int): Array<WaitPlans?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(content)
        // Copied into a local so the null check smart-casts it for writeLong.
        val id = id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        writeString(latitude)
        writeString(longitude)
        writeString(linkerMobile)
        writeString(linkerName)
        writeString(mapAddress)
        writeString(shopName)
        writeString(shopId)
        val brands = visitBrands
        if (brands == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(brands.size)
            for (brand in brands) {
                if (brand == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Brand writes its data inline here, and createFromParcel reads it back with
                    // Brand.CREATOR at the same position.
                    brand.writeToParcel(this, flags)
                }
            }
        }
        writeString(distanceStr)
    }
}
