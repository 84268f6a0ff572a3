/*
 * Setup steps for a fragment: views from its root and saved state, listeners, data.
 */
package com.syvatro.baseui.base;

import android.os.Bundle;
import android.view.View;

public interface IUIFragWorkFlow {
    void initView(View view, Bundle savedInstanceState);



    void initListener();

    void initData();

}
