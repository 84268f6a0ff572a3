/*
 * Redeclares isValid from the base UI interface so it stays required here.
 */
package com.syvatro.baseui.mvp;

/**
 * @Description : 所有UI控制器的基类，封装UI基本API
 */

public interface OperableUI extends com.yt.mall.base.OperableUI {

    @Override
    boolean isValid();

}
