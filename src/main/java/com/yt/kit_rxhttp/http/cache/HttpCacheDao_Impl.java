/*
 * Keeps HTTP responses in the `HttpCache` table of a Room database: it inserts or replaces rows,
 * deletes every row or only expired rows, and reads rows back as `HttpCache` objects. Each write
 * runs inside a transaction that is marked successful only after the statement finishes, so a
 * thrown exception rolls the write back. Each read opens a cursor, finds columns by name, and
 * closes the cursor and releases the query in `finally`. The `res` column holds JSON text and goes
 * through `HttpDbConverters` in both directions.
 */
package com.yt.kit_rxhttp.http.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class HttpCacheDao_Impl implements HttpCacheDao {
  private final RoomDatabase db;

  /**
   * Binds an `HttpCache` object to the five-parameter insert statement below; `RoomDatabase`
   * reuses it for every insert call.
   */
  private final EntityInsertionAdapter<HttpCache> insertionAdapterOfHttpCache;

  /**
   * Shared statements are acquired per call and must be released afterwards so the next caller can
   * reuse the compiled SQL.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfDeleteInvalidCaches;

  public HttpCacheDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfHttpCache = new EntityInsertionAdapter<HttpCache>(__db) {
      @Override
      public String createQuery() {
        // `OR REPLACE` means a row whose `reqKey` primary key already exists is overwritten
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `HttpCache` (`reqKey`,`res`,`effectiveTime`,`cacheTime`,`reqTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpCache value) {
        // The table declares `reqKey` NOT NULL, so a null key binds NULL here and the insert then
        // fails inside the transaction.
        if (value.reqKey == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.reqKey);
        }
        // A null `JsonObject` becomes SQL NULL, which the nullable `res` column accepts.
        final String _tmp = HttpDbConverters.jsonToStr(value.res);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The parameter indexes 3 to 5 follow the column order in the query text above.
        stmt.bindLong(3, value.effectiveTime);
        stmt.bindLong(4, value.cacheTime);
        stmt.bindLong(5, value.reqTime);
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from httpcache";
        return _query;
      }
    };
    this.preparedStmtOfDeleteInvalidCaches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `reqTime` is compared with `System.currentTimeMillis` and `cacheTime` is scaled by 1000.
        // For example, reqTime 1,000,000 with cacheTime 60 expires at 1,060,000: the row is
        // deleted at currentTime 1,060,001 and kept at exactly 1,060,000, because the test is
        // strict.
        final String _query = "delete FROM httpcache where reqTime+cacheTime*1000<?";
        return _query;
      }
    };
  }

  @Override
  public long[] insertHttpCaches(final HttpCache... httpCaches) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one row id per argument, in order. If any row fails, the exception skips
      // `setTransactionSuccessful`, so `endTransaction` undoes all rows in the batch.
      long[] _result = insertionAdapterOfHttpCache.insertAndReturnIdsArray(httpCaches);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in `finally`, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // Returns the number of rows removed; the value is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteInvalidCaches(final long currentTime) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteInvalidCaches.acquire();
    int _argIndex = 1;
    // The cutoff time is bound before the transaction opens; the number of deleted rows is
    // discarded.
    _stmt.bindLong(_argIndex, currentTime);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteInvalidCaches.release(_stmt);
    }
  }

  @Override
  public List<HttpCache> loadHttpCaches() {
    final String _sql = "SELECT * from httpcache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfReqKey = CursorUtil.getColumnIndexOrThrow(_cursor, "reqKey");
      final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
      final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
      final int _cursorIndexOfCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTime");
      final int _cursorIndexOfReqTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reqTime");
      // Presizes the list to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<HttpCache> _result = new ArrayList<HttpCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HttpCache _item;
        _item = new HttpCache();
        _item.reqKey = _cursor.getString(_cursorIndexOfReqKey);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRes);
        _item.res = HttpDbConverters.strToJson(_tmp);
        _item.effectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
        // `cacheTime` is read as an int, so a stored value beyond the int range does not come back
        // intact.
        _item.cacheTime = _cursor.getInt(_cursorIndexOfCacheTime);
        _item.reqTime = _cursor.getLong(_cursorIndexOfReqTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HttpCache loadHttpCacheByReq(final String reqKey) {
    final String _sql = "SELECT * from httpcache where reqKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (reqKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, reqKey);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfReqKey = CursorUtil.getColumnIndexOrThrow(_cursor, "reqKey");
      final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
      final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTime");
      final int _cursorIndexOfCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTime");
      final int _cursorIndexOfReqTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reqTime");
      final HttpCache _result;
      // `reqKey` is the primary key, so at most one row matches; the method returns null when no
      // row matches.
      if(_cursor.moveToFirst()) {
        _result = new HttpCache();
        _result.reqKey = _cursor.getString(_cursorIndexOfReqKey);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRes);
        _result.res = HttpDbConverters.strToJson(_tmp);
        _result.effectiveTime = _cursor.getLong(_cursorIndexOfEffectiveTime);
        _result.cacheTime = _cursor.getInt(_cursorIndexOfCacheTime);
        _result.reqTime = _cursor.getLong(_cursorIndexOfReqTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCount() {
    final String _sql = "SELECT COUNT(*) FROM httpcache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // `COUNT(*)` always yields one row, so the fallback to 0 only guards against an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
