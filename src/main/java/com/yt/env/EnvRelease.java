/*
 * Production settings whose main URLs take the scheme chosen in EnvHelper.
 */
package com.yt.env;

import com.zalrerio.config.Configuration;

/**
 * online环境配置
 *
 */
class EnvRelease extends EnvWrapper {

    EnvRelease() {
        super(Configuration.env("online", IEnv.class));
    }

    @Override
    public String getH5Url() {
        return replaceScheme(super.getH5Url());
    }

    @Override
    public String getBaseUrl() {
        return replaceScheme(super.getBaseUrl());
    }

    @Override
    public String getRegisterUrl() {
        return replaceScheme(super.getRegisterUrl());
    }

    @Override
    public String getLogUrl() {
        return replaceScheme(super.getLogUrl());
    }

    @Override
    public String getExtUrl(String key) {
        // Reads the preference named by key plus the mode number, or an empty string if absent.
        return NetSpUtil.getStringByKey(key + getMode(), "");
    }

    private String replaceScheme(String url) {
        try {
            return EnvHelper.getInstance().getScheme() + ":" + url.substring(url.indexOf("//"));
        } catch (Exception e) {
            return url;
        }
    }
}
