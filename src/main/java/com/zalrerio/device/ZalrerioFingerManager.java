/*
 * Initializes FMAgent in sandbox or production mode and forwards each blackBox string it reports
 * to the caller's IDeviceCallback.
 */
package com.zalrerio.device;

import android.content.Context;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;

public class ZalrerioFingerManager {


    /**
     * 初始化同盾设备指纹
     */
    public static void init(Context context, DeviceEnv env, IDeviceCallback deviceCallback) {
        // Any value other than ENV_SANDBOX, including ENV_PRODUCTION and null, maps to the
        // production constant.
        int envInt = env == DeviceEnv.ENV_SANDBOX ? FMAgent.ENV_SANDBOX:FMAgent.ENV_PRODUCTION;
        FMAgent.initWithCallback(context, envInt, new FMCallback() {
            @Override
            public void onEvent(String blackBox) {
                deviceCallback.callBack(blackBox);
            }
        });
    }

    /**
     * 环境常量
     */
    public enum DeviceEnv {
        ENV_SANDBOX,
        ENV_PRODUCTION;
    }
}
