/*
 * Pre-release settings taken straight from the "pre" configuration, with no overrides.
 */
package com.yt.env;

import com.zalrerio.config.Configuration;

/**
 * pre环境配置
 *
 */
class EnvPre extends EnvWrapper {

    EnvPre() {
        super(Configuration.env("pre", IEnv.class));
    }
}
