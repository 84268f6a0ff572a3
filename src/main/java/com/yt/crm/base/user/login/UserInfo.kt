/*
 * Holds a logged-in user's profile fields and lets Android pass them between components as a
 * Parcelable. A Parcel stores values by position rather than by name, so writeToParcel and
 * createFromParcel must read and write the same fields in the same order with the same encoding.
 * Nullable Boolean, Long and Int fields are written as a presence flag followed by the value.
 * Nullable strings go straight through writeString and readString, which carry null themselves.
 */
package com.yt.crm.base.user.login

import android.os.Parcel
import android.os.Parcelable

/**
 * The data class derives equals, hashCode and copy from all eleven constructor properties. Parcel
 * order follows this list, so a new field must be added at the matching position in both
 * writeToParcel and createFromParcel.
 */
data class UserInfo(val id:String?,
                    val isHsp:Boolean?,
                    val isHspManager:Boolean?,
                    val isManager:Boolean?,
                    val loginPhone:String?,
                    val spId:Long?,
                    val userNickName:String?,
                    val userRealName:String?,
                    val userType:Int?,
    val head: String?, // 头像
    val jobGradeName: String? // 职级
): Parcelable {

    /**
     * Parcelable 的 Creator，用来从 Parcel 中创建 UserInfo 对象。
     *
     * 1. parcel.writeString(id), parcel.readString()：把对象的数据读写到 parcel 中。
     * 2. parcel.writeInt(if (isHsp) 1 else 0), parcel.readInt() != 0：把布尔值转成整型，然后读写到 parcel 中。
     * 3. parcel 的读写按照字段声明顺序进行，id 第一个读写，jobGradeName 最后读写。
     * 4. 可空的 Boolean、Long、Int 字段先写一个 int 标记（0 表示为空，1 表示后面有数据），再写数据本身。
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads happen in argument
         * order, and that order must equal the write order. For example, isHsp = false is written
         * as 1 then 0; reading gives flag 1 and then 0 != 0, which is false. A null isHsp writes
         * only the 0, so no second int is read.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                    parcel.readString(),
                    when (parcel.readInt()) { // 先读一个 int 出来，是数字 0 或者 1，表示后面还有没有数据。
                        // Only 0 means absent, and any other flag value falls through to the else
                        // branch and reads a value.
                        0 -> null // 数字 0 表示后面没数据
                        else -> parcel.readInt() != 0 // 数字 1 表示后面有数据。
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readString(),
                    when (parcel.readInt()) {
                        // spId was written as a flag and then a long, so the value read here must
                        // be readLong and not readInt.
                        0 -> null
                        else -> parcel.readLong()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Parcel calls this to build typed arrays; the slots start as null and are filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * 可空字段先写一个 int 标记，数字 0 表示后面没数据，数字 1 表示后面有数据。
     *
     * @param parcel 写入的目标 Parcel
     * @param flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is written first because createFromParcel reads it with its first readString.
        parcel.writeString(id)
        if (isHsp == null) {
            parcel.writeInt(0) // 用来标记后面是否有数据
        }else{
            parcel.writeInt(1) // 用来标记后面是否有数据
            // A Boolean is stored as the int 1 or 0; the reader turns any nonzero value back into
            // true.
            parcel.writeInt(if (isHsp) 1 else 0) // 默认写成int类型
        }
        if (isHspManager == null) {
            parcel.writeInt(0) // 用来标记后面是否有数据
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isHspManager) 1 else 0)
        }
        if (isManager == null) {
            parcel.writeInt(0) // 用来标记后面是否有数据
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isManager) 1 else 0)
        }
        parcel.writeString(loginPhone) // 默认如果属性是空也会写到Parcel中，到时候读取就是空
        if (spId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Because spId is a val, the null check smart-casts it to Long, so writeLong needs no
            // unwrapping.
            parcel.writeLong(spId)
        }
        parcel.writeString(userNickName)
        parcel.writeString(userRealName)
        if (userType == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(userType)
        }
        parcel.writeString(head)
        parcel.writeString(jobGradeName)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

}
