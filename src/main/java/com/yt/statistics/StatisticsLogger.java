/*
 * Builds analytics events as DataPairs from a page name, event type, event ID, extend fields and
 * expose source, then hands them to TraceService.onEvent. Callers either send in one step with
 * saveStatisticsPoint, or build with convertModel and later pass the result to the DataPairs
 * overload. That overload drops null or empty pairs.
 */
package com.yt.statistics;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.util.MsgLogger;

public class StatisticsLogger {

    /**
     * Set to pageCode on each event sent through the string overloads; convertModel and the
     * DataPairs overload leave it unchanged.
     */
    private static String latestPoint = "";

    private static String pagePoint = "";
    private static String prePointCode = "";
    public final static String CHANEL = "6.0.0.0.0";
    /**
     * The codes from here down are values for the eventType argument; a click, for example, uses
     * ELEMENT_CLICK "1".
     */
    public final static String BIZ_SPECIAL_PAGE = "001";// 统计业务类型
    public final static String ENTER_PAGE = "0";// 进入页面
    public final static String AREA_EXPOSE = "4";// 区域曝光
    public final static String ELEMENT_CLICK = "1";// 元素点击
    public final static String PAGE_START = "5";// 页面打开
    public final static String PAGE_STOP = "6";// 页面关闭
    public final static String DEFAULT_PAGE_CODE = "6.4.50.0.0"; // 默认的页面标识
    private static final String GOODS_DETAIL = "application/detail.html";



    public static void saveStatisticsPoint(String pageName, String eventType, String tab, String pageCode, String specialCid) {
        // Delegates with an empty expose source.
        saveStatisticsPoint(pageName, eventType, tab, pageCode, specialCid, "");
    }

    public static void saveStatisticsPoint(String pageName,
                                           String eventType, String tab, String pageCode, String specialCid, String sData) {

        latestPoint = pageCode;

        MsgLogger.d("StatisticsService", pageCode);
        DataPairs dataPairs = DataPairs.getInstance();
        dataPairs.eventName(pageName);
        dataPairs.eventType(eventType);
        dataPairs.eventId(pageCode);
        dataPairs.extendFields(specialCid);
        dataPairs.exposeSource(sData);
        TraceService.onEvent(dataPairs);

    }

    public static void saveStatisticsPoint(DataPairs dataPairs){
        // Drops null or entry-less pairs, so nothing empty reaches TraceService.
        if (dataPairs == null || dataPairs.size() == 0) return;
        TraceService.onEvent(dataPairs);
    }

    public static DataPairs convertModel(String pageName, String eventType, String tab, String pageCode, String specialCid, String sData){
        DataPairs dataPairs = DataPairs.getInstance();
        dataPairs.eventName(pageName);
        dataPairs.eventType(eventType);
        dataPairs.eventId(pageCode);
        dataPairs.extendFields(specialCid);
        dataPairs.exposeSource(sData);
        return dataPairs;
    }

}
