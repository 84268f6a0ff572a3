/*
 * Holds one sales-area record as plain fields with getters and setters, plus helpers that compare
 * records by id or by area name. isSame and isSameAreaName return false whenever either side is
 * null or empty, so missing values never count as a match. equals(AreaBean) compares by id when at
 * least one of the two beans has an id. It falls back to area names only when both ids are empty,
 * and even then it matches only the two fixed names written in it.
 */
package com.zalrerio.address.bean;

import android.text.TextUtils;

/**
 * description：区域信息
 */

public class AreaBean {


    /**
     * 编码
     */
    private String code;
    /**
     * 上级对应销售区域名称
     */
    private String relationAreaName;
    /**
     * 名称
     */
    private String name;
    /**
     * 上级销售区域NUM
     */
    private String relationAreaNum;
    /**
     * 不合法原因
     */
    private String invalidCause;
    /**
     * 是否合法
     */
    private int isInvalid;
    /**
     * 上级ID
     */
    private String parentId;
    /**
     * region编号
     */
    private int regionCode;
    /**
     * top  销售区域名称
     */
    private String areaName;
    /**
     * topNum
     */
    private String areaNum;
    /**
     * 当前级别
     */
    private int areaLevel;
    /**
     * id
     */
    private String id;
    /**
     * 关联id
     */
    private String relationAreaId;
    /**
     * 发布状态
     */
    private String publishStatus;
    /**
     * 顶层销售区域关联时间
     */
    private String relationTime;
    /**
     * 状态
     */
    private int status;


    /**
     * All strings start as null and all ints as 0.
     */
    public AreaBean() {
    }

    /**
     * Sets only id and areaName; every other field stays at its default.
     */
    public AreaBean(String id, String areaName) {
        this.id = id;
        this.areaName = areaName;
    }

    /**
     * For example, ids "12" and "12" give true, while a null or empty id on either side gives
     * false.
     */
    public boolean isSame(String id) {
        if (TextUtils.isEmpty(this.id) || TextUtils.isEmpty(id)) {
            return false;
        }
        return this.id.equals(id);
    }

    /**
     * With ids empty on both beans, two beans whose areaName equals the same one of the two
     * literals give true, and any other names give false. With id "5" on one bean and none on the
     * other, the call falls through to isSame, which returns false.
     */
    public boolean equals(AreaBean areaBean) {
        if (areaBean != null) {
            if (TextUtils.isEmpty(this.id) && TextUtils.isEmpty(areaBean.getId())) {
                // && binds tighter than ||, so this reads as both beans having the first name or
                // both having the second.
                return isSameAreaName("不限") && areaBean.isSameAreaName("不限")
                        || isSameAreaName("暂不选择") && areaBean.isSameAreaName("暂不选择");
            } else {
                return isSame(areaBean.getId());
            }
        }
        return false;
    }

    /**
     * Unlike equals on String, an empty or null value on either side gives false, even when both
     * are empty.
     */
    public boolean isSameAreaName(String areaName) {
        if (TextUtils.isEmpty(this.areaName) || TextUtils.isEmpty(areaName)) {
            return false;
        }
        return this.areaName.equals(areaName);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRelationAreaName() {
        return relationAreaName;
    }

    public void setRelationAreaName(String relationAreaName) {
        this.relationAreaName = relationAreaName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelationAreaNum() {
        return relationAreaNum;
    }

    public void setRelationAreaNum(String relationAreaNum) {
        this.relationAreaNum = relationAreaNum;
    }


    public String getInvalidCause() {
        return invalidCause;
    }

    public void setInvalidCause(String invalidCause) {
        this.invalidCause = invalidCause;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Changing the area name changes the result of equals only for beans that have no id.
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    /**
     * equals reads the other bean's id through this getter.
     */
    public String getId() {
        return id;
    }

    /**
     * Giving a bean a non-empty id makes equals compare it by id rather than by area name.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getRelationAreaId() {
        return relationAreaId;
    }

    public void setRelationAreaId(String relationAreaId) {
        this.relationAreaId = relationAreaId;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getRelationTime() {
        return relationTime;
    }

    public void setRelationTime(String relationTime) {
        this.relationTime = relationTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
