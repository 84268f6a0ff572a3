/*
 * Implements `HttpDb` on Room at schema version 2. It builds the SQLite open helper whose callback
 * creates, drops, opens and validates the `HttpCache` and `ApiCacheModel` tables, and it sets up
 * an invalidation tracker over both tables. On open, `RoomOpenHelper` checks the identity string
 * stored in `room_master_table`, and `onValidateSchema` compares the live table layout with the
 * expected columns; a mismatch yields a failing `ValidationResult`. Each DAO is created lazily,
 * once per database object. `clearAllTables` empties both tables in one transaction and then
 * checkpoints and vacuums the file.
 */
package com.yt.kit_rxhttp.http.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class HttpDb_Impl extends HttpDb {
  /**
   * Volatile so that the unlocked fast path in `httpCacheDao` sees a DAO that is fully
   * constructed.
   */
  private volatile HttpCacheDao _httpCacheDao;

  private volatile ApiCacheDao _apiCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 2 matches `version = 2` in the `@Database` annotation on `HttpDb`.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `reqKey` is both the primary key and NOT NULL, which is what makes `INSERT OR REPLACE`
        // in the DAO overwrite rows by key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HttpCache` (`reqKey` TEXT NOT NULL, `res` TEXT, `effectiveTime` INTEGER NOT NULL, `cacheTime` INTEGER NOT NULL, `reqTime` INTEGER NOT NULL, PRIMARY KEY(`reqKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApiCacheModel` (`api_name_and_version` TEXT NOT NULL, `api_data` TEXT, `api_data_dd5` TEXT, `update_time` INTEGER NOT NULL, PRIMARY KEY(`api_name_and_version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity string passed as the first string argument at the end of this
        // delegate, which `RoomOpenHelper` compares against on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dab78cb8237775f517b9e864548dd7aa')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HttpCache`");
        _db.execSQL("DROP TABLE IF EXISTS `ApiCacheModel`");
        // Registered callbacks learn that the data was dropped, for example under the destructive
        // fallback set in `HttpDb`.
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
        // `mDatabase` is set before the invalidation tracker and the callbacks run, so they work
        // with the database that has just been opened.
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
        // Removes full-text-search sync triggers before any migration changes the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHttpCache = new HashMap<String, TableInfo.Column>(5);
        // The `TableInfo.Column` arguments are name, SQL type, not-null flag, primary-key position
        // and default value; `reqKey` is key position 1, and every other column is 0.
        _columnsHttpCache.put("reqKey", new TableInfo.Column("reqKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCache.put("res", new TableInfo.Column("res", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCache.put("effectiveTime", new TableInfo.Column("effectiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCache.put("cacheTime", new TableInfo.Column("cacheTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCache.put("reqTime", new TableInfo.Column("reqTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHttpCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHttpCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHttpCache = new TableInfo("HttpCache", _columnsHttpCache, _foreignKeysHttpCache, _indicesHttpCache);
        final TableInfo _existingHttpCache = TableInfo.read(_db, "HttpCache");
        // `TableInfo` equality covers columns, foreign keys and indices, so a difference in any
        // column's type, nullability or key position fails validation with an Expected/Found
        // message.
        if (! _infoHttpCache.equals(_existingHttpCache)) {
          return new RoomOpenHelper.ValidationResult(false, "HttpCache(com.yt.kit_rxhttp.http.cache.HttpCache).\n"
                  + " Expected:\n" + _infoHttpCache + "\n"
                  + " Found:\n" + _existingHttpCache);
        }
        final HashMap<String, TableInfo.Column> _columnsApiCacheModel = new HashMap<String, TableInfo.Column>(4);
        _columnsApiCacheModel.put("api_name_and_version", new TableInfo.Column("api_name_and_version", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCacheModel.put("api_data", new TableInfo.Column("api_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCacheModel.put("api_data_dd5", new TableInfo.Column("api_data_dd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCacheModel.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiCacheModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiCacheModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiCacheModel = new TableInfo("ApiCacheModel", _columnsApiCacheModel, _foreignKeysApiCacheModel, _indicesApiCacheModel);
        final TableInfo _existingApiCacheModel = TableInfo.read(_db, "ApiCacheModel");
        if (! _infoApiCacheModel.equals(_existingApiCacheModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ApiCacheModel(com.yt.kit_rxhttp.http.cache.ApiCacheModel).\n"
                  + " Expected:\n" + _infoApiCacheModel + "\n"
                  + " Found:\n" + _existingApiCacheModel);
        }
        // Validation succeeds only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dab78cb8237775f517b9e864548dd7aa", "4e6284eec87b29fe5fb0caf67cef8812");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open helper comes from whichever factory the `RoomDatabase` configuration supplies,
    // using the database name and the callback built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked, so observers are told about changes to either one; there are no
    // shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HttpCache","ApiCacheModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the `VACUUM` block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HttpCache`");
      _db.execSQL("DELETE FROM `ApiCacheModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended. `VACUUM` runs only when no outer
      // transaction is open, because SQLite refuses to vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HttpCacheDao httpCacheDao() {
    // Fast path without the lock; the synchronized block re-checks the field, so at most one DAO
    // is created per database object.
    if (_httpCacheDao != null) {
      return _httpCacheDao;
    } else {
      synchronized(this) {
        if(_httpCacheDao == null) {
          _httpCacheDao = new HttpCacheDao_Impl(this);
        }
        return _httpCacheDao;
      }
    }
  }

  @Override
  public ApiCacheDao apiCacheDao() {
    if (_apiCacheDao != null) {
      return _apiCacheDao;
    } else {
      synchronized(this) {
        if(_apiCacheDao == null) {
          _apiCacheDao = new ApiCacheDao_Impl(this);
        }
        return _apiCacheDao;
      }
    }
  }
}
