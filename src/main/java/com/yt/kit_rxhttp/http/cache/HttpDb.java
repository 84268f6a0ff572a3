/*
 * Defines the Room database, stored in a file named http.db, that holds the `HttpCache` and
 * `ApiCacheModel` tables and exposes one DAO for each. Callers reach a single shared instance
 * through `getInstance`, which builds it lazily on first use. `destroy` closes that instance and
 * clears the reference under the same lock, so a later call to `getInstance` builds a fresh
 * object.
 */
package com.yt.kit_rxhttp.http.cache;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.yt.mall.AppCoreRuntime;

/**
 * If a version change finds no migration, `fallbackToDestructiveMigration` drops and recreates
 * these tables, and all cached data is lost.
 */
@Database(entities = {HttpCache.class, ApiCacheModel.class}, version = 2, exportSchema = true)
public abstract class HttpDb extends RoomDatabase {

    private static final Object LOCK = new Object();
    private static volatile HttpDb sInstance;
    private static final String DB_NAME = "http.db";

    // Double-checked locking: the volatile field makes a fully built instance visible to other
    // threads, and the second null check under `LOCK` ensures only one instance is built.
    public static HttpDb getInstance(){
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance =
                            Room.databaseBuilder(
                                    AppCoreRuntime.application,
                                    HttpDb.class,
                                    DB_NAME).fallbackToDestructiveMigration().build();
                }
            }
        }
        return sInstance;
    }

    // Closes the database and drops the reference. The next getInstance builds a new database object.
    public static void destroy(){
        synchronized (LOCK) {
            if (sInstance != null) {
                sInstance.close();
                sInstance = null;
            }
        }
    }

    public abstract HttpCacheDao httpCacheDao();
    public abstract ApiCacheDao apiCacheDao();
}
