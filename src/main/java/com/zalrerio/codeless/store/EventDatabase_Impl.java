/*
 * Builds and checks the SQLite schema for three event tables, traceEvent, hopEvent and
 * redpilEvent, under Room, and hands out one DAO per table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates the tables, then the factory from the
 * configuration opens the file with that callback attached. onOpen stores the opened database and
 * starts the invalidation tracker, which observes the same three tables created here. The DAO
 * getters build each DAO lazily, once, and share it across threads.
 */
package com.zalrerio.codeless.store;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalrerio.codeless.hop.HopEventDao;
import com.zalrerio.codeless.hop.HopEventDao_Impl;
import com.zalrerio.codeless.redpil.RedpilEventDao;
import com.zalrerio.codeless.redpil.RedpilEventDao_Impl;
import com.zalrerio.codeless.update.TraceEventDao;
import com.zalrerio.codeless.update.TraceEventDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EventDatabase_Impl extends EventDatabase {
  /**
   * Each of the three cached DAO fields is volatile, so the unlocked read in its getter sees an
   * instance fully built by another thread.
   */
  private volatile TraceEventDao _traceEventDao;

  private volatile HopEventDao _hopEventDao;

  private volatile RedpilEventDao _redpilEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4; the delegate decides create, drop and validate behaviour, and the two hash
    // strings passed after it are what RoomOpenHelper compares with the identity_hash stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // requestTime is the primary key, so two events with the same requestTime text occupy a
        // single row, while hopEvent and redpilEvent instead key rows by an autoincrement id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `traceEvent` (`requestTime` TEXT NOT NULL, `type` TEXT, `data` TEXT, PRIMARY KEY(`requestTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hopEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `data` TEXT, `requestTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `redpilEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT)");
        // room_master_table holds a single fixed row whose hash is checked on later opens to
        // detect a database whose schema no longer matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23b21ba4844b124ef35fd2d76a9f22cd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration, so every stored event is lost; registered callbacks are
        // told only after all three drops.
        _db.execSQL("DROP TABLE IF EXISTS `traceEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `hopEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `redpilEvent`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and callbacks run, so the open database is already available
        // to anything they reach.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column is (name, affinity, notNull, primary-key position, default); only
        // the primary key is notNull with position 1, the rest have 0.
        final HashMap<String, TableInfo.Column> _columnsTraceEvent = new HashMap<String, TableInfo.Column>(3);
        _columnsTraceEvent.put("requestTime", new TableInfo.Column("requestTime", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraceEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraceEvent.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraceEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraceEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraceEvent = new TableInfo("traceEvent", _columnsTraceEvent, _foreignKeysTraceEvent, _indicesTraceEvent);
        // Reads the actual table shape from the open database; equals compares columns, foreign
        // keys and indices, so an added, renamed or retyped column fails validation.
        final TableInfo _existingTraceEvent = TableInfo.read(_db, "traceEvent");
        if (!_infoTraceEvent.equals(_existingTraceEvent)) {
          // Returning on the first mismatch leaves later tables unchecked; the message names the
          // table, its entity class and both shapes.
          return new RoomOpenHelper.ValidationResult(false, "traceEvent(com.zalrerio.codeless.update.TraceEvent).\n"
                  + " Expected:\n" + _infoTraceEvent + "\n"
                  + " Found:\n" + _existingTraceEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsHopEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsHopEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHopEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHopEvent.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHopEvent.put("requestTime", new TableInfo.Column("requestTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHopEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHopEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHopEvent = new TableInfo("hopEvent", _columnsHopEvent, _foreignKeysHopEvent, _indicesHopEvent);
        final TableInfo _existingHopEvent = TableInfo.read(_db, "hopEvent");
        if (!_infoHopEvent.equals(_existingHopEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "hopEvent(com.zalrerio.codeless.hop.HopTraceEvent).\n"
                  + " Expected:\n" + _infoHopEvent + "\n"
                  + " Found:\n" + _existingHopEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsRedpilEvent = new HashMap<String, TableInfo.Column>(2);
        _columnsRedpilEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedpilEvent.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedpilEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedpilEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedpilEvent = new TableInfo("redpilEvent", _columnsRedpilEvent, _foreignKeysRedpilEvent, _indicesRedpilEvent);
        final TableInfo _existingRedpilEvent = TableInfo.read(_db, "redpilEvent");
        if (!_infoRedpilEvent.equals(_existingRedpilEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "redpilEvent(com.zalrerio.codeless.redpil.RedpilEvent).\n"
                  + " Expected:\n" + _infoRedpilEvent + "\n"
                  + " Found:\n" + _existingRedpilEvent);
        }
        // Reached only when all three tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23b21ba4844b124ef35fd2d76a9f22cd", "9b4943f8b8a148a7abb7c83f982b4ace");
    // Creation, migration and validation all happen through this callback when the helper first
    // opens the file named by configuration.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are tracked; observers are notified only for changes to these
    // three tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "traceEvent","hopEvent","redpilEvent");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or, if one
      // fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `traceEvent`");
      _db.execSQL("DELETE FROM `hopEvent`");
      _db.execSQL("DELETE FROM `redpilEvent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even when a delete throws; the full WAL checkpoint moves logged changes
      // into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TraceEventDao traceEventDao() {
    // Double-checked locking: once built, the fast path skips the lock, and the second null check
    // inside it stops two threads that both saw null from creating two instances; hopEventDao and
    // redpilEventDao follow the same pattern.
    if (_traceEventDao != null) {
      return _traceEventDao;
    } else {
      synchronized(this) {
        if(_traceEventDao == null) {
          _traceEventDao = new TraceEventDao_Impl(this);
        }
        return _traceEventDao;
      }
    }
  }

  @Override
  public HopEventDao hopEventDao() {
    if (_hopEventDao != null) {
      return _hopEventDao;
    } else {
      synchronized(this) {
        if(_hopEventDao == null) {
          _hopEventDao = new HopEventDao_Impl(this);
        }
        return _hopEventDao;
      }
    }
  }

  @Override
  public RedpilEventDao redpilEventDao() {
    if (_redpilEventDao != null) {
      return _redpilEventDao;
    } else {
      synchronized(this) {
        if(_redpilEventDao == null) {
          _redpilEventDao = new RedpilEventDao_Impl(this);
        }
        return _redpilEventDao;
      }
    }
  }
}
