/*
 * Describes one filter option with an id, display name, extra value and default selection; it is
 * Serializable and its fields are public and mutable.
 */
package com.yt.copportunity.model;

import java.io.Serializable;

public class OrderConfigs implements Serializable {
    /**
     * 筛选框 id
     */
    public int id;

    public String name;
    public String extraValue;

    /**
     * 是否默认选中
     */
    public boolean select;

    public OrderConfigs() {
    }

    /**
     * The argument order is id, extraValue, name; select keeps its default of false.
     */
    public OrderConfigs(int id, String extraValue, String name) {
        this.id = id;
        this.name = name;
        this.extraValue = extraValue;
    }

    public OrderConfigs(int id, String extraValue, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.extraValue = extraValue;
        this.select = select;
    }



    /**
     * Only name appears in the output; id, extraValue and select are left out.
     */
    @Override
    public String toString() {
        return "OrderConfigs{"
                + "name='" + name + '\''
                + '}';
    }
}
