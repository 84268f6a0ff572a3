/*
 * Callback for the address selector, receiving the four chosen levels or a close-button click.
 */
package com.zalrerio.address.widget;

import com.zalrerio.address.bean.AreaBean;

public interface OnAddressSelectedListener {

    /**
     * 最终选择地址
     */
    void onAddressSelected(AreaBean province, AreaBean city, AreaBean area, AreaBean street);

    void onCloseBtnClick();
}
