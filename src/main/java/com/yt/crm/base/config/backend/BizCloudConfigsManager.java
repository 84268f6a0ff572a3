/*
 * Fetches the backend configuration tree for the "crmappv2" key, caches its raw JSON in the
 * default shared preferences, and answers lookups from that cache. getConfigs must succeed once
 * before getBizConfig can return anything, because lookups only reparse the stored string and
 * never reach the network themselves. The Activity overload is the one path that starts a refresh,
 * and only on a miss. The save, read, clear and init-check methods all share the same single
 * preference key.
 */
package com.yt.crm.base.config.backend;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yt.crm.basebiz.utils.ToastUtil;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.AppCoreRuntime;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * des: 业务配置管理
 */
@Deprecated
public class BizCloudConfigsManager {
    /**
     * This single preference slot holds the whole JSON tree, so every write replaces the previous
     * tree.
     */
    private static final String SP_BIZ_CONFIG_KEY = "sp_biz_config_key_crmappv2";

    /**
     * The request runs on the IO scheduler and results arrive on the main thread. The map step
     * turns empty or unparsable responses into errors, so subscribers get onError rather than a
     * null tree.
     */
    public static Flowable<BizCloudConfigs> getConfigs() {
        return HopReq.createReq()
                .api("1.0.0/zalrerio.crm.resource.queryResourceByKey/")
                .addNonNullParam("key", "crmappv2")
                .<JsonObject>startRx(new TypeToken<JsonObject>() {
                }.getType())
                .map(   //处理成业务对象类型
                        new Function<HttpRes<JsonObject>, BizCloudConfigs>() {
                            @Override
                            public BizCloudConfigs apply(HttpRes<JsonObject> httpRes) throws Exception {
                                if (httpRes.data == null) {
                                    throw new RuntimeException("服务器返回错误");
                                }

                                String data = httpRes.data.toString();
                                if (TextUtils.isEmpty(data)) {
                                    throw new RuntimeException("服务器返回错误");
                                }

                                if (TextUtils.isEmpty(data)) {
                                    throw new RuntimeException("处理服务器返回错误");
                                }
                                BizCloudConfigs result = new Gson().fromJson(data, BizCloudConfigs.class);
                                if (result == null) {
                                    throw new RuntimeException("处理服务器返回错误2");
                                }

                                //请求到的数据, fromJson 成功则保存
                                saveConfigsToSp(data);
                                return result;
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * @param bizConfigsStr 业务配置层级 json string
     */
    private static void saveConfigsToSp(String bizConfigsStr) {
        // Skips the write when there is no application context, so a fetch made before the context
        // exists still returns the tree but leaves it uncached.
        if (TextUtils.isEmpty(bizConfigsStr) || AppCoreRuntime.application == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.application).edit().putString(SP_BIZ_CONFIG_KEY,
                bizConfigsStr).apply();
    }

    /**
     * 可能为空
     *
     * @return 默认空字符串, application 未就绪时为 null
     */
    private static String getConfigsFromSp() {
        if (AppCoreRuntime.application == null) {
            return null;
        }

        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.application).getString(SP_BIZ_CONFIG_KEY,
                "");
    }


    /**
     * True only once a non-empty tree is cached; false before any fetch, after clear, or when
     * there is no application.
     */
    public static boolean isInited() {
        return !TextUtils.isEmpty(getConfigsFromSp());
    }

    public static void clear() {
        PreferenceManager
                .getDefaultSharedPreferences(AppCoreRuntime.application)
                .edit()
                .putString(SP_BIZ_CONFIG_KEY, "").apply();
    }

    /**
     * Parses the full cached JSON on every call, then walks the tree with getConfig. Returns null
     * when nothing is cached or the key is absent.
     */
    public static BizCloudConfigs getBizConfig(String key) {
        String configs = getConfigsFromSp();
        if (TextUtils.isEmpty(configs)) {
            return null;
        }
        BizCloudConfigs cloudConfigs = new Gson().fromJson(configs, BizCloudConfigs.class);
        if (cloudConfigs == null) {
            return null;
        }
        return cloudConfigs.getConfig(key);
    }

    /**
     * On a miss, shows a toast, finishes the given activity and starts a fetch. The fetch's only
     * visible effect is refilling the cache for the next launch. Callers still receive null and
     * must stop using the activity.
     */
    public static BizCloudConfigs getBizConfig(Activity activity, String key) {
        BizCloudConfigs result = getBizConfig(key);
        if (result == null) {
            ToastUtil.toast("应用配置初始化失败,请退出后重新打开");
            activity.finish();
            getConfigs()
                    .subscribe(new Consumer<BizCloudConfigs>() {
                        @Override
                        public void accept(BizCloudConfigs bizCloudConfigs) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
            return null;
        }

        return result;
    }
}
