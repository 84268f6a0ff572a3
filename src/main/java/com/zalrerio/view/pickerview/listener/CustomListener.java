/*
 * Callback interface with one method that takes a View.
 */
package com.zalrerio.view.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /**
     * 自定义布局
     */
    void customLayout(View v);
}
