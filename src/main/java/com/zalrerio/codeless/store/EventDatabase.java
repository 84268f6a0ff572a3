/*
 * Declares the Room database for the trace, hop and redpil event tables, with one DAO accessor per
 * table and DataConverter registered for column types. Analyser opens it with
 * fallbackToDestructiveMigration, so raising version 4 without a migration wipes the stored
 * events.
 */
package com.zalrerio.codeless.store;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.zalrerio.codeless.hop.HopEventDao;
import com.zalrerio.codeless.hop.HopTraceEvent;
import com.zalrerio.codeless.redpil.RedpilEvent;
import com.zalrerio.codeless.redpil.RedpilEventDao;
import com.zalrerio.codeless.update.DataConverter;
import com.zalrerio.codeless.update.TraceEvent;
import com.zalrerio.codeless.update.TraceEventDao;

/**
 * Room store of trace, hop and redpil events (the generated EventDatabase_Impl is checked in).
 */
@Database(entities = {TraceEvent.class, HopTraceEvent.class, RedpilEvent.class}, version = 4, exportSchema = false)
@TypeConverters(DataConverter.class)
public abstract class EventDatabase extends RoomDatabase {
    // File name passed to Room.databaseBuilder in Analyser; changing it starts a new, empty store.
    public static final String DB_NAME = "zalrerio_trace.db";

    public abstract TraceEventDao traceEventDao();

    public abstract HopEventDao hopEventDao();

    public abstract RedpilEventDao redpilEventDao();
}
