/*
 * Holds the scrollable views met while searching for a target and counts how many of them are
 * RecyclerViews.
 */
package com.zalrerio.codeless.playback.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Map;

public class ScrollerInfo implements Serializable {

    public Map<Integer, View> scrollableViews;

    public LinkedList<View> scrollableViewList;

    /**
     * Counts only entries of scrollableViewList; scrollableViews is not consulted. Returns 0 for a
     * null or empty list.
     */
    public int getRecyclerViewSize() {
        if (null == scrollableViewList || scrollableViewList.isEmpty()) {
            return 0;
        }
        int size = 0;
        for(View view:scrollableViewList) {
            if(view instanceof RecyclerView) {
                size++;
            }
        }
        return size;
    }
}
