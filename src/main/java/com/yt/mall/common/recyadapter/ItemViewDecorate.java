/*
 * RecyAdapter calls layoutDecorate on implementing items with their item view at every bind,
 * before any other binding.
 */
package com.yt.mall.common.recyadapter;

import android.view.View;

/**
 * 实现后可放在recyItem里面修改相关UI样式
 */
public interface ItemViewDecorate {
    void layoutDecorate(View itemView);
}
