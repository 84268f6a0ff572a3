/*
 * Room DAO for the traceEvent table, keyed by requestTime. Inserts replace any row with the same
 * requestTime; query returns the oldest rows first, up to limit, ordered as text, so "100" sorts
 * before "99".
 */
package com.zalrerio.codeless.update;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TraceEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TraceEvent insertEvent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TraceEvent> insertEvents);

    @Update
    void update(TraceEvent updateEvent);

    @Query("SELECT * FROM traceEvent ORDER BY requestTime ASC LIMIT :limit")
    List<TraceEvent> query(int limit);

    @Query("SELECT COUNT(*) FROM traceEvent")
    long queryCount();

    @Delete
    void delete(List<TraceEvent> deleteEvents);

    @Delete
    void delete(TraceEvent deleteEvent);
}
