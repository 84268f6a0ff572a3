/*
 * Plain serializable data for one visit record in the visit list. Its public fields are read
 * directly by other code. The activity uses applyShop to choose which detail screen opens for the
 * shop.
 */
package com.yt.crm.visit.record;

import com.syvatro.baseui.widgets.labels.DataCrmLabel;

import java.io.Serializable;

public class VisitRecord implements Serializable {

    public String id;

    public String shopId;
    /**
     * When true, a shop-name click opens the business detail; otherwise it opens the shop detail.
     */
    public boolean applyShop;
    public String shopName;//- 拜访门店名称

    public String visitName;//拜访人名字
    public String visitPhone;//拜访人电话号码
    public int visitStatus;//- 拜访状态
    public String visitStatusStr;//- 拜访状态
    public String visitTimeStr;//拜访时间

    public String visitModeStr;//拜访模式

    // 拜访目的
    public String visitAims;

    public String distanceStr; // 距离
    public int picCount; // 图片数量
    public String voiceTimeLengthStr; // 语音时长
    public String voiceContent;//录音识别内容

    public String timeAtShop;//- 到店时长
    public String timeLengthStr;//- 到店时长

    public String tagStr;

    public long applyId;//实施对应的id

    public DataCrmLabel discardTag;
    public String withFlagStr;//陪同
}
