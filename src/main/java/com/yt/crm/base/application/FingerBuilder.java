/*
 * Runs device fingerprint set-up at start-up, then exchanges the fingerprint result for a device
 * id from the server and stores it for later requests.
 */
package com.yt.crm.base.application;

import android.app.Application;

import com.zalrerio.device.ZalrerioFingerManager;
import com.yt.crm.base.user.UserDefault;
import com.yt.crm.base.util.CrmLog;
import com.yt.kit_rxhttp.http.Http;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.AppCoreRuntime;
import com.yt.utils.AppUtil;
import com.yt.utils.SPUtil;

public class FingerBuilder implements AppBuilderImpl {
    @Override
    public void build(Application context) {
        String versionName = AppUtil.getVersionName();
        // Fingerprint init runs only after an app version change, or when the stored device id
        // lacks "zenbedex". getDeviceId must not return null here, or contains throws.
        if (!versionName.equals(SPUtil.getStringByKey("appversion", ""))
                || !UserDefault.getDeviceId().contains("zenbedex")) {
            // The version is saved before init, so a later launch with the same version repeats
            // init only while the device id still lacks the marker.
            SPUtil.putStringWithKey("appversion", versionName);

            // Uses AppCoreRuntime.context rather than the context argument; the callback's bizData
            // is forwarded as the blackBox parameter.
            ZalrerioFingerManager.init(
                    AppCoreRuntime.context,
                    ZalrerioFingerManager.DeviceEnv.ENV_PRODUCTION, bizData -> updateDeviceId(bizData));
        }
    }


    /**
     * On success the returned id is written to both UserDefault and Http so later requests carry
     * it. On failure only a debug log is written, and the stored device id stays unchanged.
     */
    private void updateDeviceId(String blackBox) {
        HopReq.createReq()
                .api("1.0.0/risk.hop.queryDeviceId")
                .addParam("blackBox", blackBox)
                .allowResNull(true)
                .start(new ReqCallback<String>() {
                    @Override
                    public void onSuccess(HttpRes<String> data) {
                        UserDefault.setDeviceId(data.data);
                        Http.setDeviceId(data.data);
                    }

                    @Override
                    public void onFailed(int errCode, String msg) {
                        CrmLog.debug("同盾更新失败:%s", msg);
                    }
                });
    }

}
