/*
 * Stores a tracing switch set by init and keeps the old page and event entry points as stubs that
 * only log that they are unsupported. Also resolves StatisticsID constants by field name.
 */
package com.yt.statistics;

import android.app.Activity;
import android.content.Context;

import com.zalrerio.codeless.util.MsgLogger;

import java.util.Map;

public class YtStatService {

    private static volatile boolean shouldOpenTrace = false;

    public static void init(boolean enable){
        shouldOpenTrace = enable;

    }

    public static void onPageResume(Activity page){
        MsgLogger.d("onPageResume() no longer support");
    }

    public static void onPagePause(Activity page){
        MsgLogger.d("onPagePause() no longer support");
    }

    public static void onEvent(Context context, String eventId){
        MsgLogger.d("onEvent() no longer support");
    }

    public static void onEvent(Context context, String eventId, String label){
        MsgLogger.d("onEvent() no longer support");
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, String> kvs){
        MsgLogger.d("onEvent() no longer support");
    }

    // 通过反射按常量名查找 StatisticsID 中的埋点 ID，找不到时返回空串
    public static String getEventIdByName(String eventName) {
        try {
            // getField sees only public fields, which every interface constant is, and get ignores
            // its argument for static fields. A null or misspelled name throws into the catch and
            // yields "". For example, "首页_banner_1" gives "100231".
            return StatisticsID.class.getField(eventName).get(StatisticsID.class).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
