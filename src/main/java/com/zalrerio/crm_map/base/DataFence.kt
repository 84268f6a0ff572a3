/*
 * Describes a fence area by name, id and a three-level list of doubles, and serializes it to a
 * Parcel. The two strings go first, then a presence flag, then each list level prefixed by its
 * size, so the constructor can rebuild the nesting with matching loops.
 */
package com.zalrerio.crm_map.base

import android.os.Parcel
import android.os.Parcelable

data class DataFence(val areaName:String?,val areaId:String?,val points:List<List<List<Double>>>?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks null points, otherwise three nested size-prefixed lists follow
        points = if(parcel.readInt()!=0) {
            val pointsLen = parcel.readInt()
            (0 until pointsLen).map {
                val vertexCount = parcel.readInt()
                (0 until vertexCount).map {
                    val coordinateCount = parcel.readInt()
                    (0 until coordinateCount).map { parcel.readDouble() }
                }
            }
        } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaName)
        parcel.writeString(areaId)
        // For example, points = [[[1.0, 2.0]]] writes 1, 1, 1, 2, 1.0, 2.0 after the strings,
        // while null writes only 0; an empty list writes 1, 0 and reads back as empty, not null.
        if(points==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            val pointsLen = points.size
            parcel.writeInt(pointsLen)
            points.forEach { first ->
                parcel.writeInt(first.size)
                // Inner lists may differ in length; each carries its own count, so uneven shapes
                // survive the round trip.
                first.forEach { second ->
                    parcel.writeInt(second.size)
                    second.forEach(parcel::writeDouble)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataFence> {
        override fun createFromParcel(parcel: Parcel): DataFence {
            return DataFence(parcel)
        }

        override fun newArray(size: Int): Array<DataFence?> {
            return arrayOfNulls(size)
        }
    }
}
