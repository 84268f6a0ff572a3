/*
 * Mutable holder of a reported flag, an exposure source, a data map, a host key and a repeat
 * count.
 */
package com.yt.statistics.storage;

import java.util.Map;

/**
 * @Description 存储页面的曝光状态和相关信息
 *
 */
public class RpDataStorage {

    public boolean reported;   //是否已上报过
    public String exposeSource;    //此页面的曝光来源
    public Map<String, Object> data; //页面数据
    public int fragmentHostKey;
    public int repeatCount;

}
