package com.yt.statistics.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalrerio.codeless.redpil.DataPairs;

/**
 * @Description 曝光上报
 *
 */
public interface IExposeParser {
    /**
     * @param intent 包含Activity间跳转相关信息
     * @return 解析 App 内部 Native 的跳转页面事件
     */
    String parseActivitySource(Intent intent);

    /**
     * @param bundle 包含Fragment跳转相关参数信息
     * @return 解析 App 内部 Native 某个其他的页面切换到Fragment的事件
     * @deprecated 请使用 {@link #parseFragmentSource(Fragment)}
     */
    @Deprecated
    String parseFragmentSource(android.os.Bundle bundle);

    /**
     * @param bundle 包含Fragment跳转相关参数信息
     * @return 解析 App 内部 Native 某个其他的页面切换到Fragment的事件
     */
    String parseSourceNoneClear(Intent bundle);

    /**
     * @param bundle 包含Fragment跳转相关参数信息
     * @return 解析 App 内部 Native 某个其他的页面切换到Fragment的事件, 不会清除bundle中判断fragment跳转的标记
     * @deprecated 请使用 {@link #parseSourceNoneClear(Intent)}
     */
    @Deprecated
    String parseSourceNoneClear(android.os.Bundle bundle);

    /**
     * @param activity 当前activity
     * @return 解析 App 内部 Web 的页面进出事件
     */
    DataPairs parseWebPageEvent(Activity activity);


    /**
     * @param fragment 当前fragment对象
     * @return 解析 App 内部 Native 某个其他的页面切换到Fragment的事件
     */
    String parseFragmentSource(Fragment fragment);

    /**
     * getNativePageFlag只有在发生切换到H5的时候判断，添加Fragment有可能为空
     *
     * @return 原生页面的标识
     */
    String getNativePageFlag();
}
