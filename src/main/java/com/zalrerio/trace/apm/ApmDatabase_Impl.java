/*
 * Builds the open helper for a Room database with three tables: apmEvent and two behaviour tables
 * that add a bootstrapTime column. On first creation it makes the tables and stores an identity
 * hash. Each time the database opens, the on-disk columns of every table are checked against the
 * expected ones, and the first table that differs fails validation with its name in the message.
 * The class also clears all tables in one transaction and hands out the three DAOs, each created
 * lazily once per database object.
 */
package com.zalrerio.trace.apm;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of ApmDatabase (schema version 2), written like EventDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApmDatabase_Impl extends ApmDatabase {
  // This order drives dropping, validation, invalidation tracking and clearing. A new table must
  // be added both here and in createAllTables.
  private static final String[] TABLES = {"apmEvent", "behaviorEvent", "behaviorNetworkEvent"};

  // volatile lets the unsynchronized first check in apmDao() see a DAO published by another
  // thread.
  private volatile ApmDao _apmDao;

  private volatile BehaviorEventDao _behaviorEventDao;

  private volatile NetworkEventDao _networkEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is compared with the version stored in the file. A different version goes through
    // Room's migration handling, which may call dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `apmEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `requestTime` TEXT, `data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `behaviorEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,`requestTime` TEXT,`bootstrapTime` TEXT,`data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `behaviorNetworkEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,`requestTime` TEXT,`bootstrapTime` TEXT,`data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper reads this row on open and compares it with the hash arguments passed
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9bc4eda6f73a23ae766910716bc9ce9c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // mCallbacks are the callbacks given to the database builder; they hear of the destructive
        // migration after the tables are gone.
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
        // Stores the open database, sets up the invalidation tracker on it, and only then notifies
        // the builder callbacks, so they see a ready database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        for (String table : TABLES) {
          // Every table other than apmEvent expects the extra bootstrapTime column, so the
          // expected column maps differ only by that entry.
          final boolean behavior = !"apmEvent".equals(table);
          final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
          // Only id is NOT NULL and has primary key position 1; the other columns are nullable
          // TEXT with position 0.
          _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columns.put("requestTime", new TableInfo.Column("requestTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          if (behavior) {
            _columns.put("bootstrapTime", new TableInfo.Column("bootstrapTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          }
          _columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0),
              new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, table);
          // TableInfo equality compares the columns, foreign keys and indices. The first mismatch
          // stops the loop and puts the expected and found layouts in the message.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + ".\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9bc4eda6f73a23ae766910716bc9ce9c", "9bc4eda6f73a23ae766910716bc9ce9c");
    // The file name comes from the configuration; Room uses a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so observers can watch only the tables in TABLES.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the checkpoint folds WAL pages into the main file. VACUUM
      // runs only when no outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ApmDao apmDao() {
    if (_apmDao != null) {
      return _apmDao;
    }
    // Double-checked creation: the lock is taken only while the DAO is still null, and the second
    // check stops two threads from each building one.
    synchronized (this) {
      if (_apmDao == null) {
        _apmDao = new ApmDao_Impl(this);
      }
      return _apmDao;
    }
  }

  @Override
  public BehaviorEventDao behaviorEventDao() {
    if (_behaviorEventDao != null) {
      return _behaviorEventDao;
    }
    // Same double-checked creation as apmDao(), using the same lock.
    synchronized (this) {
      if (_behaviorEventDao == null) {
        _behaviorEventDao = new BehaviorEventDao_Impl(this);
      }
      return _behaviorEventDao;
    }
  }

  @Override
  public NetworkEventDao networkEventDao() {
    if (_networkEventDao != null) {
      return _networkEventDao;
    }
    // Same double-checked creation as apmDao(), using the same lock.
    synchronized (this) {
      if (_networkEventDao == null) {
        _networkEventDao = new NetworkEventDao_Impl(this);
      }
      return _networkEventDao;
    }
  }
}
