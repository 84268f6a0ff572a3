/*
 * Room access to the behavior playback table. It offers writes, newest-first bounded reads that
 * can be filtered by bootstrapTime and a requestTime window, counts, and bulk deletes by
 * bootstrapTime or by a requestTime cutoff.
 */
package com.zalrerio.trace.apm

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * 事件持久化
 */
@Dao
interface BehaviorEventDao {

    @Insert
    fun insert(event: BehaviorPlaybackEvent): Long

    @Insert
    fun insert(events: List<BehaviorPlaybackEvent>): List<Long>

    @Update
    fun update(event: BehaviorPlaybackEvent)

    @Update
    fun update(events: List<BehaviorPlaybackEvent>)

    @Delete
    fun delete(event: BehaviorPlaybackEvent)

    @Delete
    fun delete(events: List<BehaviorPlaybackEvent>)

    @Query("select * from ${BehaviorPlaybackEvent.TABLE_NAME} order by requestTime DESC limit :limit")
    fun query(limit: Int): MutableList<BehaviorPlaybackEvent>

    /**
     * Both bounds are inclusive and compared as text. A window from "1000" to "2000" therefore
     * also matches "10000", so values need the same digit count to compare as numbers.
     */
    @Query("select * from ${BehaviorPlaybackEvent.TABLE_NAME} where requestTime >= :requestTimeStart and requestTime <= :requestTimeEnd and bootstrapTime == :bootstrapTime order by requestTime DESC limit :limit")
    fun query(bootstrapTime: String, requestTimeStart: String, requestTimeEnd: String, limit: Int): MutableList<BehaviorPlaybackEvent>

    /**
     * Matches bootstrapTime exactly; a value with no rows gives an empty list.
     */
    @Query("select * from ${BehaviorPlaybackEvent.TABLE_NAME} where bootstrapTime == :bootstrapTime order by requestTime DESC limit :limit")
    fun query(bootstrapTime: String, limit: Int): MutableList<BehaviorPlaybackEvent>

    @Query("select count(*) as count from ${BehaviorPlaybackEvent.TABLE_NAME}")
    fun queryCount(): Long

    /**
     * Counts only the rows with that exact bootstrapTime.
     */
    @Query("select count(*) as count from ${BehaviorPlaybackEvent.TABLE_NAME} where bootstrapTime == :bootstrapTime")
    fun queryCountByBootstrapTime(bootstrapTime: String): Long

    /**
     * Removes every row with that bootstrapTime, whatever its requestTime.
     */
    @Query("delete from ${BehaviorPlaybackEvent.TABLE_NAME} where bootstrapTime == :bootstrapTime")
    fun deleteByBootstrapTime(bootstrapTime: String)

    /**
     * Removes rows whose requestTime is at or before the given value, using the same text
     * comparison.
     */
    @Query("delete from ${BehaviorPlaybackEvent.TABLE_NAME} where requestTime <= :requestTimeEnd")
    fun deleteByRequestTime(requestTimeEnd: String)

}
