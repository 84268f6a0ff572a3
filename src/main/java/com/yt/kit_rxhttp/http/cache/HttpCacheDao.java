/*
 * Room DAO queries over the HttpCache table, looked up by req_key and pruned by effective_time.
 */
package com.yt.kit_rxhttp.http.cache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HttpCacheDao {
    /**
     * Returns one row id for each argument, in argument order.
     */
    @Insert
    long[] insertHttpCaches(HttpCache... httpCache);

    @Query("SELECT * FROM HttpCache")
    List<HttpCache> loadHttpCaches();

    /**
     * limit 1 returns at most one row, or null when no row has that key.
     */
    @Query("SELECT * FROM HttpCache WHERE req_key = :reqKey  limit 1")
    HttpCache loadHttpCacheByReq(String reqKey);

    /**
     * The comparison includes equality: passing 1000 deletes rows whose effective_time is 1000 or
     * lower.
     */
    @Query("Delete FROM HttpCache WHERE effective_time  <= :invalidTimeCondition")
    void deleteInvalidCaches(long invalidTimeCondition);

    @Query("Select count(*) from HttpCache")
    int getTotalCount();

    /**
     * Returns the number of rows removed.
     */
    @Query("Delete FROM HttpCache")
    int deleteAll();
}
