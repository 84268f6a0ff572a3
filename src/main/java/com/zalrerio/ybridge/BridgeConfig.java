/*
 * Shared constant naming the JSON config file, bridge_config.json.
 */
package com.zalrerio.ybridge;

public interface BridgeConfig {

    String ASSET_CONFIG_NAME = "bridge_config.json";

}
