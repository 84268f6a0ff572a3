/*
 * Stores, updates, deletes and reads BehaviorNetworkEvent rows in the behaviorNetworkEvent table
 * through the RoomDatabase passed to the constructor. The constructor builds the statement
 * adapters and shared delete statements once. Each write method then wraps a single adapter or
 * statement call in its own transaction on that database. Reads bind their arguments to a pooled
 * query, walk the cursor and rebuild events column by column. The data column holds text that
 * DataConverter turns to and from JsonObject, and the time columns are plain strings, so range
 * filters compare them as text.
 */
package com.zalrerio.trace.apm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.update.DataConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"CastToIncompatibleInterface", "unchecked"})
public final class NetworkEventDao_Impl implements NetworkEventDao {
  // Shared by every adapter, statement and method in this class; all transactions and queries run
  // against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BehaviorNetworkEvent> __insertionAdapterOfBehaviorNetworkEvent;

  private final EntityDeletionOrUpdateAdapter<BehaviorNetworkEvent> __deletionAdapterOfBehaviorNetworkEvent;

  private final EntityDeletionOrUpdateAdapter<BehaviorNetworkEvent> __updateAdapterOfBehaviorNetworkEvent;

  // Compiled once and reused through acquire and release, so every use must release the statement
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBootstrapTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRequestTime;

  public NetworkEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBehaviorNetworkEvent = new EntityInsertionAdapter<BehaviorNetworkEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key, while a nonzero id
        // targets that exact row. OR REPLACE then overwrites a row with a clashing key instead of
        // failing. Example: an event with id 0 becomes a new row such as 17, and a later insert
        // with id 17 replaces that row.
        return "INSERT OR REPLACE INTO `behaviorNetworkEvent` (`id`,`type`,`requestTime`,`bootstrapTime`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorNetworkEvent value) {
        // Each nullable string field below binds NULL when it is absent, because bindString does
        // not accept null.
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
        if (value.getBootstrapTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBootstrapTime());
        }
        // The JsonObject is stored as a string; when DataConverter gives null, the column is
        // stored as NULL.
        final String _tmp = DataConverter.toJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBehaviorNetworkEvent = new EntityDeletionOrUpdateAdapter<BehaviorNetworkEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `behaviorNetworkEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorNetworkEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBehaviorNetworkEvent = new EntityDeletionOrUpdateAdapter<BehaviorNetworkEvent>(__db) {
      @Override
      public String createQuery() {
        // The new id and the WHERE id are both the event's own id, so the key never changes. An
        // event with no matching row updates nothing. OR REPLACE lets the update overwrite a row
        // it would clash with on a unique column.
        return "UPDATE OR REPLACE `behaviorNetworkEvent` SET `id` = ?,`type` = ?,`requestTime` = ?,`bootstrapTime` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorNetworkEvent value) {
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
        if (value.getBootstrapTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBootstrapTime());
        }
        final String _tmp = DataConverter.toJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The sixth placeholder is the WHERE key and must equal the value bound to the first
        // placeholder.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByBootstrapTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM behaviorNetworkEvent WHERE bootstrapTime = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRequestTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This compares text, so '10' sorts before '9'. The cut-off follows time order only when
        // every stored value uses one fixed-width format.
        final String _query = "DELETE FROM behaviorNetworkEvent WHERE requestTime <= ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BehaviorNetworkEvent event) {
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned to the inserted or replacing row.
      long _result = __insertionAdapterOfBehaviorNetworkEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<BehaviorNetworkEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All events share one transaction, so a failure partway through keeps none of them; the ids
      // come back in list order.
      List<Long> _result = __insertionAdapterOfBehaviorNetworkEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BehaviorNetworkEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id alone and ignores the event's other fields; a missing row makes this a
      // no-op.
      __deletionAdapterOfBehaviorNetworkEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<BehaviorNetworkEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBehaviorNetworkEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BehaviorNetworkEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBehaviorNetworkEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<BehaviorNetworkEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One failing event rolls back the updates to every event in the list.
      __updateAdapterOfBehaviorNetworkEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBootstrapTime(final String bootstrapTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBootstrapTime.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and bootstrapTime = NULL is never true, so that call deletes
    // nothing.
    if (bootstrapTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bootstrapTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, on both success and failure, so later calls can
      // reuse the shared statement.
      __preparedStmtOfDeleteByBootstrapTime.release(_stmt);
    }
  }

  @Override
  public void deleteByRequestTime(final String requestTimeEnd) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRequestTime.acquire();
    int _argIndex = 1;
    // A null end bound deletes nothing, because requestTime <= NULL is never true.
    if (requestTimeEnd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestTimeEnd);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRequestTime.release(_stmt);
    }
  }

  @Override
  public List<BehaviorNetworkEvent> query(final int capacity) {
    // A capacity of 0 returns an empty list, while SQLite treats a negative LIMIT as no limit and
    // returns every row. With no ORDER BY, SQLite picks which rows fill the limit.
    final String _sql = "SELECT * FROM  behaviorNetworkEvent  LIMIT ?";
    // A pooled query with one argument slot; the finally block releases it together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, capacity);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop, and the lookup throws if
      // the table lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfBootstrapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapTime");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Presized to the number of rows the cursor reports, so the list fills without growing.
      final List<BehaviorNetworkEvent> _result = new ArrayList<BehaviorNetworkEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BehaviorNetworkEvent _item;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpRequestTime;
        _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        final String _tmpBootstrapTime;
        _tmpBootstrapTime = _cursor.getString(_cursorIndexOfBootstrapTime);
        final JsonObject _tmpData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        // Turns the stored text back into a JsonObject, mirroring the toJson call used when
        // binding data on insert and update.
        _tmpData = DataConverter.toJsonObject(_tmp);
        // The constructor takes only the four payload fields, so the id is read and set separately
        // afterwards.
        _item = new BehaviorNetworkEvent(_tmpType,_tmpRequestTime,_tmpBootstrapTime,_tmpData);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BehaviorNetworkEvent> query(final String bootstrapTime, final int capacity) {
    // A null bootstrapTime binds NULL, which matches no row and returns an empty list.
    final String _sql = "SELECT * FROM  behaviorNetworkEvent WHERE bootstrapTime =  ?  LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bootstrapTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bootstrapTime);
    }
    // The second slot holds the row limit, so capacity binds after the equality filter.
    _argIndex = 2;
    _statement.bindLong(_argIndex, capacity);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfBootstrapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapTime");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<BehaviorNetworkEvent> _result = new ArrayList<BehaviorNetworkEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BehaviorNetworkEvent _item;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpRequestTime;
        _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        final String _tmpBootstrapTime;
        _tmpBootstrapTime = _cursor.getString(_cursorIndexOfBootstrapTime);
        final JsonObject _tmpData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        _tmpData = DataConverter.toJsonObject(_tmp);
        _item = new BehaviorNetworkEvent(_tmpType,_tmpRequestTime,_tmpBootstrapTime,_tmpData);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BehaviorNetworkEvent> query(final String bootstrapTime, final String requestTimeStart,
      final String requestTimeEnd, final int capacity) {
    // Both bounds are inclusive and compared as text. Example: start '100' and end '200' also keep
    // '1500', because the comparison goes character by character and '1' sorts before '2'.
    final String _sql = "SELECT * FROM  behaviorNetworkEvent WHERE bootstrapTime =  ? and requestTime >= ? and requestTime <= ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bootstrapTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bootstrapTime);
    }
    _argIndex = 2;
    if (requestTimeStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestTimeStart);
    }
    _argIndex = 3;
    if (requestTimeEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestTimeEnd);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, capacity);
    // Runs after all four slots are bound, with the last slot holding capacity as the LIMIT.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfBootstrapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapTime");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<BehaviorNetworkEvent> _result = new ArrayList<BehaviorNetworkEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BehaviorNetworkEvent _item;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpRequestTime;
        _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        final String _tmpBootstrapTime;
        _tmpBootstrapTime = _cursor.getString(_cursorIndexOfBootstrapTime);
        final JsonObject _tmpData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        _tmpData = DataConverter.toJsonObject(_tmp);
        _item = new BehaviorNetworkEvent(_tmpType,_tmpRequestTime,_tmpBootstrapTime,_tmpData);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
    final String _sql = "SELECT count(*) FROM  behaviorNetworkEvent ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) returns exactly one row, so the fallback to 0 only applies if the cursor is
      // empty.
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
