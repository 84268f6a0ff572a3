/*
 * Applies a config-server polling response. It stores the response's version string, then passes
 * each non-null entry of its "config" object to ConfigServer, which caches the entry, persists it
 * and notifies matching KeyVO listeners. A configRequestSwitch entry whose "value" reads true
 * instead resets every registered key to its default and stops processing. Any exception is
 * recorded under the apply_exception key and is not rethrown.
 */
package com.yt.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yt.simple_network_lib.retrofit.config.BaseResponse;
import com.yt.utils.JsonUtil;

import java.util.Map;
import java.util.Set;

public class ConfigLoader {

    public static final String APPLY_EXEPTION = "apply_exception";
    public static final String CONFIG_VERSION = "config_version";

    public static void processServerConfig(BaseResponse<JsonObject> response){
        try {
            // Null, non-200 or data-less responses leave the stored version unchanged, so the next
            // poll sends the old version again.
            if (response == null || response.code != 200 || response.data == null) {
                return;
            }

            //提取版本号
            String v = response.data.get("version").getAsString();
            ConfigStorage.putString(ConfigLoader.CONFIG_VERSION, v);

            //存储服务器上最新的配置
            JsonElement config = response.data.get("config");
            JsonObject configJson = null;
            if (config != null) configJson = config.getAsJsonObject();

            if (configJson != null) {
                Set<Map.Entry<String, JsonElement>> set = configJson.entrySet();
                for (Map.Entry<String, JsonElement> entry : set) {
                    if (entry.getValue() != null) {
                        // Entries that come before the switch in iteration order are already
                        // applied when reset runs, and the return skips all later ones.
                        if (ConfigStorage.KEY_configRequestSwitch.equals(entry.getKey())) {
                            JsonObject vJo = JsonUtil.jsonToBean(entry.getValue().toString(), JsonObject.class);
                            Boolean b = Boolean.valueOf(vJo.get("value").getAsString());
                            if (b) {
                                ConfigServer.reset();
                                return;
                            }
                        }

                        // The value is stored as its JSON text, e.g. {"value":"5"}, and
                        // ConfigServer.pretreatment later unwraps it to "5".
                        ConfigServer.putKV(entry.getKey(), entry.getValue().toString());
                    }
                }
            }
        }catch (Exception e){
            ConfigStorage.putString(ConfigLoader.APPLY_EXEPTION,e.toString());
        }
    }

    /**
     * Returns "0" until a successful poll has stored a version, and again after a reset or wipe
     * clears storage.
     */
    public static String getConfigVersion(){
        return ConfigStorage.getString(ConfigLoader.CONFIG_VERSION, "0");
    }
}
