/*
 * Clears and trims the two HTTP response caches: the in-memory `HttpMemCache` and the database
 * table reached through `HttpDb`. Database work is wrapped in `Flowable.fromCallable`, run on the
 * RxJava io scheduler and observed on the Android main thread; the success callbacks do nothing
 * and errors are logged. Because `clearCache` clears memory synchronously and only schedules the
 * database delete, it returns before the rows are gone. `checkDbCache` counts the rows and, above
 * 500, deletes the expired ones; any error in that chain falls back to clearing both caches.
 */
package com.yt.kit_rxhttp.http.cache;

import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.util.Logs;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class HttpCacheMgr {

    /**
     * 清理掉所有缓存
     */
    public static void clearCache(){
        // The memory cache is empty when this returns; the database delete is only queued on a
        // background thread.
        clearMemoryCache();
        clearDatabaseCache();
    }

    /**
     * 清理内存缓存
     */
    public static void clearMemoryCache(){
        // The before and after counts are computed only in debug mode, so release builds pay
        // nothing for them.
        if (HttpConfig.isDebug()){
            Logs.v("http_logs", "clear memory cache, before clear cache num is :" + HttpMemCache.getInstance().getCacheNum());
        }
        HttpMemCache.getInstance().clear();
        if (HttpConfig.isDebug()){
            Logs.v("http_logs", "clear memory cache, after clear cache num is :" + HttpMemCache.getInstance().getCacheNum());
        }
    }

    /**
     * 清理数据库缓存
     */
    public static void clearDatabaseCache(){
        Flowable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                if (HttpConfig.isDebug()){
                    // In debug mode, each clear runs two extra `COUNT(*)` queries, one before and
                    // one after the delete.
                    Logs.v("http_logs", "clear database cache, before clear cache num is :" + HttpDb.getInstance().httpCacheDao().getTotalCount());
                }
                // The deleted-row count is emitted downstream, but the success consumer ignores
                // it.
                int i = HttpDb.getInstance().httpCacheDao().deleteAll();
                if (HttpConfig.isDebug()){
                    Logs.v("http_logs", "clear database cache, after clear cache num is :" + HttpDb.getInstance().httpCacheDao().getTotalCount());
                }
                return i;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed database clear is only logged; it is not retried and does not
                        // affect the memory cache.
                        Logs.e("http_logs", throwable.getMessage());
                    }
                });
    }

    /**
     * 检查数据库缓存的个数，超过限定值，则删除一部分失效的数据
     */
    public static void checkDbCache(){
        Flowable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int totalCount = HttpDb.getInstance().httpCacheDao().getTotalCount();
                if (HttpConfig.isDebug()){
                    Logs.d("http_logs", "check database cache, current cache num is :" + totalCount);
                }
                return totalCount;
            }
        }).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer currentDbCacheNum) throws Exception {
                // Trimming starts strictly above 500 rows: 501 triggers it and 500 does not. Only
                // rows whose reqTime plus cacheTime×1000 is earlier than now are removed, so the
                // count can remain above 500.
                if (currentDbCacheNum > 500){
                    HttpDb.getInstance().httpCacheDao().deleteInvalidCaches(System.currentTimeMillis());
                    if (HttpConfig.isDebug()){
                        Logs.d("http_logs", "database cache num is larger than threshold. delete invalid cache, after delete cache num is :" + HttpDb.getInstance().httpCacheDao().getTotalCount());
                    }
                }
                // The emitted value is always 0; subscribers use it only as a completion signal.
                return 0;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logs.e("http_logs", throwable.getMessage());
                        // Any failure in counting or trimming wipes both caches; the database part
                        // runs in a new asynchronous chain.
                        clearCache();
                    }
                });
    }

}
