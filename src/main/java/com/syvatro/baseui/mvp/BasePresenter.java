/*
 * Presenter contract whose implementations also observe a lifecycle owner's events.
 */
package com.syvatro.baseui.mvp;

import androidx.lifecycle.LifecycleObserver;

public interface BasePresenter extends LifecycleObserver {

    /**
     * 页面初始化数据 逻辑
     */
    void start();

    /**
     * 释放view持有
     */
    void destroy();

}
