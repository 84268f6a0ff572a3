/*
 * Refreshes the heat-map overlay for an activity, with each page keyed by activity.toString().
 * checkWindow replaces the page's previously submitted HeatMapRunnable with a new one and saves
 * the new task's tag in the cached entry. update reads the page's clickable views and builds a
 * code for each from its tracking tag. It pairs each view with the first HeatData whose redpill
 * equals that code, then posts both lists to the UI handler as a RefreshRunnable. Both methods do
 * nothing when the page has no cached entry.
 */
package com.zalrerio.heatmap;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.define.ITraceView;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.util.JsonUtil;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.heatmap.utils.HeatMapRunnable;
import com.zalrerio.heatmap.utils.HeatMapThreadManager;
import com.zalrerio.heatmap.utils.HeatMapUIHandler;
import com.zalrerio.heatmap.utils.RefreshRunnable;
import com.zalrerio.heatmap.utils.WindowHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 热力图显示管理
 */
public class HeatMapService {

    private HeatMapService() {

    }

    private static final class Holder {
        private static final HeatMapService INSTANCE = new HeatMapService();
    }

    public static HeatMapService getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void checkWindow(Activity pageActivity) {
        if (pageActivity == null || pageActivity.isFinishing()) {
            return;
        }
        HeatMapRunnable runnable = new HeatMapRunnable(pageActivity);
        // A page with no cached entry stops here, and the runnable just created is not used.
        HeatMapEntry heatMapEntry = HeatMapCache.getInstance().getData(pageActivity.toString());
        if (heatMapEntry == null) {
            return;
        }
        String oldTag = heatMapEntry.runnerTag;
        // The old task is cancelled before the new one is submitted, so only the latest task's tag
        // stays on the entry. A task's tag is its toString().
        HeatMapThreadManager.instance().cancel(oldTag);
        HeatMapThreadManager.instance().submit(runnable, runnable.toString());
        heatMapEntry.runnerTag = runnable.toString();
        HeatMapCache.getInstance().saveData(heatMapEntry);
    }

    /**
     * 更新当前页面视图里的热力图
     * 1.匹配view视图
     * 2.匹配对应的热力图数据
     *
     * @param pageActivity 当前页面
     */
    public void update(Activity pageActivity) {
        if (pageActivity == null) {
            return;
        }

        String key = pageActivity.toString();

        List<View> windowAllViews = WindowHelper.getWindowClickableViews(pageActivity);
        HeatMapEntry heatMapEntry = HeatMapCache.getInstance().getData(key);
        MsgLogger.d(HeatMapService.class.getSimpleName(), "windowAllViews size:" + windowAllViews.size());
        MsgLogger.d(HeatMapService.class.getSimpleName(), "HeatMapEntry size:" + (heatMapEntry == null || heatMapEntry.data == null ? 0 : heatMapEntry.data.size()));
        // Matching is skipped when there is no entry or the entry has no data.
        if (heatMapEntry == null || heatMapEntry.data == null) {
            return;
        }

        //2、路径匹配
        //heatData 数据集合

        //通过redPill redPill_position 匹配已有的圈图数据
        List<HeatData> tempHeatData = new ArrayList<>();
        //已匹配上热力图数据的View集合
        List<View> matchView = new ArrayList<>();
        // Each view is compared with every data item. The view's code depends only on the view,
        // but it is rebuilt on every pass of the inner loop.
        for (View view : windowAllViews) {
            boolean isMatchTrace = false;
            for (HeatData data : heatMapEntry.data) {
                String fullCode = "";
                // The DataPairs tag under PluginAgent's event-attrs id is tried first, and the
                // plain tag, if it is an ITraceView, is tried second. The code is the event id,
                // with "_" plus the position added when the extended-fields JSON has "position".
                // For example, id "a1" with {"position":"3"} gives "a1_3". A view with neither tag
                // keeps an empty code.
                Object dataPairs = view.getTag(PluginAgent.getEventAttrsId());
                Object iTraceView = view.getTag();
                if (dataPairs instanceof DataPairs) {
                    DataPairs dps = (DataPairs) dataPairs;
                    fullCode = dps.getEventId();
                    String ext = dps.getExtendFields();
                    if (!TextUtils.isEmpty(ext)) {
                        JsonObject bean = JsonUtil.jsonToBean(ext, JsonObject.class);
                        if (bean != null && bean.has("position")) {
                            String position = bean.get("position").getAsString();
                            fullCode = fullCode + "_" + position;
                        }
                    }
                } else if (iTraceView instanceof ITraceView) {
                    DataPairs dps = ((ITraceView) iTraceView).getTraceTag();
                    if (dps != null) {
                        fullCode = dps.getEventId();
                        String ext = dps.getExtendFields();
                        if (!TextUtils.isEmpty(ext)) {
                            JsonObject bean = JsonUtil.jsonToBean(ext, JsonObject.class);
                            if (bean != null && bean.has("position")) {
                                String position = bean.get("position").getAsString();
                                fullCode = fullCode + "_" + position;
                            }
                        }
                    }
                }

                MsgLogger.d(HeatMapService.class.getSimpleName(), "****data.redpill:" + data.redpill);

                //当前View 以及对应的redPill 存在热力图数据集合中 才进行显示
                if (data.redpill.equals(fullCode)) {
                    //当前View有热力数据
                    isMatchTrace = true;

                    //只取第一条匹配的热力数据
                    matchView.add(view);
                    tempHeatData.add(data);
                    // Only the first matching record is used for a view.
                    break;
                }
            }

            // Views with no match are still added, paired with null, so both lists keep the same
            // length and order. For example, with views [A,B] where only B matches d, the lists
            // are [A,B] and [null,d].
            if (!isMatchTrace) {
                matchView.add(view);
                //不存在 对应匹配数据 添加空数据占位
                tempHeatData.add(null);
            }
        }

        // Nothing is posted if the activity started finishing while matching ran.
        if (pageActivity.isFinishing()) {
            return;
        }

        //3、更新视图
        HeatMapUIHandler.getInstance().post(new RefreshRunnable(pageActivity, matchView, tempHeatData));
    }

    public void destroy() {

    }
}
