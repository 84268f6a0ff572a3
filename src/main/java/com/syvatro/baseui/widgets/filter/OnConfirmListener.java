/*
 * Callback that receives the confirmed filter selections as an ordered map.
 */
package com.syvatro.baseui.widgets.filter;

import java.util.LinkedHashMap;

public interface OnConfirmListener {
    void onFilterConfirm(LinkedHashMap<String, FilterItem> result);
}
