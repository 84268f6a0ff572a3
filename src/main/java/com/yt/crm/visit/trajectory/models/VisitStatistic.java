/*
 * Serializable visit statistics for one period: visit and plan counts, daily visits and work,
 * monthly visits, and two GMV values kept as strings rather than numbers. It also implements the
 * network layer's Entity interface, so it can be used where an Entity is expected.
 */
package com.yt.crm.visit.trajectory.models;

import com.yt.crm.base.network.oldhttp.Entity;

import java.io.Serializable;

public class VisitStatistic implements Entity, Serializable {

    public int visitCount;
    /**
     * 计划总数
     */
    public int planTotalCount;
    /**
     * 计划完成数
     */
    public int planFinishCount;
    /**
     * 日拜访量
     */
    public int dayShop;
    /**
     * 日工时
     */
    public int dayWork;
    /**
     * 统计时间
     */
    public String statisticTime;
    /**
     * 月拜访量
     */
    public int visitShopCount;
    /**
     * 一类gmv
     */
    public String aGmv;
    /**
     * 二类gmv
     */
    public String bGmv;
    public int hourShop;
    public int hourWork;

    public int minuteShop;
    public int minuteWork;
}
