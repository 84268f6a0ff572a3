/*
 * Maps ApmEvent objects to rows of the apmEvent table and back. Three statement adapters built in
 * the constructor share one binding routine, and each write method wraps its work in its own
 * transaction. Queries read rows in descending requestTime order and turn the stored data text
 * back into a JsonObject through DataConverter. Every method asserts that it is not inside a
 * suspending transaction before it touches the database.
 */
package com.zalrerio.trace.apm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.update.DataConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the apmEvent table, written like the generated DAOs beside it.
 */
@SuppressWarnings("unchecked")
public final class ApmDao_Impl implements ApmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApmEvent> __insertionAdapterOfApmEvent;

  private final EntityDeletionOrUpdateAdapter<ApmEvent> __deletionAdapterOfApmEvent;

  private final EntityDeletionOrUpdateAdapter<ApmEvent> __updateAdapterOfApmEvent;

  public ApmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApmEvent = new EntityInsertionAdapter<ApmEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // non-zero id is inserted as given, and OR ABORT makes a duplicate id fail the insert.
        return "INSERT OR ABORT INTO `apmEvent` (`id`,`type`,`requestTime`,`data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApmEvent value) {
        bindEvent(stmt, value);
      }
    };
    this.__deletionAdapterOfApmEvent = new EntityDeletionOrUpdateAdapter<ApmEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `apmEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApmEvent value) {
        // Only the id is bound, so a delete matches by primary key alone and ignores the object's
        // other fields.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfApmEvent = new EntityDeletionOrUpdateAdapter<ApmEvent>(__db) {
      @Override
      public String createQuery() {
        // The id is both written by placeholder 1 and matched by placeholder 5. An event whose id
        // has no row changes nothing and raises no error.
        return "UPDATE OR ABORT `apmEvent` SET `id` = ?,`type` = ?,`requestTime` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApmEvent value) {
        bindEvent(stmt, value);
        // bindEvent fills placeholders 1 to 4, so the WHERE id goes into 5.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * Fills placeholders 1 to 4 in the column order shared by the INSERT and UPDATE statements. A
   * null type, time or converted data binds SQL NULL, not an empty string.
   */
  private static void bindEvent(SupportSQLiteStatement stmt, ApmEvent value) {
    stmt.bindLong(1, value.getId());
    if (value.getType() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getType());
    }
    if (value.getRequestTime() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getRequestTime());
    }
    final String _tmp = DataConverter.toJson(value.getData());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
  }

  @Override
  public long insert(final ApmEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, which is the generated key when the id was 0.
      long _result = __insertionAdapterOfApmEvent.insertAndReturnId(event);
      // If an exception skips this call, endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ApmEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failing row rolls back the whole list. The ids come
      // back in list order.
      List<Long> _result = __insertionAdapterOfApmEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ApmEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfApmEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ApmEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the statement once per event inside the single transaction.
      __updateAdapterOfApmEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ApmEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApmEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ApmEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApmEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ApmEvent> query(final int limit) {
    // requestTime is TEXT, so DESC order is lexical: "9" sorts before "10". Newest-first holds
    // only while the stored values share one fixed-width format.
    final String _sql = "select * from apmEvent order by requestTime DESC limit ?";
    // acquire takes a pooled statement with one argument slot; the release in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<ApmEvent> _result = new ArrayList<ApmEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JsonObject _tmpData = DataConverter.toJsonObject(_cursor.getString(_cursorIndexOfData));
        final ApmEvent _item = new ApmEvent(_cursor.getString(_cursorIndexOfType),
            _cursor.getString(_cursorIndexOfRequestTime), _tmpData);
        // The constructor takes no id, so it is set afterwards from the row.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryCount() {
    final String _sql = "select count(*) as count from apmEvent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // count(*) always returns one row, even for an empty table; the 0 branch only covers a
      // cursor that has no row.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
