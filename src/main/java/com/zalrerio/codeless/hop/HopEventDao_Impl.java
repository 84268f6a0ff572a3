/*
 * Implements HopEventDao with Room, using statement adapters and raw SQL on the hopEvent table.
 * The constructor builds the insert, delete and update adapters once. Each write method runs its
 * adapter inside its own transaction and marks it successful only after the adapter returns, so a
 * thrown exception rolls the whole call back. The two read methods acquire a pooled
 * RoomSQLiteQuery and always close the cursor and release the query in a finally block. Between
 * the Java object and the row, the data JsonObject is converted to and from JSON text by
 * DataConverter.
 */
package com.zalrerio.codeless.hop;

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

public final class HopEventDao_Impl implements HopEventDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HopTraceEvent> __insertionAdapterOfHopTraceEvent;

    private final EntityDeletionOrUpdateAdapter<HopTraceEvent> __deletionAdapterOfHopTraceEvent;

    private final EntityDeletionOrUpdateAdapter<HopTraceEvent> __updateAdapterOfHopTraceEvent;

    public HopEventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHopTraceEvent = new EntityInsertionAdapter<HopTraceEvent>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL instead of 0, so unsaved events do not all
                // claim the same key. With OR REPLACE, an event carrying a non-zero id overwrites
                // the row that has that id. Example: a new event with id 0 is added as a new row,
                // while an event read back with id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `hopEvent` (`id`,`type`,`data`,`requestTime`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HopTraceEvent value) {
                // Parameter positions follow the column list in createQuery: 1 id, 2 type, 3 data,
                // 4 requestTime.
                statement.bindLong(1, value.id);
                if (value.type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.type);
                }
                // data is stored as JSON text; when the converter returns null, the column gets
                // SQL NULL.
                final String _tmp = DataConverter.toJson(value.data);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (value.requestTime == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.requestTime);
                }
            }
        };
        this.__deletionAdapterOfHopTraceEvent = new EntityDeletionOrUpdateAdapter<HopTraceEvent>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id only; the other fields of the passed event are ignored.
                return "DELETE FROM `hopEvent` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HopTraceEvent value) {
                statement.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfHopTraceEvent = new EntityDeletionOrUpdateAdapter<HopTraceEvent>(__db) {
            @Override
            public String createQuery() {
                // Parameter 5 is the WHERE id and gets the same value as parameter 1, so an update
                // never moves a row to a different key.
                return "UPDATE OR REPLACE `hopEvent` SET `id` = ?,`type` = ?,`data` = ?,`requestTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HopTraceEvent value) {
                statement.bindLong(1, value.id);
                if (value.type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.type);
                }
                final String _tmp = DataConverter.toJson(value.data);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (value.requestTime == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.requestTime);
                }
                statement.bindLong(5, value.id);
            }
        };
    }

    @Override
    public void insert(final HopTraceEvent statEvent) {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHopTraceEvent.insert(statEvent);
            // Skipped if insert throws, so endTransaction rolls back instead of committing.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<HopTraceEvent> statEvent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction: if any event fails, none of them is
            // kept.
            __insertionAdapterOfHopTraceEvent.insert(statEvent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final HopTraceEvent statEvent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHopTraceEvent.handle(statEvent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<HopTraceEvent> statEvent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once for each event in the list; an id with no matching row deletes
            // nothing.
            __deletionAdapterOfHopTraceEvent.handleMultiple(statEvent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final HopTraceEvent statEvent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfHopTraceEvent.handle(statEvent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<HopTraceEvent> query(int limit) {
        // Without ORDER BY, SQLite alone decides which rows are returned up to the limit.
        final String _sql = "SELECT * FROM  hopEvent  LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite treats a negative LIMIT as no limit, so callers should pass a positive value, as
        // HopDataManager does.
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so a table missing any of the four columns throws
            // here rather than reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
            final List<HopTraceEvent> _result = new ArrayList<HopTraceEvent>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpType = _cursor.getString(_cursorIndexOfType);
                final JsonObject _tmpData = DataConverter.toJsonObject(_cursor.getString(_cursorIndexOfData));
                final String _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
                // The constructor takes type, requestTime, then data, which is not the column
                // order.
                final HopTraceEvent _item = new HopTraceEvent(_tmpType, _tmpRequestTime, _tmpData);
                // id is not a constructor argument, so it is set afterwards; delete and update
                // need it to find the row.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both success and exception, returning the pooled query for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long queryCount() {
        final String _sql = "SELECT count(*) FROM  hopEvent ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // count(*) yields one row; the else branch only guards against an empty cursor.
            if (_cursor.moveToFirst()) {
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
