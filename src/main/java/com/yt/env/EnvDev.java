/*
 * Dev settings built from the "dev" configuration, where a token saved in preferences replaces the
 * configured one and is appended to the GraphQL URL.
 */
package com.yt.env;

import com.zalrerio.config.Configuration;

/**
 * dev环境配置
 *
 */
public class EnvDev extends EnvWrapper {

    protected EnvDev() {
        super(Configuration.env("dev", IEnv.class));
    }

    @Override
    public String getHiOneToken() {
        return NetSpUtil.getStringByKey(NetSpUtil.KEY_HI_ONE, super.getHiOneToken());
    }

    @Override
    public String getGraphQLUrl() {
        return super.getGraphQLUrl() + getHiOneToken();
    }
}
