/*
 * Throttles clicks with one static timestamp shared by every caller in the process, so an accepted
 * click anywhere blocks all others for 700 ms.
 */
package com.yt.crm.basebiz.utils;

import android.view.View;

import com.zalrerio.codeless.agent.PluginAgent;

/**
 * 检测重复点击的工具类
 * 两次点击的时间间隔不小于 MIN_CLICK_DELAY_TIME 才算有效点击
 */
public class MuliClickCheckUtil {

    // 两次有效点击之间的最小间隔（毫秒）
    private static final int MIN_CLICK_DELAY_TIME = 700;
    private static long lastClickTime = 0;

    // 点击事件检测，使用时判断返回值，点击事件是否有效
    // 注意：只有在click事件内部处理事件 才调用该方法来检测是否是多点击， 不能放到 点击事件统计这类，在onResume等方法中，避免影响正常点击的事件的获取
    public static boolean clickCheck() {
        // Rejected clicks do not move the window: with clicks at 1000, 1500 and 1700 ms, only the
        // first and last pass.
        long curTime = System.currentTimeMillis();
        if ((curTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curTime;
            return true;
        } else {
            return false;
        }
    }

    public abstract static class MuliClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            PluginAgent.onClick(v);
            if (MuliClickCheckUtil.clickCheck()) {
                onMultiClick();
            }
        }

        protected abstract void onMultiClick();
    }
}
