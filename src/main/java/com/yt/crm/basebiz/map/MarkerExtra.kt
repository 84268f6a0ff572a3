/*
 * Holds the data attached to one map marker (type, level, a unique id, display name, an optional
 * extra string and its coordinate) and passes it through Android Parcels, writing and reading the
 * fields in one fixed order.
 */
package com.yt.crm.basebiz.map

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.maps.model.LatLng

data class MarkerExtra(
    val type: Int,
    val level: Int,
    val id: String,//非后端id，唯一标识一个marker
    val name: String,//展示的名称
    val extra1: String?,//扩展字段
    val latLng: LatLng
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel,flags: Int) {

        parcel.writeInt(type)
        parcel.writeInt(level)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(extra1)
        parcel.writeParcelable(latLng, flags)
    }

    /**
     * createFromParcel reads in exactly the order writeToParcel writes: two ints, three strings,
     * then the LatLng. Changing one side without the other shifts every later field.
     */
    companion object CREATOR : Parcelable.Creator<MarkerExtra> {
        override fun createFromParcel(parcel: Parcel): MarkerExtra {
            return MarkerExtra(parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<LatLng>(MarkerExtra::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<MarkerExtra?> {
            return arrayOfNulls(size)
        }
    }
}
