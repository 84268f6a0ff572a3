/*
 * Room access to the apmEvent table: single and batch writes, a newest-first bounded read and a
 * row count.
 */
package com.zalrerio.trace.apm

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ApmDao {

    @Insert
    fun insert(event: ApmEvent): Long

    @Insert
    fun insert(events: List<ApmEvent>): List<Long>

    @Update
    fun update(event: ApmEvent)

    @Update
    fun update(events: List<ApmEvent>)

    @Delete
    fun delete(event: ApmEvent)

    @Delete
    fun delete(events: List<ApmEvent>)

    /**
     * requestTime is stored as text, so this is string order, which matches numeric order only
     * while all timestamps have the same digit count.
     */
    @Query("select * from apmEvent order by requestTime DESC limit :limit")
    fun query(limit: Int): List<ApmEvent>

    @Query("select count(*) as count from apmEvent")
    fun queryCount(): Long
}
