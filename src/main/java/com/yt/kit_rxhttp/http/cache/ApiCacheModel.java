/*
 * Room entity for one cached API response per key, holding the data, a digest string and an update
 * timestamp.
 */
package com.yt.kit_rxhttp.http.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

@Entity(primaryKeys = {"api_name_and_version"})
public class ApiCacheModel implements Serializable {
    // Primary key column; it defaults to "" so it is never null, because Room requires a non-null
    // primary key.
    @NonNull
    @ColumnInfo(name = "api_name_and_version")
    public String apiNameAndVersion = "";

    @ColumnInfo(name = "api_data")
    public String apiData;

    // The stored column name differs from the field name; the DAO queries use "api_data_dd5".
    @ColumnInfo(name = "api_data_dd5")
    public String apiDataMd5;

    @ColumnInfo(name = "update_time")
    public long updateTime;
}
