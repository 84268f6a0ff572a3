/*
 * Holds a visit's status flags, a shop and task, and several lists of plans, results, histories
 * and map points, and moves them between Android components as a Parcelable. writeToParcel writes
 * all eleven properties in declaration order, and the Parcel constructor reads them back in
 * exactly that order. A nullable value is preceded by an int presence flag, and each list also
 * writes its size, then one flagged entry per element. Nested objects use their own writeToParcel
 * and CREATOR, so their formats must stay in step with this one.
 */
package com.yt.crm.visit.visit

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults apply only when the class is built in code; the Parcel constructor passes every
 * argument explicitly, so a null that was written is read back as null, not as the default.
 */
data class VisitData(
    val attendanceStatus: Int? = 1,
    val needWorkVideo: Boolean? = false,
    val enterShop: EnterShop? = null,
    val task: Task? = null,
    val waitPlans: ArrayList<WaitPlans?>? = null,
    val visitResult: ArrayList<VisitResult?>? = null,
    val visitHistories: ArrayList<VisitHistories?>? = null,
    val visitShopPoints: ArrayList<MapPoints?>? = null,
    val planPoints: ArrayList<MapPoints?>? = null,
    val recommendShopPoints: ArrayList<MapPoints?>? = null,
    val canDrive: Boolean? = false
) : Parcelable {
    // Every nullable value is preceded by a presence flag (0 = null); lists then carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else EnterShop.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Task.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().run {
            // Inside run, this@run is the list size just read, so repeat reads exactly that many
            // flagged entries; for example, [a, null] is read from 1, 2, 1, a's fields, 0.
            arrayListOf<WaitPlans?>().apply {
                repeat(this@run) { add(if (parcel.readInt() == 0) null else WaitPlans.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().run {
            arrayListOf<VisitResult?>().apply {
                repeat(this@run) { add(if (parcel.readInt() == 0) null else VisitResult.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().run {
            arrayListOf<VisitHistories?>().apply {
                repeat(this@run) { add(if (parcel.readInt() == 0) null else VisitHistories.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().run {
            arrayListOf<MapPoints?>().apply {
                repeat(this@run) { add(if (parcel.readInt() == 0) null else MapPoints.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().run {
            arrayListOf<MapPoints?>().apply {
                repeat(this@run) { add(if (parcel.readInt() == 0) null else MapPoints.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().run {
            arrayListOf<MapPoints?>().apply {
                repeat(this@run) { add(if (parcel.readInt() == 0) null else MapPoints.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Every write here must match a read in the Parcel constructor at the same position. Adding,
     * removing or reordering a property on only one side shifts every later read onto the wrong
     * data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only when the property is null, because the run block ends with
        // writeInt and so yields Unit, never null. Writing 7 gives 1, 7; writing null gives 0.
        attendanceStatus?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        needWorkVideo?.run {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 and read back with != 0, so true, false and null
            // make three distinct encodings.
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        enterShop?.run {
            parcel.writeInt(1)
            // The shop writes its own fields right after the flag; the constructor then hands the
            // parcel to EnterShop.CREATOR at this point.
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        task?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        waitPlans?.run {
            parcel.writeInt(1)
            // The size is written even for an empty list, so an empty list (1, 0) stays distinct
            // from a null list (0).
            parcel.writeInt(size)
            forEach {
                it?.run {
                    parcel.writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        visitResult?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it?.run {
                    parcel.writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        visitHistories?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it?.run {
                    parcel.writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        visitShopPoints?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it?.run {
                    parcel.writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        planPoints?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it?.run {
                    parcel.writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        recommendShopPoints?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it?.run {
                    parcel.writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        // canDrive is the last value both written and read, so anything added after it must be
        // added at the end of both methods.
        canDrive?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up when it
     * recreates this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VisitData> {
        override fun createFromParcel(parcel: Parcel): VisitData {
            return VisitData(parcel)
        }

        /**
         * The array starts filled with nulls; Android fills it in when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<VisitData?> {
            return arrayOfNulls(size)
        }
    }
}
