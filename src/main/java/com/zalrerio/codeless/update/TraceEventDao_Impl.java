/*
 * Stores TraceEvent rows in the SQLite table traceEvent through Room, converting the JsonObject
 * payload to and from a JSON string with DataConverter. The constructor builds three statement
 * adapters, one each for insert, delete and update, and the public write methods drive them inside
 * a transaction on the shared RoomDatabase. Rows are matched by requestTime for delete and update.
 * Reads return rows in ascending requestTime order, or a row count. All calls block until the
 * database work finishes.
 */
package com.zalrerio.codeless.update;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class TraceEventDao_Impl implements TraceEventDao {
  /**
   * Database passed in by the caller; every adapter and query runs against it, and its transaction
   * methods bracket each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TraceEvent> __insertionAdapterOfTraceEvent;

  private final EntityDeletionOrUpdateAdapter<TraceEvent> __deletionAdapterOfTraceEvent;

  private final EntityDeletionOrUpdateAdapter<TraceEvent> __updateAdapterOfTraceEvent;

  public TraceEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraceEvent = new EntityInsertionAdapter<TraceEvent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key conflicts with an existing one overwrites that row
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `traceEvent` (`requestTime`,`type`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraceEvent value) {
        // Null strings are bound as SQL NULL because bindString does not accept null.
        if (value.requestTime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.requestTime);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        // The JsonObject is stored as its JSON text, and a null result from the converter becomes
        // a NULL column.
        final String _tmp = DataConverter.toJson(value.data);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTraceEvent = new EntityDeletionOrUpdateAdapter<TraceEvent>(__db) {
      @Override
      public String createQuery() {
        // Only requestTime is matched, so type and data of the passed event play no part in which
        // row is removed.
        return "DELETE FROM `traceEvent` WHERE `requestTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraceEvent value) {
        if (value.requestTime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.requestTime);
        }
      }
    };
    this.__updateAdapterOfTraceEvent = new EntityDeletionOrUpdateAdapter<TraceEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `traceEvent` SET `requestTime` = ?,`type` = ?,`data` = ? WHERE `requestTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraceEvent value) {
        if (value.requestTime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.requestTime);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        final String _tmp = DataConverter.toJson(value.data);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Position 4 is the WHERE key and gets the same requestTime as position 1. An update
        // therefore rewrites type and data of the row with that requestTime and cannot move a row
        // to a new requestTime.
        if (value.requestTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.requestTime);
        }
      }
    };
  }

  @Override
  public void insert(final TraceEvent statEvent) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTraceEvent.insert(statEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TraceEvent> statEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way through leaves none of
      // its rows stored.
      __insertionAdapterOfTraceEvent.insert(statEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TraceEvent statEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTraceEvent.handle(statEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TraceEvent> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction. Events with no matching row simply remove nothing.
      __deletionAdapterOfTraceEvent.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TraceEvent statEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An event whose requestTime has no stored row changes nothing.
      __updateAdapterOfTraceEvent.handle(statEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TraceEvent> query(final int limit) {
    // The limit is bound as a parameter. A limit of 0 gives an empty list, and SQLite treats a
    // negative limit as no limit.
    final String _sql = "SELECT * FROM  traceEvent ORDER BY requestTime ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The list is pre-sized from the row count, and the loop walks the cursor once, building one
      // TraceEvent per row.
      final List<TraceEvent> _result = new ArrayList<TraceEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TraceEvent _item;
        final String _tmpRequestTime;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmpRequestTime = null;
        } else {
          _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final JsonObject _tmpData;
        // Unlike the other columns, data goes straight to DataConverter, which decides what a
        // stored NULL turns into.
        _tmpData = DataConverter.toJsonObject(_cursor.getString(_cursorIndexOfData));
        _item = new TraceEvent(_tmpRequestTime,_tmpType,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed in finally, even when reading throws. release hands the statement back to
      // Room's pool, so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryCount() {
    final String _sql = "SELECT count(*) FROM  traceEvent ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) returns exactly one row, so the 0 fallback only covers a cursor that unexpectedly
      // has none.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _result = _tmp;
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
