/*
 * A BUILD fills one RestfulRequest with url, method, headers, form data and callback. build then
 * finishes the url or body, and propose starts the call through asyncOkhttpRequest. Responses are
 * filtered in order. Cancelled calls are dropped, and headers go to the callback. Non-200 codes go
 * to handleHttpError with this request's code handlers. Only a 200 body is parsed and passed to
 * successWrapper, and a parse failure is logged and reported as a failure.
 */
package com.yt.http;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.yt.util.Logs;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A plain HTTP request to a full url: form data goes into the query for GET/HEAD and into a form body otherwise.
 * A 200 response body is parsed into the callback's type (a String callback gets the body text as it is).
 */
public class RestfulRequest<T> extends BaseRequest<T> {
    /**
     * May be null; propose then skips onHeaders and passes the raw body text as the data.
     */
    private RestfulCallback<T> callback;
    /**
     * Handlers by HTTP status for this request only, passed to handleHttpError.
     */
    private final SparseArray<IHttpCodeHandler> localHttpCodeHandler = new SparseArray<>();

    /** Starts the request asynchronously. */
    public RestfulRequest<T> propose() {
        asyncOkhttpRequest(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures after cancellation are dropped, so a cancelled request runs no
                // callback.
                if (!isCanceled()) failureWrapper(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (isCanceled()) {
                    // Closing the unread response frees its connection.
                    response.close();
                    return;
                }
                // Headers reach the callback before the status check, so error responses deliver
                // them too.
                if (callback != null) callback.onHeaders(response.headers().toMultimap());
                // Only exactly 200 counts as success; a 201 or 204 goes to handleHttpError.
                if (response.code() != 200) {
                    handleHttpError(response, callback, localHttpCodeHandler);
                    return;
                }
                String body = response.body() == null ? "" : response.body().string();
                try {
                    // The cast is unchecked. With no callback, or a String response type, the text
                    // is passed as it is; other types go through parseResponse.
                    T data = callback == null || callback.responseType == String.class
                            ? (T) body : parseResponse(body, callback.responseType);
                    successWrapper(callback, data, false);
                } catch (Exception e) {
                    Logs.e("RestfulRequest", "parse error", e);
                    failureWrapper(callback, new Throwable("数据解析异常"));
                }
            }
        });
        return this;
    }

    /** The request's callback: besides the result, it can read the response headers first. */
    public static abstract class RestfulCallback<T> extends ResponseCallback<T> {
        public void onHeaders(Map<String, List<String>> headers) {
        }
    }

    /**
     * Every setter writes into the same request, and build returns that instance; a second build
     * adds the query parameters to the url again.
     */
    public static class BUILD<T> {
        private final RestfulRequest<T> request = new RestfulRequest<>();
        private final Headers.Builder headers = new Headers.Builder();
        /**
         * Insertion order is kept, so fields go out in the order added; a repeated key keeps its
         * first place with the last value.
         */
        private final Map<String, Object> formData = new LinkedHashMap<>();

        public BUILD() {
            request.method = HttpMethod.GET;
            request.handler = new Handler(Looper.getMainLooper());
        }

        public BUILD<T> setUrl(String url) {
            request.url = url;
            return this;
        }

        public BUILD<T> setHttpMethod(String method) {
            // Upper-casing lets "post" or "get" match the constants that build compares against.
            request.method = method.toUpperCase();
            return this;
        }

        public BUILD<T> onMainthread(boolean onMainThread) {
            request.onMainThread = onMainThread;
            return this;
        }

        public BUILD<T> setMediaType(String mediaType) {
            request.mediaType = MediaType.parse(mediaType);
            return this;
        }

        public BUILD<T> addHeader(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public BUILD<T> addFormData(Map<String, ?> data) {
            formData.putAll(data);
            return this;
        }

        public BUILD<T> addFormData(String key, Object value) {
            formData.put(key, value);
            return this;
        }

        public BUILD<T> addLocalHttpCodeHandler(int code, IHttpCodeHandler handler) {
            request.localHttpCodeHandler.put(code, handler);
            return this;
        }

        public BUILD<T> setCallback(RestfulCallback<T> callback) {
            request.callback = callback;
            return this;
        }

        public RestfulRequest<T> build() {
            request.headers = headers.build();
            // GET and HEAD carry form data in the query string. Other methods get a form body
            // unless setBody already set one, in which case the form data is not sent.
            boolean bodyless = HttpMethod.GET.equals(request.method) || HttpMethod.HEAD.equals(request.method);
            if (bodyless) {
                if (!formData.isEmpty()) {
                    // HttpUrl.get throws IllegalArgumentException for a url that is not http or
                    // https, so a bad url fails here only when there is form data.
                    HttpUrl.Builder url = HttpUrl.get(request.url).newBuilder();
                    for (Map.Entry<String, ?> e : formData.entrySet()) {
                        // Null values are skipped and others use toString, so {page: 2, q: null}
                        // adds only page=2.
                        if (e.getValue() != null) url.addQueryParameter(e.getKey(), e.getValue().toString());
                    }
                    request.url = url.build().toString();
                }
            } else if (request.okhttpBody == null) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, ?> e : formData.entrySet()) {
                    if (e.getValue() != null) form.add(e.getKey(), e.getValue().toString());
                }
                // An empty form body is still set, so a POST with no fields still has a body.
                request.okhttpBody = form.build();
            }
            return request;
        }

        /**
         * Package-private; JsonRequest's builder uses it to set a JSON body, which build then
         * keeps.
         */
        void setBody(RequestBody body) {
            request.okhttpBody = body;
        }
    }
}
