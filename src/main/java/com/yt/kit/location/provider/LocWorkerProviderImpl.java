package com.yt.kit.location.provider;

import android.content.Context;

import com.yt.kit.location.LocCallback;

/**
 * Extends LocCallback so one provider can act as another's callback, as MixLocProvider does with
 * its two children.
 */
public interface LocWorkerProviderImpl extends LocCallback {

    /**
     * 初始化定位client
     *
     * @param context 上下文
     */
    void initLocationClient(Context context);

    /**
     * 执行一次定位
     *
     * @param context 上下文
     * @param cacheEnable 是否启用缓存
     * @param callback 定位回调
     */
   void doLocationOnce(Context context, boolean cacheEnable, LocCallback callback);

    /**
     * 定位结束,销毁定位client
     */
    void onDestroy();
}
