/*
 * Contract that pairs parsing a JSON response into type D with success and failure callbacks for
 * that result.
 */
package com.lansatec.lenzenginelibrary.bean.parser;

import com.lansatec.lenzenginelibrary.exception.LenzException;

import org.json.JSONObject;

public interface ResponseJsonParser<D> {

    D parseObject(JSONObject json) throws Exception;

    void onSuccess(D data);

    void onFailure(LenzException exception);

}
