/*
 * Implements ApiCacheDao on a RoomDatabase. Every write runs in its own transaction through a
 * prepared-statement adapter, and every read maps cursor columns to ApiCacheModel fields by column
 * name. The statement placeholders are bound by position, so the bind order must match the column
 * lists in the SQL.
 */
package com.yt.kit_rxhttp.http.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ApiCacheDao_Impl implements ApiCacheDao {
  private final RoomDatabase __db;

  /**
   * One insertion adapter serves both the single and the varargs insert.
   */
  private final EntityInsertionAdapter<ApiCacheModel> __insertionAdapterOfApiCacheModel;

  private final EntityDeletionOrUpdateAdapter<ApiCacheModel> __deletionAdapterOfApiCacheModel;

  private final EntityDeletionOrUpdateAdapter<ApiCacheModel> __updateAdapterOfApiCacheModel;

  public ApiCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiCacheModel = new EntityInsertionAdapter<ApiCacheModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row with the same key is deleted and the new row inserted;
        // placeholders 1 to 4 follow the listed column order.
        return "INSERT OR REPLACE INTO `ApiCacheModel` (`api_name_and_version`,`api_data`,`api_data_dd5`,`update_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiCacheModel value) {
        // Null strings are bound as SQL NULL; the key field is declared @NonNull in the model and
        // defaults to "".
        if (value.apiNameAndVersion == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.apiNameAndVersion);
        }
        if (value.apiData == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.apiData);
        }
        if (value.apiDataMd5 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.apiDataMd5);
        }
        // updateTime is a primitive, so it is always bound and is 0 when never set.
        stmt.bindLong(4, value.updateTime);
      }
    };
    this.__deletionAdapterOfApiCacheModel = new EntityDeletionOrUpdateAdapter<ApiCacheModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; the other fields of the passed model are ignored.
        return "DELETE FROM `ApiCacheModel` WHERE `api_name_and_version` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiCacheModel value) {
        if (value.apiNameAndVersion == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.apiNameAndVersion);
        }
      }
    };
    this.__updateAdapterOfApiCacheModel = new EntityDeletionOrUpdateAdapter<ApiCacheModel>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice from the same field, at 1 as the new value and at 5 in WHERE, so
        // this update can never change a row's key. OR ABORT makes a constraint conflict fail the
        // statement.
        return "UPDATE OR ABORT `ApiCacheModel` SET `api_name_and_version` = ?,`api_data` = ?,`api_data_dd5` = ?,`update_time` = ? WHERE `api_name_and_version` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiCacheModel value) {
        if (value.apiNameAndVersion == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.apiNameAndVersion);
        }
        if (value.apiData == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.apiData);
        }
        if (value.apiDataMd5 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.apiDataMd5);
        }
        stmt.bindLong(4, value.updateTime);
        if (value.apiNameAndVersion == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.apiNameAndVersion);
        }
      }
    };
  }

  @Override
  public void insertCache(final ApiCacheModel apiCacheModel) {
    // Room check that rejects this blocking call when made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiCacheModel.insert(apiCacheModel);
      // Marked successful only after insert returns; if insert throws, this is skipped and
      // endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCaches(final ApiCacheModel... apiCacheModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row rolls back the whole batch; an
      // empty array commits nothing.
      __insertionAdapterOfApiCacheModel.insert(apiCacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCache(final ApiCacheModel apiCacheModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of affected rows, which is discarded, so deleting a missing
      // key fails silently.
      __deletionAdapterOfApiCacheModel.handle(apiCacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateApiCache(final ApiCacheModel apiCacheModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfApiCacheModel.handle(apiCacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ApiCacheModel getCache(final String apiName) {
    final String _sql = "SELECT * FROM ApiCacheModel WHERE  api_name_and_version = ?";
    // The statement comes from Room's shared pool sized for one argument and must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and "= NULL" matches no row in SQL, so getCache(null) returns null.
    if (apiName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the table lacks one of these columns.
      final int _cursorIndexOfApiNameAndVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name_and_version");
      final int _cursorIndexOfApiData = CursorUtil.getColumnIndexOrThrow(_cursor, "api_data");
      final int _cursorIndexOfApiDataMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "api_data_dd5");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final ApiCacheModel _result;
      // Only the first row is read; since the key is the primary key there is at most one, and no
      // row yields null.
      if(_cursor.moveToFirst()) {
        _result = new ApiCacheModel();
        _result.apiNameAndVersion = _cursor.getString(_cursorIndexOfApiNameAndVersion);
        _result.apiData = _cursor.getString(_cursorIndexOfApiData);
        _result.apiDataMd5 = _cursor.getString(_cursorIndexOfApiDataMd5);
        // A NULL update_time column reads as 0.
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is returned, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApiCacheModel> getAllCache() {
    final String _sql = "SELECT * FROM ApiCacheModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApiNameAndVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name_and_version");
      final int _cursorIndexOfApiData = CursorUtil.getColumnIndexOrThrow(_cursor, "api_data");
      final int _cursorIndexOfApiDataMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "api_data_dd5");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<ApiCacheModel> _result = new ArrayList<ApiCacheModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApiCacheModel _item;
        _item = new ApiCacheModel();
        _item.apiNameAndVersion = _cursor.getString(_cursorIndexOfApiNameAndVersion);
        _item.apiData = _cursor.getString(_cursorIndexOfApiData);
        _item.apiDataMd5 = _cursor.getString(_cursorIndexOfApiDataMd5);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
