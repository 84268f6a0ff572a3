/*
 * Holds the result of a territory lookup: whether a point lies inside an area, the matching areas,
 * and the chosen area, province, city and county ids. writeToParcel and createFromParcel must keep
 * exactly the same field order, because Parcel reads are positional. The nested Area list is
 * written inline as a presence marker, then a count, then each Area's own fields.
 */
package com.zalrerio.crm_map.base

import android.os.Parcel
import android.os.Parcelable

data class BdTerritory(
        /**
         * 当前经纬度是否在区域内;  0:不在；1:在
         */
        var inArea: Boolean = false,
        /**
         * 当前经纬度所在区域的集合；可以根据对应的区域Id进行人员并线
         */
        var simpleAreaTOList: List<Area>? = null,
        /**
         * 输入的区域名称；包括省市区街道；比如：河南省开封市尉氏县
         */
        var areaName: String? = null,
        /**
         * 区域Id- 输入的最小一级的区域的Id（即街道）
         */
        var areaId: String? = null,
        // 省市区 的id
        var provinceId: String? = null,
        var cityId: String? = null,
        var countyId: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        dest.writeInt(if (inArea) 1 else 0)
        // A 0 marker records a null list so the reader can restore null; an empty list writes 1
        // followed by a size of 0.
        if (simpleAreaTOList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(simpleAreaTOList!!.size)
            simpleAreaTOList!!.forEach {
                // Each Area writes its two strings directly with no type header, so the reader
                // must rebuild them through Area.CREATOR.
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(areaName)
        dest.writeString(areaId)
        dest.writeString(provinceId)
        dest.writeString(cityId)
        dest.writeString(countyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BdTerritory> {
            override fun createFromParcel(source: Parcel): BdTerritory {
                val inArea = source.readInt() != 0
                var simpleAreaTOList: List<Area>? = null

                // Marker 0 leaves the list null; any other value means a count follows, then that
                // many Area records.
                if (source.readInt() == 0) {
                } else {
                    val size = source.readInt()
                    val list = ArrayList<Area>(size)
                    for (i in 0 until size) {
                        list.add(Area.CREATOR.createFromParcel(source))
                    }
                    simpleAreaTOList = list
                }

                val areaName = source.readString()
                val areaId = source.readString()
                val provinceId = source.readString()
                val cityId = source.readString()
                val countyId = source.readString()
                return BdTerritory(inArea, simpleAreaTOList, areaName, areaId, provinceId, cityId, countyId)
            }

            override fun newArray(size: Int): Array<BdTerritory?> = arrayOfNulls(size)
        }
    }
}
