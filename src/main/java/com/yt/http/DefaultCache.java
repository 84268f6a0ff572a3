/*
 * Reads and writes per-API response cache rows through the HttpDb DAO, keyed by the API name
 * string. loadFromLocalCache parses the stored JSON into the requested type and returns it with
 * its stored MD5, while cache saves a raw response string, its MD5 and the write time.
 */
package com.yt.http;

import android.text.TextUtils;

import com.yt.kit_rxhttp.http.cache.ApiCacheDao;
import com.yt.kit_rxhttp.http.cache.ApiCacheModel;
import com.yt.kit_rxhttp.http.cache.HttpDb;
import com.yt.utils.JsonUtil;

import java.lang.reflect.Type;

/**
 * 网络缓存接口
 */
public class DefaultCache<T> implements ILocalCache<T> {

    public static <T> ILocalCache<T> getDefaultCache(){
        return new DefaultCache<T>();
    }

    @Override
    public LocalCacheWrapper<T> loadFromLocalCache(String cacheApiName, Type respType) {
        //缓存是否存在
        ApiCacheModel cacheModel = HttpDb.getInstance().apiCacheDao().getCache(cacheApiName);
        LocalCacheWrapper localCacheWrapper = new LocalCacheWrapper<>();
        // A missing row or null data gives an empty wrapper with data and respMD5 unset; null is
        // returned only when parsing fails.
        if (cacheModel != null && cacheModel.apiData != null) {
            try {
                localCacheWrapper.data = (T) JsonUtil.jsonToBean(cacheModel.apiData,respType);
            } catch (Exception e) {
                return null;
            }
            localCacheWrapper.respMD5 = cacheModel.apiDataMd5;
        }
        return localCacheWrapper;
    }

    @Override
    public void cache(String dataString, String cacheApiName, String md5code) {
        ApiCacheDao apiCacheDao = HttpDb.getInstance().apiCacheDao();
        // Empty data, an empty name or a null DAO skips the write without error.
        if (TextUtils.isEmpty(dataString) || TextUtils.isEmpty(cacheApiName) || apiCacheDao == null) {
            return;
        }
        ApiCacheModel model = new ApiCacheModel();
        model.apiData = dataString;
        model.apiNameAndVersion = cacheApiName;
        model.updateTime = System.currentTimeMillis();
        model.apiDataMd5 = md5code;
        apiCacheDao.insertCache(model);
    }
}
