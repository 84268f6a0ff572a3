/*
 * Serializable record of one visit plan: the shop and its stage, status, visit content and time,
 * the contact person, the shop's coordinates and the brands attached to the visit.
 */
package com.yt.crm.visit.trajectory.models;

import java.io.Serializable;
import java.util.ArrayList;

public class VisitPlanRes implements Serializable{
    public long id;
    public String userId;
    public String shopName;
    public int shopStage;//店铺阶段（0意向阶段,1签约阶段）
    public String statusStr;
    public int status;//状态 1，待审核 2，已审核 3，未完成
    public String content;//拜访内容
    public String contactTimeStr;//拜访时间
    public String linkerName;//联系人姓名
    public String linkerMobile;//联系人电话
    public String userName;
    public String shopId;
    public String mapAddress;
    /**
     * Boxed Double, unlike the primitive fields, so either coordinate can be null when absent.
     */
    public Double shopLatitude;
    public Double shopLongitude;
    public String applyId;
    public ArrayList<VisitBrands> visitBrands;

    public Long visitId;
    public String linkerId;
    /**
     * Nested serializable pair of brand id and name, held in the visitBrands list.
     */
    public static class VisitBrands implements Serializable{
        public long brandId;
        public String brandName;
    }

}
