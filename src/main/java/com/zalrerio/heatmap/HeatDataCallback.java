/*
 * Receives the result of a heat-map request: success passes the page and its records, failure
 * passes an error message.
 */
package com.zalrerio.heatmap;

import android.app.Activity;

import java.util.List;

/**
 * 热力图请求回调
 */
public interface HeatDataCallback {
    void success(Activity pageActivity, List<HeatData> data);

    void failure(String errMsg);
}
