/*
 * Implements AppDb for Room. It supplies the open helper that creates, drops and checks the Logs
 * and CollectedLoc tables for schema version 5, registers both tables with the invalidation
 * tracker, and hands out one lazily built DAO of each kind. Room calls createOpenHelper and
 * createInvalidationTracker while the database is built. The DAO getters and clearAllTables run
 * afterwards against the helper's connection.
 */
package com.yt.crm.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.yt.crm.base.database.dao.CollectedLocDao;
import com.yt.crm.base.database.dao.CollectedLocDao_Impl;
import com.yt.crm.base.database.dao.LogsDao;
import com.yt.crm.base.database.dao.LogsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppDb_Impl extends AppDb {
    /**
     * Volatile so that the unlocked first check in the getters sees a fully published DAO.
     */
    private volatile CollectedLocDao _collectedLocDao;

    private volatile LogsDao _logsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper uses version 5 to decide whether an upgrade runs, and on open it checks
        // the stored identity hash against these hash strings.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Logs gets an autoincrement id. CollectedLoc is keyed by eventTime alone, so two
                // locations with the same eventTime cannot both be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` INTEGER NOT NULL, `message` TEXT, `source` TEXT, `longitude` TEXT, `latitude` TEXT, `eventTime` INTEGER NOT NULL, `publicId` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectedLoc` (`longitude` TEXT, `latitude` TEXT, `eventTime` INTEGER NOT NULL, `publicId` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`eventTime`))");
                // The master table row with id 42 stores the identity hash that later opens
                // compare against.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"600998c2a7feaa5b1cec6f6fa70a7525\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used by the destructive fallback before createAllTables rebuilds the schema.
                // room_master_table is left in place and rewritten by the INSERT OR REPLACE.
                _db.execSQL("DROP TABLE IF EXISTS `Logs`");
                _db.execSQL("DROP TABLE IF EXISTS `CollectedLoc`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Forwards creation to the callbacks registered on the builder; the tables already
                // exist by the time they run.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker must be set before the user callbacks
                // run, so that any query they make works and is tracked.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsLogs = new HashMap<String, TableInfo.Column>(8);
                _columnsLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsLogs.put("code", new TableInfo.Column("code", "INTEGER", true, 0));
                _columnsLogs.put("message", new TableInfo.Column("message", "TEXT", false, 0));
                _columnsLogs.put("source", new TableInfo.Column("source", "TEXT", false, 0));
                _columnsLogs.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
                _columnsLogs.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
                _columnsLogs.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0));
                _columnsLogs.put("publicId", new TableInfo.Column("publicId", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLogs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLogs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLogs = new TableInfo("Logs", _columnsLogs, _foreignKeysLogs, _indicesLogs);
                final TableInfo _existingLogs = TableInfo.read(_db, "Logs");
                if (!_infoLogs.equals(_existingLogs)) {
                    throw new IllegalStateException("Migration didn't properly handle Logs(com.yt.crm.base.job.logs.Logs).\n"
                            + " Expected:\n" + _infoLogs + "\n"
                            + " Found:\n" + _existingLogs);
                }
                final HashMap<String, TableInfo.Column> _columnsCollectedLoc = new HashMap<String, TableInfo.Column>(5);
                _columnsCollectedLoc.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
                _columnsCollectedLoc.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
                _columnsCollectedLoc.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 1));
                _columnsCollectedLoc.put("publicId", new TableInfo.Column("publicId", "TEXT", false, 0));
                _columnsCollectedLoc.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCollectedLoc = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCollectedLoc = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCollectedLoc = new TableInfo("CollectedLoc", _columnsCollectedLoc, _foreignKeysCollectedLoc, _indicesCollectedLoc);
                final TableInfo _existingCollectedLoc = TableInfo.read(_db, "CollectedLoc");
                if (!_infoCollectedLoc.equals(_existingCollectedLoc)) {
                    throw new IllegalStateException("Migration didn't properly handle CollectedLoc(com.yt.crm.base.job.location.collect.CollectedLoc).\n"
                            + " Expected:\n" + _infoCollectedLoc + "\n"
                            + " Found:\n" + _existingCollectedLoc);
                }
            }
        }, "600998c2a7feaa5b1cec6f6fa70a7525", "a7d4fbf20055526ab0a99199968e0653");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Names the tables whose writes notify observers. A new table must be added here as well
        // as in createAllTables and validateMigration.
        return new InvalidationTracker(this, "Logs", "CollectedLoc");
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls unless the builder allowed them, which AppDb's builder does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Logs`");
            _db.execSQL("DELETE FROM `CollectedLoc`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint flushes the write-ahead log, and VACUUM then shrinks the file after
            // the deletes. VACUUM runs only outside a transaction because SQLite refuses it inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LogsDao logsDao() {
        // Double-checked locking: the unlocked read serves later calls, and the locked recheck
        // keeps two threads from building separate DAOs.
        if (_logsDao != null) {
            return _logsDao;
        } else {
            synchronized(this) {
                if(_logsDao == null) {
                    _logsDao = new LogsDao_Impl(this);
                }
                return _logsDao;
            }
        }
    }

    @Override
    public CollectedLocDao locsDao() {
        // Same pattern as logsDao, locking on this database so both getters share one lock.
        if (_collectedLocDao != null) {
            return _collectedLocDao;
        } else {
            synchronized(this) {
                if(_collectedLocDao == null) {
                    _collectedLocDao = new CollectedLocDao_Impl(this);
                }
                return _collectedLocDao;
            }
        }
    }
}
