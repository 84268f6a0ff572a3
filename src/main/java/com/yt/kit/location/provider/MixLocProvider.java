/*
 * Runs the AMap and system providers in parallel for one fix and acts as the callback for both.
 * The first success is forwarded, and then onDestroy tears down both providers and clears the
 * stored errors and the callback. A failure is only recorded under its provider type, and the
 * caller hears of failure once both providers have failed. Each run gets fresh provider objects
 * through the lazy getters.
 */
package com.yt.kit.location.provider;

import android.content.Context;

import com.yt.kit.location.LocCallback;
import com.yt.kit.location.LocError;
import com.yt.kit.location.LocInfo;
import com.yt.kit.location.LocType;

/**
 * 系统&高德混合定位服务
 */
public class MixLocProvider implements LocWorkerProviderImpl {

    private LocCallback mCallback = null;
    private GaodeLocProvider mGaodeProvider;
    private LocError mGaodeLocError = null;

    private SystemLocProvider mSystemProvider;
    private LocError mSystemLocError = null;

    private GaodeLocProvider getGaodeLocProvider() {
        if (mGaodeProvider == null) {
            mGaodeProvider = new GaodeLocProvider();
        }
        return mGaodeProvider;
    }

    private SystemLocProvider getSystemLocProvider() {
        if (mSystemProvider == null) {
            mSystemProvider = new SystemLocProvider();
        }
        return mSystemProvider;
    }

    /**
     * Nothing to initialise here; each child provider creates its own client inside its
     * doLocationOnce.
     */
    @Override
    public void initLocationClient(Context context) {

    }

    @Override
    public void doLocationOnce(Context context, boolean cacheEnable, LocCallback callback) {
        GaodeLocProvider gaodeLocProvider = getGaodeLocProvider();
        gaodeLocProvider.doLocationOnce(context, cacheEnable, this);
        SystemLocProvider systemLocProvider = getSystemLocProvider();
        systemLocProvider.doLocationOnce(context, cacheEnable, this);
        mCallback = callback;
    }

    /**
     * 重置对象
     */
    @Override
    public void onDestroy() {
        if (mGaodeProvider != null) {
            mGaodeProvider.onDestroy();
            mGaodeProvider = null;
        }
        if (mSystemProvider != null) {
            mSystemProvider.onDestroy();
            mSystemProvider = null;
        }
        mGaodeLocError = null;
        mSystemLocError = null;
        mCallback = null;
    }

    @Override
    public void onSuccess(LocInfo info) {
        if (mCallback != null) {
            mCallback.onSuccess(info);
        }
        // onDestroy clears mCallback, so any later result reaching this instance finds it null and
        // is dropped.
        onDestroy();
    }

    /**
     * 两个定位client同时出现异常时返回
     */
    @Override
    public void onFailed(LocError error) {
        // Errors are filed by LocError.type, and a type other than TYPE_SYSTEM or TYPE_GAODE is
        // ignored. When both are set, the AMap error is the one reported.
        switch (error.type) {
            case LocType.TYPE_SYSTEM:
                mSystemLocError = error;
                break;
            case LocType.TYPE_GAODE:
                mGaodeLocError = error;
                break;
        }
        if (mGaodeLocError != null && mSystemLocError != null) {
            // 都定位失败了
            if (mCallback != null) {
                mCallback.onFailed(mGaodeLocError);
            }
            onDestroy();
        }
    }

}
