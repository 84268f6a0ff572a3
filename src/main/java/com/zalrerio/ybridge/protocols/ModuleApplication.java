package com.zalrerio.ybridge.protocols;

import android.app.Application;

/**
 * 此接口用于子模块应用 {@link Application#onCreate()} 生命周期回调
 */
public interface ModuleApplication {
    /**
     * 对应 {@link Application#onCreate()}
     */
    void onApplicationCreate(Application application);
}
