/*
 * Holds a day's attendance result, off-work time, summary flag, count of plans for tomorrow and
 * attendance id, and moves them through a Parcel for Android components.
 */
package com.yt.crm.visit.visit

import android.os.Parcel
import android.os.Parcelable

data class Task(
    val attendanceResult: Int? = 1, val goOffWorkTimeStr: String? = "",
    val hasSummary:Boolean? = false,val tomorrowPlanCnt:Int? = 0,val attendanceId:String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number or flag is written as a presence int, then its value only when
        // non-null, so hasSummary true becomes 1, 1 and null becomes a single 0.
        if(attendanceResult==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(attendanceResult)
        }
        parcel.writeString(goOffWorkTimeStr)
        if(hasSummary==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(hasSummary) 1 else 0)
        }
        if(tomorrowPlanCnt==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(tomorrowPlanCnt)
        }
        parcel.writeString(attendanceId)
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Must read fields in exactly the order writeToParcel writes them. A presence flag of
            // 0 yields null and skips the value int.
            return Task(
                parcel.readInt().run{ if(this==0) null else parcel.readInt()},
                parcel.readString(),
                parcel.readInt().run{
                    // Any nonzero value int restores hasSummary as true.
                    if(this==0)null else parcel.readInt() != 0
                },parcel.readInt().run{
                    if(this==0)null else parcel.readInt()
                },parcel.readString())
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }


}
