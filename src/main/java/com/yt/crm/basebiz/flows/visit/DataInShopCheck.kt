/*
 * Holds one in-shop check record, which InShopJob fetches, and carries it between components as a
 * Parcelable with hand-written serialization. Each nullable numeric field is written as a presence
 * flag followed by its value only when present. CREATOR reads the fields back in exactly the order
 * writeToParcel writes them. Any field added, removed or reordered on one side must be matched on
 * the other, or every later read shifts. startQcTime and endQcTime default to construction time
 * until InShopJob overwrites them with absolute timestamps.
 */
package com.yt.crm.basebiz.flows.visit

import android.os.Parcel
import android.os.Parcelable

data class DataInShopCheck(
    val visitId:String? = null,
    val qcStatus:Int? = null,
    val startQcTimeInterval:Long? = null,
    val finishQcTimeLength:Long? = null,
    val qcType:Int? = null,
    val qcContent:String? = null,
    val shopId:String? = null,
    val enterTime:Long? = null,
    var startQcTime:Long = System.currentTimeMillis(),
    var endQcTime:Long = System.currentTimeMillis()

) : Parcelable{

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visitId)
        // A flag of 0 means null with no value following. A flag of 1 is followed by the value, so
        // qcStatus = 3 writes 1 then 3.
        if(qcStatus == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(qcStatus)
        }
        if(startQcTimeInterval == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(startQcTimeInterval)
        }
        if(finishQcTimeLength == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(finishQcTimeLength)
        }
        if(qcType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(qcType)
        }
        // Strings need no flag, because writeString and readString already round-trip null.
        parcel.writeString(qcContent)
        parcel.writeString(shopId)
        if(enterTime == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(enterTime)
        }
        // Both timestamps are non-null, so they are written bare, with no flag.
        parcel.writeLong(startQcTime)
        parcel.writeLong(endQcTime)
    }

    companion object{
       @JvmField
        val CREATOR = object : Parcelable.Creator<DataInShopCheck> {
            override fun createFromParcel(parcel: Parcel): DataInShopCheck {
                return DataInShopCheck(
                    parcel.readString(),
                    run {
                        // A flag of 0 yields null and consumes nothing more. Any other flag reads
                        // the value that follows it.
                        val n = parcel.readInt()
                        if (n == 0) null
                        else parcel.readInt()
                    },
                    run {
                        val n = parcel.readInt()
                        if (n == 0) null
                        else parcel.readLong()
                    },
                    run {
                        val n = parcel.readInt()
                        if (n == 0) null
                        else parcel.readLong()
                    },
                    run {
                        val n = parcel.readInt()
                        if (n == 0) null
                        else parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    run {
                        val n = parcel.readInt()
                        if (n == 0) null
                        else parcel.readLong()
                    },
                    parcel.readLong(),
                    parcel.readLong())
            }

            // Returns an array of nulls, as Parcelable.Creator requires for typed array
            // deserialization.
            override fun newArray(size: Int): Array<DataInShopCheck?> {
                return arrayOfNulls(size)
            }
        }
    }
}
