/*
 * Serializable container for one user's visit query: the search time and visitor label, plus the
 * query's results, which are statistics, plan points, shop points and a track of map coordinates.
 */
package com.yt.crm.visit.trajectory.models;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class VisitData implements Serializable {

    public String userId;
    /**
     * 搜索时间
     */
    public String searchTime;
    /**
     * 访问着备注名
     */
    public String visitorName;
    public VisitStatistic appVisitStatisticTo;
    public List<PlanPoint> bdPlanStatisticVos;
    public List<ShopPoint> visitShopPointVoList;
    public List<LatLng> bdTrackVoList;

    /**
     * Clears only the four result fields; userId, searchTime and visitorName are kept, so the same
     * query can be filled again.
     */
    public void resetPoint() {
        appVisitStatisticTo = null;
        bdPlanStatisticVos = null;
        visitShopPointVoList = null;
        bdTrackVoList = null;
    }
}
