package com.yt.mall.common.recyadapter;

/** One row of a RecyAdapter; its view type is the row's layout id. */
public class RecyItem {
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
