package com.yt.statistics.config;

/**
 * @Description 获取事件Name的映射表
 *
 */
@Deprecated
public interface IStatisticsMapping {
    /**
     * 传入页面的eventId从而获取对应的name
     *
     * @param eventId 页面的eventId
     */
    String getPageEventName(String eventId);

    /**
     * 传入Activity的class获取自动埋点的对应eventId
     */
    String getAutoPageEventId(String className);

    /**
     * 传入Activity的class获取自定义埋点的对应eventId
     */
    String getCustomPageEventId(String className);
}
