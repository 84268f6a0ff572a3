/*
 * Room DAO for ApiCacheModel rows keyed by api_name_and_version. Inserts use REPLACE, so writing
 * an existing key overwrites that row; getCache returns null when no row matches.
 */
package com.yt.kit_rxhttp.http.cache;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ApiCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCache(ApiCacheModel apiCacheModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCaches(ApiCacheModel... apiCacheModel);

    @Delete
    void deleteCache(ApiCacheModel apiCacheModel);

    /**
     * Matches on the primary key; if no row has that key, nothing changes and no error is raised.
     */
    @Update
    void updateApiCache(ApiCacheModel apiCacheModel);

    @Query("SELECT * FROM ApiCacheModel WHERE  api_name_and_version = :apiName")
    ApiCacheModel getCache(String apiName);

    @Query("SELECT * FROM ApiCacheModel")
    List<ApiCacheModel> getAllCache();
}
