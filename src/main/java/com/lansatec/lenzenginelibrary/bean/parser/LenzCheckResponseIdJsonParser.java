/*
 * Reads "exist" as a string and leaves the callbacks to subclasses; null JSON or a missing key
 * gives an empty string.
 */
package com.lansatec.lenzenginelibrary.bean.parser;

import org.json.JSONObject;

public abstract class LenzCheckResponseIdJsonParser implements ResponseJsonParser<String> {

    @Override
    public String parseObject(JSONObject json) throws Exception {
        if (json != null) {
            return json.optString("exist");
        }
        return "";
    }

}
