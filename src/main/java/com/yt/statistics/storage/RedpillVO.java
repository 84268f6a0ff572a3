/*
 * Plain holder of three string fields; toString quotes each value after Object's default text, so
 * a null field prints as 'null' in quotes.
 */
package com.yt.statistics.storage;

/**
 * @Description 红包代码实体
 *
 */
public class RedpillVO {
    //红包事件
    public String utrp;
    //事件名称
    public String uttl;
    //扩展
    public String extendFields;

    @Override
    public String toString() {
        return super.toString() + ",{" +
                "utrp='" + utrp + '\'' +
                ", uttl='" + uttl + '\'' +
                ", extendFields='" + extendFields + '\'' +
                '}';
    }
}
