/*
 * Room data-access implementation for the redpilEvent table, which holds an integer id and a JSON
 * text data column. Three statement adapters (insert-or-replace, delete by id, update by id) are
 * built once in the constructor and reused by every write. Each write method wraps its adapter
 * call in a transaction. The two reads acquire a pooled query, walk the cursor, and close and
 * release both in finally. JsonObject payloads pass through DataConverter in both directions.
 */
package com.zalrerio.codeless.redpil;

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

@SuppressWarnings("unchecked")
public final class RedpilEventDao_Impl implements RedpilEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedpilEvent> __insertionAdapterOfRedpilEvent;

  private final EntityDeletionOrUpdateAdapter<RedpilEvent> __deletionAdapterOfRedpilEvent;

  private final EntityDeletionOrUpdateAdapter<RedpilEvent> __updateAdapterOfRedpilEvent;

  public RedpilEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedpilEvent = new EntityInsertionAdapter<RedpilEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so such an event is inserted without an explicit key.
        // A nonzero id that already exists replaces that row.
        return "INSERT OR REPLACE INTO `redpilEvent` (`id`,`data`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedpilEvent value) {
        stmt.bindLong(1, value.id);
        final String _tmp;
        // A null result from the converter is stored as SQL NULL rather than as a string.
        _tmp = DataConverter.toJson(value.data);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRedpilEvent = new EntityDeletionOrUpdateAdapter<RedpilEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `redpilEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedpilEvent value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRedpilEvent = new EntityDeletionOrUpdateAdapter<RedpilEvent>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in the WHERE clause, so the row
        // keeps its key and only data changes. OR REPLACE resolves a constraint conflict by
        // replacing the conflicting row.
        return "UPDATE OR REPLACE `redpilEvent` SET `id` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedpilEvent value) {
        stmt.bindLong(1, value.id);
        final String _tmp;
        _tmp = DataConverter.toJson(value.data);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public Long insert(final RedpilEvent redpilEvent) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      // The result is the row id SQLite assigned to the inserted or replacing row.
      final Long _result = __insertionAdapterOfRedpilEvent.insertAndReturnId(redpilEvent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<RedpilEvent> redpilEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so a failure on any item rolls back the whole list. The
      // ids come back in list order.
      final List<Long> _result = __insertionAdapterOfRedpilEvent.insertAndReturnIdsList(redpilEvent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RedpilEvent statEvent) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 1 when a row has this id, 0 otherwise.
      _total += __deletionAdapterOfRedpilEvent.handle(statEvent);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<RedpilEvent> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // This is the sum of deleted rows over the list; ids with no row add 0.
      _total += __deletionAdapterOfRedpilEvent.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RedpilEvent redpilEvent) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is 0 when no row has this id, and nothing is written.
      _total += __updateAdapterOfRedpilEvent.handle(redpilEvent);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RedpilEvent> query(final int num) {
    // There is no ORDER BY, so SQLite decides which rows come back. A negative num means no limit
    // in SQLite.
    final String _sql = "SELECT * FROM  redpilEvent  LIMIT ?";
    // The query comes from Room's shared pool with one bind slot, and it must be released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<RedpilEvent> _result = new ArrayList<RedpilEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RedpilEvent _item;
        final JsonObject _tmpData;
        _tmpData = DataConverter.toJsonObject(_cursor.getString(_cursorIndexOfData));
        // The entity is built from its data first, and the id from the row is assigned afterwards.
        _item = new RedpilEvent(_tmpData);
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
    final String _sql = "SELECT count(*) FROM  redpilEvent ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) always yields one row; the 0 branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
