/*
 * Carries the outcome of a visit check (attendance status, any unfinished visit and shop, sign-in
 * state, distance and shop coordinates, a result code and notice text) and makes it Parcelable by
 * hand. Each nullable number or Boolean is written as a 0/1 presence flag followed by its value
 * only when present, while strings are written directly. createFromParcel must read the fields
 * back in exactly the order writeToParcel writes them.
 */
package com.yt.crm.basebiz.visit

import android.os.Parcel
import android.os.Parcelable

data class VisitCheckData(
    val attendanceStatus: Long? = 0,//考勤状态
    val hasUnFinishVisitId: Long? = null,//未完成的拜访 唯一标识
    val unFinishShopId: String? = null,//未结束的门店

    val hasSignInAtShop:Boolean? = false,//默认为否
    val distanceStr: String? = null,//距离店铺的距离
    val shopLongitude: Double? = null,//经度
    val shopLatitude: Double? = null,//纬度

    val code:Int? = 0,
    val noticeTitle: String? = null,//公告弹窗标题
    val noticeContent: String? = null,//公告弹窗内容
) : Parcelable {

    /**
     * Field order here is a contract with createFromParcel. A null field writes only the flag 0,
     * so one skipped or reordered write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attendanceStatus == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(attendanceStatus)
        }
        if (hasUnFinishVisitId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(hasUnFinishVisitId)
        }
        parcel.writeString(unFinishShopId)
        if (hasSignInAtShop == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The Boolean takes two ints when present: false writes 1 then 0, true writes 1 then
            // 1, and null writes a single 0.
            parcel.writeInt(if(hasSignInAtShop) 1 else 0)
        }
        parcel.writeString(distanceStr)
        if (shopLongitude == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(shopLongitude)
        }
        if (shopLatitude == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(shopLatitude)
        }
        if (code == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(noticeTitle)
        parcel.writeString(noticeContent)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VisitCheckData> {
            override fun createFromParcel(parcel: Parcel): VisitCheckData {
                // Reads are positional and consume only what was written: a leading 0 makes
                // attendanceStatus null and moves straight to the next flag without reading a
                // long. A field written as null comes back as null, not as the constructor default
                // such as 0 or false.
                return VisitCheckData(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VisitCheckData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
