/*
 * Preference keys and a fallback company id. TransferConfigHelper reads both lenz_ keys and uses
 * DEFAULT_COMPANY_ID when none is stored.
 */
package com.lansatec.lenzenginelibrary.constants;

public interface ConfigKeyConstant {

    String CONTINUE_TIPS_KEY = "continue_tips";
    String STITCH_DIRECTION_TIPS_KEY = "stitch_direction_tips";

    // 配置（SP）
    String ENV_FORMAL_CONFIG_KEY = "lenz_env_formal_config";
    String COMPANY_ID_CONFIG_KEY = "lenz_company_id_config";
    String DEFAULT_COMPANY_ID = "00002";
}
