package com.yt.crm.base.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yt.crm.base.job.location.collect.CollectedLoc;

import java.util.List;

@Dao
public interface CollectedLocDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CollectedLoc loc);

    @Query("SELECT * FROM CollectedLoc ORDER BY eventTime LIMIT :limit")
    List<CollectedLoc> query(int limit);

    @Delete
    void delete(List<CollectedLoc> locs);
}
