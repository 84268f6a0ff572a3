package com.yt.crm.base.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.yt.crm.base.job.logs.Logs;

import java.util.List;

@Dao
public interface LogsDao {
    @Insert
    void insert(Logs logs);

    @Query("SELECT * FROM Logs ORDER BY id LIMIT :limit")
    List<Logs> query(int limit);

    @Delete
    void delete(List<Logs> logs);
}
