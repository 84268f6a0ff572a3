/*
 * Stores, updates, deletes and reads event rows in the behaviorEvent table of a Room database,
 * turning each BehaviorPlaybackEvent into columns and back. Every method runs against the one
 * RoomDatabase passed to the constructor. Writes go through adapters and shared statements built
 * once there, while reads acquire a pooled query on each call and release it when done. Each write
 * method wraps its work in its own transaction, so a list insert, update or delete either fully
 * commits or fully rolls back. The data column holds the event's JsonObject as a string, converted
 * by DataConverter on the way in and on the way out.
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

@SuppressWarnings("unchecked")
public final class BehaviorEventDao_Impl implements BehaviorEventDao {
  /**
   * Owns the connection and the transactions; all adapters and shared statements below are built
   * against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * One compiled insert shared by both insert overloads; it binds fields in the column order id,
   * type, requestTime, bootstrapTime, data.
   */
  private final EntityInsertionAdapter<BehaviorPlaybackEvent> __insertionAdapterOfBehaviorPlaybackEvent;

  /**
   * Deletes by id only, so the other fields of the passed event play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<BehaviorPlaybackEvent> __deletionAdapterOfBehaviorPlaybackEvent;

  /**
   * Rewrites every column of the row whose id matches the event's id.
   */
  private final EntityDeletionOrUpdateAdapter<BehaviorPlaybackEvent> __updateAdapterOfBehaviorPlaybackEvent;

  /**
   * One reusable compiled statement; each acquire must be paired with a release so later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBootstrapTime;

  /**
   * Reusable statement for the requestTime range delete; its single parameter is bound after each
   * acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRequestTime;

  public BehaviorEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBehaviorPlaybackEvent = new EntityInsertionAdapter<BehaviorPlaybackEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an event never given an id is inserted without one
        // and the table assigns the key, while a nonzero id that clashes with an existing row
        // makes OR REPLACE drop that row and insert this one in its place.
        return "INSERT OR REPLACE INTO `behaviorEvent` (`id`,`type`,`requestTime`,`bootstrapTime`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorPlaybackEvent value) {
        // Parameter indexes are 1-based and must follow the column list order in the query above.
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
        final String _tmp;
        // The converted string, not the JsonObject, is null-checked, so whenever DataConverter
        // returns null the column stores SQL NULL.
        _tmp = DataConverter.toJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBehaviorPlaybackEvent = new EntityDeletionOrUpdateAdapter<BehaviorPlaybackEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `behaviorEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorPlaybackEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBehaviorPlaybackEvent = new EntityDeletionOrUpdateAdapter<BehaviorPlaybackEvent>(__db) {
      @Override
      public String createQuery() {
        // Parameter 6 repeats the id for the WHERE clause, so this statement cannot move a row to
        // a new id; OR REPLACE makes a unique-constraint clash on the new values remove the other
        // row instead of failing.
        return "UPDATE OR REPLACE `behaviorEvent` SET `id` = ?,`type` = ?,`requestTime` = ?,`bootstrapTime` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorPlaybackEvent value) {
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
        final String _tmp;
        _tmp = DataConverter.toJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByBootstrapTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM behaviorEvent WHERE bootstrapTime = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRequestTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inclusive upper bound: rows whose requestTime equals the argument are removed too.
        final String _query = "DELETE FROM behaviorEvent WHERE requestTime <= ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BehaviorPlaybackEvent event) {
    // Room throws here when the call is made from within a suspending transaction, before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; for an event with id 0 this is the key the
      // table assigned.
      long _result = __insertionAdapterOfBehaviorPlaybackEvent.insertAndReturnId(event);
      // Without this mark, endTransaction in the finally block rolls the insert back, which is
      // exactly what happens when insertAndReturnId throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<BehaviorPlaybackEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list; if any row fails, the exception skips
      // setTransactionSuccessful and none of the rows are kept.
      List<Long> _result = __insertionAdapterOfBehaviorPlaybackEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BehaviorPlaybackEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an event whose id matches no row is a silent
      // no-op.
      __deletionAdapterOfBehaviorPlaybackEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<BehaviorPlaybackEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share this one transaction, so a failure part way through undoes the earlier
      // ones.
      __deletionAdapterOfBehaviorPlaybackEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BehaviorPlaybackEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count is discarded, so an event whose id is absent from the table changes
      // nothing and raises no error.
      __updateAdapterOfBehaviorPlaybackEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<BehaviorPlaybackEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every update in the list commits together or not at all.
      __updateAdapterOfBehaviorPlaybackEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBootstrapTime(final String bootstrapTime) {
    __db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction opens; the statement stays checked out until
    // the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBootstrapTime.acquire();
    // A null argument binds SQL NULL, and since bootstrapTime = NULL is never true, no rows are
    // deleted.
    if (bootstrapTime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, bootstrapTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction even when the delete throws, so the shared statement is free
      // for the next call.
      __preparedStmtOfDeleteByBootstrapTime.release(_stmt);
    }
  }

  /**
   * Deletes every row whose requestTime is at or before requestTimeEnd. The value is a String and
   * compared as text, so with an end of "20" a row holding "100" is removed and one holding "3" is
   * kept; stored times need one fixed width for this to follow time order.
   */
  @Override
  public void deleteByRequestTime(final String requestTimeEnd) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRequestTime.acquire();
    // A null end binds NULL, and any comparison with NULL fails, so nothing is deleted.
    if (requestTimeEnd == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, requestTimeEnd);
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
  public List<BehaviorPlaybackEvent> query(final int capacity) {
    // Newest first. A capacity of 0 yields an empty list, and a negative one removes the limit.
    final String _sql = "SELECT * FROM  behaviorEvent ORDER BY requestTime DESC LIMIT ?";
    // Acquires a pooled query with room for one argument; it is handed back to the pool in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int capacity is widened to long and passed straight to LIMIT.
    _statement.bindLong(_argIndex, capacity);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly rather than copying it first; null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws rather than
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfBootstrapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapTime");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Presized to the row count, which the cursor obtains by running the query.
      final List<BehaviorPlaybackEvent> _result = new ArrayList<BehaviorPlaybackEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BehaviorPlaybackEvent _item;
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
        // The id is not a constructor argument, so it is set afterwards from the row.
        _item = new BehaviorPlaybackEvent(_tmpType,_tmpRequestTime,_tmpBootstrapTime,_tmpData);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool; neither may be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps rows exactly as query(int) does, restricted to one bootstrapTime, with the same LIMIT
   * rules for capacity. A null bootstrapTime returns an empty list, since bootstrapTime = NULL
   * matches no row.
   */
  @Override
  public List<BehaviorPlaybackEvent> query(final String bootstrapTime, final int capacity) {
    final String _sql = "SELECT * FROM  behaviorEvent WHERE bootstrapTime =  ? ORDER BY requestTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bootstrapTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bootstrapTime);
    }
    // The second placeholder is the LIMIT.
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
      final List<BehaviorPlaybackEvent> _result = new ArrayList<BehaviorPlaybackEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BehaviorPlaybackEvent _item;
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
        _item = new BehaviorPlaybackEvent(_tmpType,_tmpRequestTime,_tmpBootstrapTime,_tmpData);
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

  /**
   * Returns at most capacity rows for one bootstrapTime whose requestTime lies in the closed range
   * from requestTimeStart to requestTimeEnd, newest first. Both bounds compare as text and are
   * inclusive: with start "1000" and end "1005", rows holding "1000", "1003" and "1005" qualify.
   * If start sorts after end, or any string argument is null, the list is empty.
   */
  @Override
  public List<BehaviorPlaybackEvent> query(final String bootstrapTime, final String requestTimeStart,
      final String requestTimeEnd, final int capacity) {
    final String _sql = "SELECT * FROM  behaviorEvent WHERE bootstrapTime =  ? and requestTime >= ? and requestTime <= ? ORDER BY requestTime DESC LIMIT ?";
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
    // Placeholders run bootstrapTime, start, end, limit, matching the SQL from left to right.
    _argIndex = 4;
    _statement.bindLong(_argIndex, capacity);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfBootstrapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapTime");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<BehaviorPlaybackEvent> _result = new ArrayList<BehaviorPlaybackEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BehaviorPlaybackEvent _item;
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
        _item = new BehaviorPlaybackEvent(_tmpType,_tmpRequestTime,_tmpBootstrapTime,_tmpData);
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

  /**
   * Counts every row in the table, whatever its bootstrapTime.
   */
  @Override
  public long queryCount() {
    final String _sql = "SELECT count(*) FROM  behaviorEvent ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) without GROUP BY yields one row, so the 0 branch only covers a cursor that has no
      // row.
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

  /**
   * Returns 0 for a null bootstrapTime, because equality with NULL never matches.
   */
  @Override
  public long queryCountByBootstrapTime(final String bootstrapTime) {
    final String _sql = "SELECT count(*) FROM  behaviorEvent WHERE  bootstrapTime =  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bootstrapTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bootstrapTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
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
