/*
 * Setup steps BaseToolBarActivity runs in order after binding: views, listeners, then data.
 */
package com.syvatro.baseui.base;

public interface IUIWorkFlow {
    void initView();

    void initListener();

    void initData();

}
