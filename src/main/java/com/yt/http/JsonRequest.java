package com.yt.http;

import com.yt.utils.JsonUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A RestfulRequest whose body is a request object sent as JSON. */
public class JsonRequest {

    public static class BUILD<Req, Resp> extends RestfulRequest.BUILD<Resp> {

        public BUILD() {
            setHttpMethod(HttpMethod.POST);
        }

        public BUILD<Req, Resp> setRequestBody(Req body) {
            setBody(RequestBody.create(JsonUtil.objectToJson(body), MediaType.parse("application/json; charset=utf-8")));
            return this;
        }
    }
}
