package com.yt.crm.base.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yt.crm.base.job.logs.Logs;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LogsDao_Impl implements LogsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Logs> __insertionAdapterOfLogs;

    private final EntityDeletionOrUpdateAdapter<Logs> __deletionAdapterOfLogs;

    public LogsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLogs = new EntityInsertionAdapter<Logs>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Logs` (`id`,`code`,`message`,`source`,`longitude`,`latitude`,`eventTime`,`publicId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Logs value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.code);
                bindText(stmt, 3, value.message);
                bindText(stmt, 4, value.source);
                bindText(stmt, 5, value.longitude);
                bindText(stmt, 6, value.latitude);
                stmt.bindLong(7, value.eventTime);
                bindText(stmt, 8, value.publicId);
            }
        };
        this.__deletionAdapterOfLogs = new EntityDeletionOrUpdateAdapter<Logs>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Logs` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Logs value) {
                stmt.bindLong(1, value.id);
            }
        };
    }

    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(final Logs logs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLogs.insert(logs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Logs> logs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfLogs.handleMultiple(logs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Logs> query(final int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Logs ORDER BY id LIMIT ?", 1);
        _statement.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _code = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _message = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _source = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _eventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
            final int _publicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
            final List<Logs> _result = new ArrayList<Logs>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Logs _item = new Logs();
                _item.id = _cursor.getInt(_id);
                _item.code = _cursor.getInt(_code);
                _item.message = _cursor.getString(_message);
                _item.source = _cursor.getString(_source);
                _item.longitude = _cursor.getString(_longitude);
                _item.latitude = _cursor.getString(_latitude);
                _item.eventTime = _cursor.getLong(_eventTime);
                _item.publicId = _cursor.getString(_publicId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
