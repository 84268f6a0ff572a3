/*
 * View contract: a lifecycle owner with a validity check that can look up strings and show
 * loading, error, empty-list and no-network states.
 */
package com.syvatro.baseui.mvp;

import androidx.lifecycle.LifecycleOwner;

public interface BaseView<T> extends OperableUI, LifecycleOwner {

    String getString(int resId);

    /**
     * 显示加载
     *
     * @param centerVertical true: 加载图标将居中显示，否则将在顶部显示
     */
    void showLoading(boolean centerVertical);

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 显示加载异常
     */
    void showError(String msg);

    /**
     * 加载数据为空，在列表中显示空界面
     */
    void showEmpty();

    /**
     * 显示无网络
     */
    void showNoNetwork();

}
