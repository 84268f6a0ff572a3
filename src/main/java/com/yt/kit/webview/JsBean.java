/*
 * Holds one bridge call from JavaScript: the function name, its raw JSON params and an optional
 * callback function name.
 */
package com.yt.kit.webview;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class JsBean {
    private String func;

    private String jsCallbackFunName;

    private JsonElement params;

    public String getFunc() {
        return func;
    }

    public String getParamsStr() {
        return params == null ? null : params.toString();
    }

    /**
     * A top-level callback name wins. Otherwise a non-null jsCallbackFunName member inside
     * object-valued params is used, and anything else yields null.
     */
    public String getJsCallbackFunName() {
        if (!TextUtils.isEmpty(jsCallbackFunName)) {
            return jsCallbackFunName;
        } else {
            if (params instanceof JsonObject) {
                JsonElement jsonElement = ((JsonObject) params).get("jsCallbackFunName");
                if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
                    return jsonElement.getAsString();
                }
            }
        }
        return null;

    }
}
