/*
 * Room database holding the location and log tables, reached through one process-wide instance
 * built from the application context.
 */
package com.yt.crm.base.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.yt.crm.base.database.dao.CollectedLocDao;
import com.yt.crm.base.database.dao.LogsDao;
import com.yt.mall.AppCoreRuntime;

/**
 * des: delegate implements @see com.yt.crm.base.database.AppDb_Impl
 */
public abstract class AppDb extends RoomDatabase {
    private static AppDb sInstance;

    private static final String DB_NAME = "crm_room.db";

    public abstract CollectedLocDao locsDao();

    public abstract LogsDao logsDao();

    /**
     * Builds the instance lazily under the class lock. Main-thread queries are allowed, and a
     * schema version change with no migration drops and recreates the tables.
     */
    public static synchronized AppDb getInstance() {
        if (sInstance == null) {
            sInstance = Room.databaseBuilder(AppCoreRuntime.application, AppDb.class, /* file name*/ DB_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return sInstance;
    }

    /**
     * Only drops the cached reference; the next getInstance call builds a fresh database object.
     */
    public static void destroy() {
        sInstance = null;
    }
}
