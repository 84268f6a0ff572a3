/*
 * Holds a page's title, extend fields and statistics code; toString lists them as quoted keys with
 * raw values on separate lines after Object's default text.
 */
package com.yt.statistics.storage;

/**
 * @Description 存储红包页面需要添加附加信息
 *
 */
public class RpPageExtra {
    //页面title
    public String title;
    //页面扩展字段
    public String extendFields;
    //统计页面的代码(埋点Event)等
    public String statisticsCode;

    @Override
    public String toString() {
        return super.toString() + ",{" +
                "\"title\":" + title +
                "\n,\"statisticsCode\":" + statisticsCode +
                "\n,\"extendFields\":" + extendFields +
                '}';
    }
}
