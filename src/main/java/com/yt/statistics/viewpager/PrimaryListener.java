package com.yt.statistics.viewpager;

import androidx.fragment.app.Fragment;

/**
 * 监听setPrimaryItem事件
 *
 */

public interface PrimaryListener {

    /**
     * 按位置的setPrimary
     *
     * @param index 当前正在显示的page
     */
    void setPrimaryItem(Fragment primaryFragment, int index);
}
