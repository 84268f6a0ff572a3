/*
 * A heartbeat task that polls the config server. execute builds a GET URL carrying app fields,
 * device fields and the current config version, and hands the response to
 * ConfigLoader.processServerConfig. The detector checks isSleep on every tick: awakeTime counts
 * mSleepTimeSecond down, and once it reaches zero the task runs and is re-armed to the base
 * interval, so a base of 300 means a poll every 301 ticks. From five consecutive failures on, not
 * counting no-connection errors, each failure lengthens the next wait. mIsExecuting stays true
 * until a callback arrives, and the detector skips the task meanwhile.
 */
package com.yt.config;

import android.text.TextUtils;

import cn.zalrerio.info.InfoStone;

import com.google.gson.JsonObject;
import com.yt.env.EnvHelper;
import com.yt.http.ZalrerioRequestHelper;
import com.yt.http.HttpMethod;
import com.yt.http.NoConnectionException;
import com.yt.http.RestfulRequest;
import com.yt.simple_network_lib.retrofit.config.BaseResponse;
import com.yt.utils.AppUtil;

public class ConfigTask implements HeartbeatTask {
    boolean mIsExecuting = false;
    /**
     * Seconds left before the next poll; it starts at 0, so the first tick polls immediately.
     */
    long mSleepTimeSecond;
    private long base_mSleepTimeSecond;
    long mContinualFailureCount;

    private String configUrl;

    public ConfigTask(long intelTime) {
        this(intelTime, null);
    }

    /**
     * An empty or null url falls back to the environment's config URL.
     */
    public ConfigTask(long intelTime, String url) {
        base_mSleepTimeSecond = intelTime;
        if (TextUtils.isEmpty(url))
            this.configUrl = EnvHelper.getInstance().getEnvUtil().getConfigUrl();
        else
            this.configUrl = url;
    }

    @Override
    public void execute() {
        mIsExecuting = true;
        //请求
        String urlSplitStr = "&";
        // The last character of the URL is dropped before the query is added, e.g. a base ending
        // in /config/ becomes .../config?api=polling&v=1.0.0&sid=...
        StringBuilder param = new StringBuilder(configUrl.substring(0, configUrl.length() - 1))
                .append('?').append("api=polling").append("&v=1.0.0")
                .append(urlSplitStr)
                .append("sid=" + InfoStone.getSid())
                .append(urlSplitStr)
                .append("appKey=" + InfoStone.getAppKey())
                .append(urlSplitStr)
                .append("appv=" + InfoStone.getAppV())
                .append(urlSplitStr)
                .append("version=" + ConfigLoader.getConfigVersion())
                .append(urlSplitStr)
                .append("appVersionCode=" + AppUtil.getVersionCode())
                .append(urlSplitStr)
                .append("os=" + InfoStone.getOs())
                .append(urlSplitStr)
                .append("osv=" + InfoStone.getOsv())
                .append(urlSplitStr)
                .append("model=" + InfoStone.getModel())
                .append(urlSplitStr)
                .append("t=" + System.currentTimeMillis())
                .append(urlSplitStr)
                .append("deviceId=" + InfoStone.getDeviceId());

        RestfulRequest<BaseResponse<JsonObject>> configRequest = ZalrerioRequestHelper.<JsonObject>createRestfulRequestBuilder()
                .setUrl(param.toString())
                .setHttpMethod(HttpMethod.GET)
                .setCallback(new RestfulRequest.RestfulCallback<BaseResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> response, boolean cache) {
                        // processServerConfig itself ignores non-200 codes.
                        if (response != null && response.data != null) {
                            ConfigLoader.processServerConfig(response);
                        }
                        mIsExecuting = false;
                        // Any response, even one with no data, ends the failure streak.
                        mContinualFailureCount = 0;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mIsExecuting = false;

                        // No-connection failures neither count toward the streak nor change the
                        // wait.
                        if (t instanceof NoConnectionException) {
                            return;
                        }
                        mContinualFailureCount++;
                        if (mContinualFailureCount >= 5) {
                            // Example: with a base of 300, the fifth failure sets the wait to 310
                            // and the sixth to 312. After a success, the base returns once that
                            // wait has counted down.
                            mSleepTimeSecond = base_mSleepTimeSecond + (mContinualFailureCount * 2);
                        }
                    }
                }).build();

        configRequest.propose();
    }

    @Override
    public boolean isExecuting() {
        return mIsExecuting;
    }

    @Override
    public boolean isSleep() {
        // When the countdown is spent, it is re-armed to the base interval, and false lets the
        // detector call execute on this same tick.
        if (mSleepTimeSecond > 0) {
            return true;
        }
        mSleepTimeSecond = base_mSleepTimeSecond;
        return false;
    }

    @Override
    public void awakeTime(long time) {
        mSleepTimeSecond -= time;
    }
}
