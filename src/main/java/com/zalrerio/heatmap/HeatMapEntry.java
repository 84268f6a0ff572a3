/*
 * A mutable cache record for one page: its key, page id, the tag of its current refresh task, its
 * heat data and its touch widget.
 */
package com.zalrerio.heatmap;

import java.util.List;

/**
 * 当前页编辑模式热力图缓存
 */
public class HeatMapEntry {
    public String key;
    public String pageId;
    public String runnerTag;
    public List<HeatData> data;
    public TouchWidget touchWidget;

    public void injectTouchWidget(TouchWidget touchWidget) {
        this.touchWidget = touchWidget;
    }
}
