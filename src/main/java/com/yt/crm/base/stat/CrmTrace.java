/*
 * Sends analytics events to the TraceService SDK and holds the event id constants that screens
 * pass in. Click and page events are built the same way: a DataPairs from getInstance is filled
 * with the page name, the event id, an event type of "1" for clicks or "0" for page views, and
 * optional extension fields. traceOnClick and tracePage send the event immediately. traceClick
 * instead attaches the data to a View through TraceCarrier. The nested classes group the ids by
 * page.
 */
package com.yt.crm.base.stat;

import android.text.TextUtils;
import android.view.View;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.util.TraceCarrier;

/**
 * 打点
 */
public final class CrmTrace {

    /**
     * Convenience overload that sends no extension fields.
     */
    public static void traceOnClick(String pageName, String eventId) {
        traceOnClick(pageName, eventId, null);
    }

    public static void traceOnClick(String pageName, String eventId, String extFields) {
        // Nothing is sent when eventId is null or empty; pageName and extFields are not checked.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // Each call fills the DataPairs from getInstance with all four values before handing it to
        // TraceService.
        DataPairs dataPairs = DataPairs.getInstance() ;
        dataPairs.eventName(pageName);
        dataPairs.eventId(eventId);
        dataPairs.eventType("1");
        dataPairs.extendFields(extFields);
        TraceService.onEvent(dataPairs) ;
    }

    public static void traceClick(View view, String pageName, String eventId) {
        traceClick(view, pageName, eventId, null);
    }

    public static void traceClick(View view, String pageName, String eventId, String extFields) {
        // Nothing is bound when the view is missing or eventId is empty.
        if (view == null || TextUtils.isEmpty(eventId)) {
            return;
        }
        DataPairs dataPairs = DataPairs.getInstance() ;
        dataPairs.eventName(pageName);
        dataPairs.eventId(eventId);
        dataPairs.eventType("1");
        dataPairs.extendFields(extFields);
        // Unlike traceOnClick, no event is sent here; the filled DataPairs is attached to the view
        // through TraceCarrier.
        TraceCarrier.bindDataPairs(view, dataPairs);
    }

    /**
     * Binds several views in one call. Each row is {View, pageName, eventId} or {View, pageName,
     * eventId, extFields}; for example {{btnSearch, MapHomePage.地图首页, MapHomePage.地图_搜索}} binds
     * one view with no extension fields.
     */
    public static void traceClick(Object[][] params) {
        if (params == null || params.length == 0) {
            return;
        }
        for (int index = 0, length = params.length; index < length; index++) {
            Object[] parameter = params[index];
            // Rows of any other length are skipped, and elements of the wrong type make the casts
            // throw ClassCastException.
            if (parameter.length == 3) {
                traceClick((View) parameter[0], (String) parameter[1],  (String) parameter[2]);
            } else if (parameter.length == 4) {
                traceClick((View) parameter[0], (String) parameter[1],  (String) parameter[2], (String)parameter[3]);
            }
        }
    }

    /**
     * Page views use event type "0" and set no extension fields; unlike the click methods there is
     * no empty-id check, so an empty pageId is still sent.
     */
    public static void tracePage(String pageName, String pageId) {
        DataPairs dataPairs = DataPairs.getInstance() ;
        dataPairs.eventName(pageName);
        dataPairs.eventId(pageId);
        dataPairs.eventType("0");
        TraceService.onEvent(dataPairs) ;
    }

    /**
     * Event ids are dotted strings. Apart from the key 类目ID, each group's page id ends in .0.0 and
     * its control ids share its first three segments, for example 901.1.20.0.0 and 901.1.20.1.2.
     */
    public static final class MapHomePage {//地图首页
        public static final String 地图首页 = "901.1.20.0.0";
        public static final String 地图_选择城市 = "901.1.20.1.1";
        public static final String 地图_搜索 = "901.1.20.1.2";
        public static final String 地图_拜访轨迹 = "901.1.20.1.3";
        public static final String 地图标记 = "901.1.20.1.5";
        public static final String 地图_推荐拜访 = "901.1.20.1.6";
        public static final String 地图_B类进店 = "901.1.20.1.7";
    }

    /**
     * Ids for the map search result page. Names such as 导航 and 查看门店 recur in other groups with
     * different values, so always qualify them with the class name.
     */
    public static final class MapSearchResult {//地图_搜索结果
        public static final String 地图_搜索结果 = "901.1.21.0.0";
        public static final String 搜索结果_选择城市 = "901.1.21.1.1";
        public static final String 搜索结果_地图标记 = "901.1.21.1.2";
        public static final String B类品牌 = "901.1.21.1.3";
        public static final String 上月B类坎级 = "901.1.21.1.4";
        public static final String 库容门店 = "901.1.21.1.5";
        public static final String 导航 = "901.1.21.1.6";
        public static final String 查看门店 = "901.1.21.1.7";
        public static final String 新增计划 = "901.1.21.1.8";
        public static final String 新增拜访 = "901.1.21.1.9";
        public static final String 复制 = "901.1.21.1.10";
    }

    /**
     * Ids for the B类进店_去布局 page; 地图_选择城市 and 地图标记 here have different values from the same names
     * in MapHomePage.
     */
    public static final class BClassStoreLayout {//B类进店_去布局
        public static final String B类进店_去布局 = "901.1.22.0.0";
        public static final String 地图_选择城市 = "901.1.22.1.1";
        public static final String 地图标记 = "901.1.22.1.2";
        public static final String 去进店 = "901.1.22.1.3";
    }

    /**
     * Ids for the street page of B类进店, all under 901.1.25.
     */
    public static final class BClassStoreStreet {//B类进店_街道
        public static final String B类进店_街道 = "901.1.25.0.0";
        public static final String 地图_选择城市 = "901.1.25.1.2";
        public static final String 地图标识 = "901.1.25.1.1";
        public static final String 导航 = "901.1.25.1.3";
        public static final String 查看门店 = "901.1.25.1.4";
        public static final String 新增计划 = "901.1.25.1.5";
        public static final String 新增拜访 = "901.1.25.1.6";
        public static final String 库容门店 = "901.1.25.1.7";
        public static final String 复制 = "901.1.25.1.8";
    }

    /**
     * Ids for the recommended visit page, all under 901.1.26, including the close action of its
     * address picker.
     */
    public static final class RecommendVisit {//推荐拜访
        public static final String 推荐拜访 = "901.1.26.0.0";
        public static final String 地图标识 = "901.1.26.1.1";
        public static final String 类目 = "901.1.26.1.2";
        public static final String 导航 = "901.1.26.1.3";
        public static final String 查看门店 = "901.1.26.1.4";
        public static final String 新增计划 = "901.1.26.1.5";
        public static final String 新增拜访 = "901.1.26.1.6";
        public static final String 地址选择_关闭 = "901.1.26.1.7";
    }

    /**
     * Holds only the page id; this group defines no control ids.
     */
    public static final class TodaySummary {//今日总结
        public static final String 今日总结 = "901.1.28.0.0";
    }

    /**
     * Ids for the visit page; here the control names carry the full 拜访_ prefix, unlike the short
     * names in the map groups.
     */
    public static final class Visit {//拜访
        public static final String 拜访 = "901.1.9.0.0";
        public static final String 拜访_地图_计划点位 = "901.1.9.2.1";
        public static final String 拜访_地图_推荐点位 = "901.1.9.2.2";
        public static final String 拜访_地图_拜访点位 = "901.1.9.2.3";
        public static final String 拜访_今日任务_明日计划_去完成 = "901.1.9.3.1";
        public static final String 拜访_今日任务_今日总结_去完成 = "901.1.9.3.2";
        public static final String 拜访_今日待完成_展开全部 = "901.1.9.4.1";
        public static final String 拜访_今日待完成_导航 = "901.1.9.4.2";
        public static final String 拜访_今日待完成_拨号 = "901.1.9.4.3";
        public static final String 拜访_今日待完成_新增远程拜访 = "901.1.9.4.4";
        public static final String 拜访_今日待完成_进店签到 = "901.1.9.4.5";
    }

    /**
     * Ids for the visit track page and its plan detail panel, all under 901.1.10.
     */
    public static final class VisitTrack {//拜访轨迹
        public static final String 拜访轨迹 = "901.1.10.0.0";
        public static final String 拜访轨迹_搜索按钮 = "901.1.10.1.2";
        public static final String 拜访轨迹_计划ICON = "901.1.10.1.3";
        public static final String 拜访轨迹_拜访门店ICON = "901.1.10.1.4";
        public static final String 拜访轨迹_未拜访门店ICON = "901.1.10.1.5";
        public static final String 拜访轨迹_计划详情_查看门店详情 = "901.1.10.2.1";
        public static final String 拜访轨迹_计划详情_联系人拨号 = "901.1.10.2.2";
        public static final String 拜访轨迹_计划详情_查看品牌详情 = "901.1.10.2.3";
        public static final String 拜访轨迹_计划详情_地图导航 = "901.1.10.2.4";
        public static final String 拜访轨迹_计划详情_新增拜访 = "901.1.10.2.5";
        public static final String 拜访轨迹_计划详情_查看拜访详情 = "901.1.10.2.6";
    }

    /**
     * Ids for the B类品牌 page, its materials popup and its filter popup, all under 901.1.11.
     */
    public static final class BClassBrand {//B类品牌
        public static final String B类品牌 = "901.1.11.0.0";
        public static final String B类品牌_搜索 = "901.1.11.1.1";
        public static final String B类品牌_门店 = "901.1.11.1.2";
        public static final String B类品牌_品牌信息_政策入口 = "901.1.11.1.3";
        public static final String B类品牌_分享商品 = "901.1.11.1.4";
        public static final String B类品牌_素材 = "901.1.11.1.5";
        public static final String B类品牌_查看 = "901.1.11.1.6";
        /**
         * Has the same value as B类品牌_查看, so events sent under either name carry an identical id.
         */
        public static final String B类品牌_查看品牌详情 = "901.1.11.1.6";
        public static final String B类品牌_顶部栏_筛选按钮 = "901.1.11.1.12";
        public static final String B类品牌_去进店 = "901.1.11.1.13";
        public static final String B类品牌_资料 = "901.1.11.1.14";
        public static final String B类品牌_分享 = "901.1.11.1.15";
        public static final String B类品牌_资料弹窗_到店神器 = "901.1.11.1.16";
        public static final String B类品牌_资料弹窗_卖货方案 = "901.1.11.1.17";
        public static final String B类品牌_资料弹窗_素材 = "901.1.11.1.18";
        public static final String B类品牌_资料弹窗_品牌政策 = "901.1.11.1.19";
        public static final String B类品牌_门店数降序 = "901.1.11.1.20";
        public static final String B类品牌_全部类目 = "901.1.11.1.21";
        public static final String B类品牌_复选 = "901.1.11.1.22";
        public static final String B类品牌_筛选弹窗_品牌 = "901.1.11.2.1";
        public static final String B类品牌_筛选弹窗_类目 = "901.1.11.2.2";
        public static final String B类品牌_筛选弹窗_政策方案 = "901.1.11.2.3";
        public static final String B类品牌_筛选弹窗_政策适用门店 = "901.1.11.2.4";


        /**
         * Holds the plain key string cat_id rather than an event id, and does not follow the
         * dotted form of the other constants.
         */
        public static final String 类目ID = "cat_id";
    }

    /**
     * Ids for the material zone page under 901.1.2, covering the search, group switching,
     * full-text, share, download and share-creation actions.
     */
    public static final class MaterialZone {//素材专区
        public static final String 素材专区 = "901.1.2.0.0";
        public static final String 素材专区_搜索 = "901.1.2.1.1";
        public static final String 素材专区_分组切换 = "901.1.2.2.1";
        public static final String 素材专区_展开全文 = "901.1.2.3.3";
        public static final String 素材专区_复制拍口令 = "901.1.2.3.4";
        public static final String 素材专区_多图分享 = "901.1.2.3.5";
        public static final String 素材专区_单图分享 = "901.1.2.3.6";
        public static final String 素材专区_下载视频 = "901.1.2.3.7";
        public static final String 素材专区_下载海报 = "901.1.2.3.8";
        public static final String 素材专区_分享弹出_打开微信按钮 = "901.1.2.3.9";
        public static final String 素材专区_创建分享_选择图片 = "901.1.2.5.1";
        public static final String 素材专区_创建分享_分享好友 = "901.1.2.5.2";
        public static final String 素材专区_创建分享_分享朋友圈 = "901.1.2.5.3";


    }

    /**
     * Ids for the store order page under 901.1.7, with one id for each of its three tabs.
     */
    public static final class StoreOrder {//门店订单
        public static final String 门店订单 = "901.1.7.0.0";
        public static final String 门店订单_搜索 = "901.1.7.1.1";
        public static final String 门店订单_退款订单TAB = "901.1.7.1.2";
        public static final String 门店订单_门店订单TAB = "901.1.7.1.3";
        public static final String 门店订单_B类订单TAB = "901.1.7.1.5";
        public static final String 门店订单_筛选 = "901.1.7.1.4";
        public static final String 门店订单_查看订单详情 = "901.1.7.2.1";
        public static final String 门店订单_复制订单ID = "901.1.7.2.2";
        public static final String 门店订单_查看门店 = "901.1.7.2.3";
        public static final String 门店订单_查看物流 = "901.1.7.2.4";
        public static final String 门店订单_查看退款 = "901.1.7.2.5";
        public static final String 门店订单_查看订单通知 = "901.1.7.2.6";
    }

    /**
     * 门店管理
     */
    public static final class StoreManagement {
        /**
         * Page id for store management; the constants that follow are its controls, all under
         * 901.1.5.
         */
        public static final String 门店管理 = "901.1.5.0.0";
        public static final String 门店管理_搜索 = "901.1.5.1.1";
        public static final String 门店管理_新增门店 = "901.1.5.1.2";
        public static final String 门店管理_排序 = "901.1.5.1.3";
        public static final String 门店管理_筛选 = "901.1.5.1.4";
        public static final String 门店管理_查看门店详情 = "901.1.5.2.1";
        public static final String 门店管理_拨号 = "901.1.5.2.2";
        public static final String 门店管理_地图导航 = "901.1.5.2.3";
        public static final String 门店管理_新增拜访 = "901.1.5.2.4";
        public static final String 门店管理_查看资质 = "901.1.5.2.5";
        public static final String 门店管理_资质审核 = "901.1.5.2.6";
        public static final String 门店管理_下拉刷新 = "901.1.5.2.7";

    }
}
