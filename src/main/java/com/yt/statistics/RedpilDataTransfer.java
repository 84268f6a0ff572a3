/*
 * Caches per-page tracking data and turns it into exposure events sent through TraceService.
 * Entries live in two static stores: one keyed by page hash code, used by the H5, back-press and
 * fragment-host methods, and one keyed by page name. Data must be received first. Reporting then
 * reads the utrp, uttl, utp, urlStr and extendFields entries into a DataPairs, marks the entry
 * reported, increments repeatCount and clears exposeSource, so a source is sent with one report
 * only. restH5PageExposed and restoreFromMemoryCache make an entry reportable again.
 */
package com.yt.statistics;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.redpil.DataPairs;
import com.yt.statistics.storage.RpDataStorage;

import java.util.HashMap;
import java.util.Map;

public class RedpilDataTransfer {

    /**
     * 按页面hash值缓存的页面数据
     */
    private static volatile SparseArray<RpDataStorage> mCachedMap = new SparseArray<>();

    /**
     * 按页面名缓存的页面数据
     */
    private static volatile HashMap<String, RpDataStorage> memoryCache = new HashMap<>();

    /**
     * 触发H5页面曝光上报（未上报过且有数据时）
     *
     * @param pageHashKey 页面hash值
     */
    public static void reportH5PageExposed(int pageHashKey) {
        // Reports only once after data arrives or after restH5PageExposed clears the flag. Repeat
        // calls while reported is true do nothing.
        RpDataStorage dataStorage = mCachedMap.get(pageHashKey);
        if (dataStorage != null && !dataStorage.reported
                && dataStorage.data != null) {
            recordPageExpose(pageHashKey, dataStorage);
        }
    }

    /**
     * reset H5页面信息
     *
     * @param pageHashKey 页面hash值
     */
    public static void restH5PageExposed(int pageHashKey) {
        RpDataStorage dataStorage = mCachedMap.get(pageHashKey);
        if (dataStorage != null) {
            // Clearing reported lets reportH5PageExposed fire again. The cached data itself is
            // kept.
            dataStorage.reported = false;
            dataStorage.exposeSource = "";
            mCachedMap.put(pageHashKey, dataStorage);
        }
    }


    /**
     * 页面可见
     *
     * @param pageHashKey 页面
     * @return true为页面可见，否则不可见
     */
    public static boolean checkActivityStackBackPressed(int pageHashKey) {
        // After a foreground/background switch the page is treated as not shown and nothing is
        // reported.
        if (RedpilStatisticsHandler.getInstance().isAppForeAndBackgroundSwitched()) {
            return false;
        }
        boolean isShowing = false;
        RpDataStorage dataStorage = mCachedMap.get(pageHashKey);
        if (dataStorage != null && dataStorage.reported) {
            // 大于等于1即代表已上报至少一次
            if (dataStorage.repeatCount >= 1) {
                if (dataStorage.data != null) {
                    recordPageExpose(pageHashKey, dataStorage);
                }
                isShowing = true;
            }
        }
        return isShowing;
    }

    /**
     * 记录fragment页面所属的宿主Activity
     *
     * @param fragment fragment实例
     */
    public static void checkFragmentHost(Fragment fragment) {
        if (fragment != null) {
            FragmentActivity host = fragment.getActivity();
            if (host == null) {
                return;
            }
            int activityHashKey = host.hashCode();
            // Only records the host when the fragment already has an entry, for example one
            // created by receivedPageData.
            RpDataStorage dataStorage = mCachedMap.get(fragment.hashCode());
            if (dataStorage != null) {
                dataStorage.fragmentHostKey = activityHashKey;
            }

        }
    }

    /**
     * 从内存里取数据
     *
     * @param pageName pageName
     */
    public static void checkMemoryCachedPage(String pageName) {
        RpDataStorage dataStorage = memoryCache.get(pageName);
        if (dataStorage != null && dataStorage.data != null) {
            String extendFields;
            // String.valueOf turns a missing utrp into the text "null", while the other fields
            // fall back to the empty string.
            String pageId = String.valueOf(dataStorage.data.get("utrp"));
            if (dataStorage.data.get("extendFields") != null) {
                extendFields = String.valueOf(dataStorage.data.get("extendFields"));
            } else {
                extendFields = "";
            }
            String pageTitle;
            if (dataStorage.data.get("uttl") != null) {
                pageTitle = String.valueOf(dataStorage.data.get("uttl"));
            } else {
                pageTitle = "";
            }
            String pageRetainer;
            if (dataStorage.data.get("utp") != null) {
                pageRetainer = String.valueOf(dataStorage.data.get("utp"));
            } else {
                pageRetainer = "";
            }
            String pageUrl;
            if (dataStorage.data.get("urlStr") != null) {
                pageUrl = String.valueOf(dataStorage.data.get("urlStr"));
            } else {
                pageUrl = "";
            }
            String pageExposeSource = dataStorage.exposeSource;

            DataPairs dataPairs = DataPairs.getInstance();
            dataPairs.eventName(pageTitle);
            dataPairs.eventType(pageRetainer);
            dataPairs.eventType(pageRetainer);
            dataPairs.eventId(pageId);
            dataPairs.extendFields(extendFields);
            dataPairs.exposeSource(pageExposeSource);
            dataPairs.utUrl(pageUrl);

            // 上报数据并更新状态
            dataStorage.reported = true;
            dataStorage.repeatCount++;
            dataStorage.exposeSource = "";
            memoryCache.put(pageName, dataStorage);

            // Sent straight to TraceService, without the request time or the expose-flag step that
            // recordPageExpose adds.
            sendWithStrategy(dataPairs);
        }
    }

    /**
     * 更新数据对应的pageHashKey
     *
     * @param pageHashKey 页面的hash值
     * @param dataStorage 数据
     */
    public static void updatePageData(int pageHashKey, RpDataStorage dataStorage) {
        // Overwrites any existing entry for the key, unlike receivedPageData, which keeps data
        // that is already there.
        mCachedMap.put(pageHashKey, dataStorage);
    }

    /**
     * 删除页面对应的缓存数据
     *
     * @param pageHashKey 页面hash值
     */
    public static void removePageData(int pageHashKey) {
        mCachedMap.remove(pageHashKey);
    }

    /**
     * 缓存页面数据（仅在尚无数据时缓存）
     *
     * @param pageHashKey 页面hash值
     * @param dataMap     数据
     * @param source      来源
     */
    public static void receivedPageData(int pageHashKey, Map<String, Object> dataMap, String source) {
        RpDataStorage dataStorage = mCachedMap.get(pageHashKey);
        // The first data wins. If the key already holds data, the new map and source are dropped.
        // An entry whose data is null is reused and filled.
        if (dataStorage == null) {
            dataStorage = new RpDataStorage();
        }
        boolean isCached = dataStorage.data == null;
        if (isCached) {
            dataStorage.data = dataMap;
            dataStorage.reported = false;
            dataStorage.repeatCount = 0;
            dataStorage.exposeSource = source;
            // New data starts unreported with repeatCount 0, so reportH5PageExposed will send it
            // once.
            mCachedMap.put(pageHashKey, dataStorage);
        }
    }

    /**
     * 按页面名内存缓存页面数据（仅在尚无数据时缓存）
     *
     * @param pageName 页面名称（需具备唯一值）
     * @param dataMap  数据
     * @param source   来源
     */
    public static void memoryCachePageData(String pageName, Map<String, Object> dataMap, String source) {
        // Applies the same first-data-wins rule as receivedPageData to the name-keyed store.
        RpDataStorage dataStorage = memoryCache.get(pageName);
        if (dataStorage == null) {
            dataStorage = new RpDataStorage();
        }
        boolean isCached = dataStorage.data == null;
        if (isCached) {
            dataStorage.data = dataMap;
            dataStorage.reported = false;
            dataStorage.repeatCount = 0;
            dataStorage.exposeSource = source;
            memoryCache.put(pageName, dataStorage);
        }
    }

    /**
     * 调用TraceService#onEvent上报埋点
     *
     * @param dataPairs dataPairs
     */
    private static void sendWithStrategy(DataPairs dataPairs) {
        TraceService.onEvent(dataPairs);
    }

    /**
     * 防止NPE
     */
    private static synchronized void checkNotNull() {
        // Recreates the hash-keyed store if it is null.
        if (mCachedMap == null) {
            mCachedMap = new SparseArray<>();
        }
    }

    /**
     * 将事件生成埋点信息并上报
     *
     * @param pageHashKey 页面key
     * @param dataStorage 实体
     */
    private static void recordPageExpose(int pageHashKey, RpDataStorage dataStorage) {
        DataPairs dataPairs;
        String extendFields;
        String pageTitle;
        String pageRetainer;
        String pageUrl;
        // Both callers check that data is non-null before calling, because every field read here
        // dereferences it.
        String pageId = String.valueOf(dataStorage.data.get("utrp"));
        if (dataStorage.data.get("extendFields") != null) {
            extendFields = String.valueOf(dataStorage.data.get("extendFields"));
        } else {
            extendFields = "";
        }
        if (dataStorage.data.get("uttl") != null) {
            pageTitle = String.valueOf(dataStorage.data.get("uttl"));
        } else {
            pageTitle = "";
        }
        if (dataStorage.data.get("utp") != null) {
            pageRetainer = String.valueOf(dataStorage.data.get("utp"));
        } else {
            pageRetainer = "";
        }
        if (dataStorage.data.get("urlStr") != null) {
            pageUrl = String.valueOf(dataStorage.data.get("urlStr"));
        } else {
            pageUrl = "";
        }
        String pageExposeSource = dataStorage.exposeSource;
        dataPairs = DataPairs.getInstance();
        // The request time is fetched from the handler using the same page key.
        dataPairs.requestTime(RedpilStatisticsHandler.getInstance().acquireSimilarNativeRequestTime(pageHashKey));
        dataPairs.eventName(pageTitle);
        dataPairs.eventType(pageRetainer);
        dataPairs.eventId(pageId);
        dataPairs.extendFields(extendFields);
        dataPairs.exposeSource(pageExposeSource);
        dataPairs.utUrl(pageUrl);
        dataStorage.reported = true;
        dataStorage.repeatCount++;
        dataStorage.exposeSource = "";
        mCachedMap.put(pageHashKey, dataStorage);
        int activityHashKey = pageHashKey;
        // Example: a fragment entry with key 42 and fragmentHostKey 17 computes its expose flag
        // with 17. A host key of 0 keeps 42.
        if (dataStorage.fragmentHostKey != 0) {  // fragment页面使用宿主Activity的key
            activityHashKey = dataStorage.fragmentHostKey;
        }
        // The handler computes the expose flag from the chosen key, and its result is what gets
        // passed to TraceService.onEvent.
        TraceService.onEvent(RedpilStatisticsHandler.getInstance()
                .calculatePageExposeFlag(activityHashKey, dataPairs));
    }

    /**
     * 其他页面中的H5页面的数据
     *
     * @param key key
     * @return return DataPairs or null
     */
    public static DataPairs getWebPageRedpill(int key) {
        // Builds the same fields as recordPageExpose but only reads them. reported, repeatCount
        // and exposeSource stay unchanged, and null is returned when no data is cached.
        RpDataStorage dataStorage = mCachedMap.get(key);
        if (dataStorage != null && dataStorage.data != null) {
            String extendFields;
            String pageId = String.valueOf(dataStorage.data.get("utrp"));
            if (dataStorage.data.get("extendFields") != null) {
                extendFields = String.valueOf(dataStorage.data.get("extendFields"));
            } else {
                extendFields = "";
            }
            String pageTitle;
            if (dataStorage.data.get("uttl") != null) {
                pageTitle = String.valueOf(dataStorage.data.get("uttl"));
            } else {
                pageTitle = "";
            }
            String pageRetainer;
            if (dataStorage.data.get("utp") != null) {
                pageRetainer = String.valueOf(dataStorage.data.get("utp"));
            } else {
                pageRetainer = "";
            }
            String pageUrl;
            if (dataStorage.data.get("urlStr") != null) {
                pageUrl = String.valueOf(dataStorage.data.get("urlStr"));
            } else {
                pageUrl = "";
            }
            String pageExposeSource = dataStorage.exposeSource;

            DataPairs dataPairs;
            dataPairs = DataPairs.getInstance();
            dataPairs.eventName(pageTitle);
            dataPairs.eventType(pageRetainer);
            dataPairs.eventId(pageId);
            dataPairs.extendFields(extendFields);
            dataPairs.exposeSource(pageExposeSource);
            dataPairs.utUrl(pageUrl);
            return dataPairs;
        }
        return null;
    }

    public static void copyToMemoryCache(String pageName, int pageHashKey) {
        // Both stores then share one storage object, so later changes through either one show in
        // the other. If the hash key has no entry, null is stored under the name.
        memoryCache.put(pageName, mCachedMap.get(pageHashKey));
    }

    public static void restoreFromMemoryCache(String pageName, int pageHashKey) {
        // Restores through receivedPageData, so it has no effect when the hash key already holds
        // data. Otherwise the restored entry starts unreported with repeatCount 0 and whatever
        // exposeSource remains.
        RpDataStorage dataStorage = memoryCache.get(pageName);
        if (dataStorage != null && dataStorage.data != null) {
            receivedPageData(pageHashKey, dataStorage.data, dataStorage.exposeSource);
        }
    }
}
