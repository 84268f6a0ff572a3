/*
 * Records the views already searched and whether highlighting was cleared.
 */
package com.zalrerio.codeless.playback.model;

import android.view.View;

import java.util.List;

public class SearchHistory {

    public List<View> searchedViews;
    public boolean hasClearHighLightFlag;
}
