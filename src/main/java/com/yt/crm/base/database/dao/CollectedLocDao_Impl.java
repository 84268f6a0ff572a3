package com.yt.crm.base.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yt.crm.base.job.location.collect.CollectedLoc;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CollectedLocDao_Impl implements CollectedLocDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CollectedLoc> __insertionAdapterOfCollectedLoc;

    private final EntityDeletionOrUpdateAdapter<CollectedLoc> __deletionAdapterOfCollectedLoc;

    public CollectedLocDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCollectedLoc = new EntityInsertionAdapter<CollectedLoc>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CollectedLoc` (`longitude`,`latitude`,`eventTime`,`publicId`,`type`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CollectedLoc value) {
                LogsDao_Impl.bindText(stmt, 1, value.longitude);
                LogsDao_Impl.bindText(stmt, 2, value.latitude);
                stmt.bindLong(3, value.eventTime);
                LogsDao_Impl.bindText(stmt, 4, value.publicId);
                stmt.bindLong(5, value.type);
            }
        };
        this.__deletionAdapterOfCollectedLoc = new EntityDeletionOrUpdateAdapter<CollectedLoc>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CollectedLoc` WHERE `eventTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CollectedLoc value) {
                stmt.bindLong(1, value.eventTime);
            }
        };
    }

    @Override
    public void insert(final CollectedLoc loc) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCollectedLoc.insert(loc);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<CollectedLoc> locs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCollectedLoc.handleMultiple(locs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<CollectedLoc> query(final int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectedLoc ORDER BY eventTime LIMIT ?", 1);
        _statement.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _eventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
            final int _publicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
            final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<CollectedLoc> _result = new ArrayList<CollectedLoc>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CollectedLoc _item = new CollectedLoc();
                _item.longitude = _cursor.getString(_longitude);
                _item.latitude = _cursor.getString(_latitude);
                _item.eventTime = _cursor.getLong(_eventTime);
                _item.publicId = _cursor.getString(_publicId);
                _item.type = _cursor.getInt(_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
