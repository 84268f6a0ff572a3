/*
 * Holds one heat-map record: a redpill code that is compared with view codes, and its pv and uv
 * counts as strings.
 */
package com.zalrerio.heatmap;

import java.io.Serializable;

/**
 * 热力图原始数据
 */
public class HeatData implements Serializable {
    public String redpill;
    public String pv;
    public String uv;
    public String fullCode;

    @Override
    public String toString() {
        return super.toString() + ",pv:" + pv + ",uv:" + uv + ",redpill:" + redpill;
    }
}
