/*
 * Holds one label's display fields and makes them Parcelable. writeToParcel and CREATOR must keep
 * the same field order, because createFromParcel reads every value back by position with no keys.
 */
package com.syvatro.baseui.widgets.labels

import android.os.Parcel
import android.os.Parcelable

data class DataCrmLabel(
    val type: Int?,//标签类型
    val icon: String?,
    val name: String?,
    val style: String?,//16进制颜色值
    val bgColor: String?,//背景色的颜色值
    val borderColor: String?,//边框的颜色值
    val code: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入 type 是否存在的标记，再写入 type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(style)
        parcel.writeString(bgColor)
        parcel.writeString(borderColor)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataCrmLabel> {
            override fun createFromParcel(parcel: Parcel): DataCrmLabel {
                // Arguments are evaluated in order. A 0 flag yields a null type without a second
                // read, and a type of 5, written as 1 then 5, reads back as 5. The six strings
                // then follow from icon to code.
                return DataCrmLabel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DataCrmLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
