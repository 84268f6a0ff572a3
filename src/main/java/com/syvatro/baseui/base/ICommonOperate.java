/*
 * Contract for showing a loading indicator, optionally cancelable, and hiding it.
 */
package com.syvatro.baseui.base;

public interface ICommonOperate {
    void showLoading(boolean isCancelAble);

    void hideLoading();
}
