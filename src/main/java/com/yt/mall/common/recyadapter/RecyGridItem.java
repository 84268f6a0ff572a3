package com.yt.mall.common.recyadapter;

/** A grid cell, spanning spanSize columns. */
public class RecyGridItem extends RecyItem {
    private int spanSize = 1;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
