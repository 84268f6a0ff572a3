/*
 * Holds one statistics record as public fields, almost all of them strings, for Java serialization
 * and for Gson, which sees each field through its @Expose mark. Fields stay null, or 0 for
 * requestTime, until a caller fills them in. Apart from toString the class has no logic.
 */
package com.zalrerio.codeless.update;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class YTStatisticsBean implements Serializable {

    /**
     * The text equals the name of the dataRequestTime field below, so code can refer to that field
     * by name.
     */
    public static final String IDENTIFIER = "dataRequestTime";
    /**
     * 运行态
     */
    @Expose
    public String appRunningState;

    /**
     * 用户id
     */
    @Expose
    public String userId;

    /**
     * 设备唯一标识
     */
    @Expose
    public String deviceId;

    /**
     * 系统名称
     */
    @Expose
    public String os;

    /**
     * 系统版本
     */
    @Expose
    public String osv;

    /**
     * 手机品牌
     */
    @Expose
    public String model;

    /**
     * 当前应用App版本名称
     */
    @Expose
    public String appv;

    /**
     * 页面标签
     */
    @Expose
    public String uthn;

    /**
     * 数据请求时间戳
     */
    @Expose
    public String dataRequestTime;

    /**
     * 推荐位资源类型
     */
    @Expose
    public String utp;

    /**
     * 推荐位资源标识
     */
    @Expose
    public String utrp;

    /**
     * 页面标题
     */
    @Expose
    public String uttl;

    /**
     * UI模板码
     */
    @Expose
    public String mcode;

    /**
     * SDK版本
     */
    @Expose
    public String vs;

    /**
     * 当前页面URL
     */
    @Expose
    public String uturl;

    @Expose
    public String posid;

    @Expose
    public String utrpUrl;
    /**
     * 应用key
     */
    @Expose
    public String appKey;

    @Expose
    public String extendFields;

    /**
     * This is the only numeric field, and it is separate from the string dataRequestTime.
     */
    @Expose
    public long requestTime;

    @Expose
    public String exposeSource;

    @Override
    public String toString() {
        // Prints Object's default identity string followed by a subset of the fields, one per
        // line. appRunningState, deviceId, uthn, dataRequestTime and posid are left out.
        return super.toString() + ",{" +
                "uttl:" + uttl + "\n" +
                ",utp:" + utp + "\n" +
                ",utrp:" + utrp + "\n" +
                ",utrpUrl:" + utrpUrl + "\n" +
                "，uturl:" + uturl + "\n" +
                ",extendFields:" + extendFields + "\n" +
                ",requestTime:" + requestTime + "\n" +
                ",mcode:" + mcode + "\n" +
                "exposeSource:" + exposeSource + "\n" +
                ",appKey:" + appKey + "\n" +
                ",appv:" + appv + "\n" +
                ",os:" + os + "\n" +
                ",osv:" + osv + "\n" +
                ",model:" + model + "\n" +
                "vs:" + vs + "\n" +
                "userId:" + userId + "}";
    }
}
