package com.yt.statistics.config;

import com.yt.statistics.storage.RpPageExtra;

/**
 * @Description 返回页面的统计数据
 *
 */
public interface ExtrasDataProvider {
    /**
     * @return 返回页面的统计数据
     */
    RpPageExtra provideStatisticExtras();
}
