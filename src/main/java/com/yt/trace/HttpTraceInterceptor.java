/*
 * Times each OkHttp call through the rest of the chain and, for POST requests to two fixed URL
 * prefixes, sends a trace event built from the request's form fields, the network type and the
 * response. Failed responses are reported right away with their status code and message.
 * Successful ones have their body buffered, gunzipped if needed, and parsed as JSON to pull out
 * code, message and monitorInfo. Parsing works on copies of the buffered bytes, so the response
 * handed back still carries its full body. Any error while tracing is printed and the response is
 * returned unchanged.
 */
package com.yt.trace;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.hop.HopTraceEvent;
import com.yt.mall.AppCoreRuntime;
import com.yt.ntp.ZalrerioNtp;
import com.yt.utils.GsonSingle;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * 描述：okhttp请求打点
 */

public class HttpTraceInterceptor implements Interceptor {

    private static final String HTTP_POST = "POST";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Filled in by getConnMgr on first use and reused by later calls on this interceptor instance.
     */
    private ConnectivityManager mConnMgr;

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long reqTime = System.currentTimeMillis();
        // A 0 in the event means the NTP client was not initialized, so no synced time was
        // available.
        long ntpTime = ZalrerioNtp.isInit() ? ZalrerioNtp.getCurrentTime(true) : 0;
        String api = request.url().toString();

        Response response = chain.proceed(request);
        // Measured around proceed only; the body bytes are read later, below, and are not part of
        // this time.
        long fullTime = System.currentTimeMillis() - reqTime;

        // Requests that are not POST, or whose URL matches neither prefix, still go through the
        // chain but produce no event.
        if (!HTTP_POST.equals(request.method())) {
            return response;
        }

        if (!api.startsWith("https://api.mall.example") && !api.startsWith("https://login.mall.example/sso/h5/1.0.0/ckRenewal")) {
            return response;
        }

        // Non-2xx responses are traced from the status line alone, and their body is left unread.
        if (!response.isSuccessful()) {
            try {
                String t = "0";
                // The first form field named t is copied; without a form body or such a field the
                // event carries "0".
                if (request.body() != null && (request.body() instanceof FormBody)) {
                    FormBody formBody = (FormBody) request.body();
                    for(int i=0; i<formBody.size(); i++) {
                        if ("t".equals(formBody.name(i))) {
                            t = formBody.value(i);
                            break;
                        }
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("tag", "failureResponse");
                data.addProperty("t", t);
                data.addProperty("network", getNetwork());
                data.addProperty("reqTime", reqTime);
                data.addProperty("resCode", response.code());
                data.addProperty("resErrorMsg", response.message());
                data.addProperty("fullTime", fullTime);
                data.addProperty("api", api);
                data.addProperty("ntpTime", ntpTime);

                HopTraceEvent traceEvent = new HopTraceEvent("1003", String.valueOf(reqTime), data);
                TraceService.hopTraceEvent(traceEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        final ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }

        // Responses that HTTP rules treat as bodiless, such as a 204, are not traced.
        if (!HttpHeaders.hasBody(response)) {
            return response;
        }

        // Skip bodies whose encoding can't be decoded here.
        final Headers headers = response.headers();
        if (bodyHasUnknownEncoding(headers)) {
            return response;
        }

        long totalSize = 0L;
        String refPage = "";
        String reqParam = "";
        String t = "0";
        int resCode = 0;
        String resErrorMsg = "";
        long processTime = -1;
        String monitorInfo = "";

        try {
            final BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            // Size of the bytes as received, taken before any gunzip; a 2,000-byte gzip body that
            // expands to 10,000 bytes is reported as 2000.
            totalSize = buffer.size();

            Buffer gzippedResponseBody = null;
            String contentEncoding = headers.get("Content-Encoding");
            if ("gzip".equalsIgnoreCase(contentEncoding)) {
                // The clone is inflated so the compressed bytes stay in the source's buffer for
                // the caller, and buffer is then pointed at the inflated copy.
                gzippedResponseBody = buffer.clone();
                try (GzipSource gzippedResponseSource = new GzipSource(gzippedResponseBody)) {
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseSource);
                }
            }

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // charset(UTF8) falls back to UTF-8 when Content-Type names no charset.
                charset = contentType.charset(UTF8);
            }

            if (charset == null) charset = UTF8;

            // readString consumes what it reads, and in the plain case buffer is the source's own
            // buffer, so reading from a clone keeps the body intact.
            Buffer cloneBuffer = buffer.clone();
            String bufferString = cloneBuffer.readString(charset);
            // Gson fills the HashMap with JSON numbers as Double; a body that does not parse as a
            // JSON object throws and ends tracing at the outer catch.
            HashMap<String, Object> responseMap = GsonSingle.gson().fromJson(bufferString, HashMap.class);

            if (request.body() instanceof FormBody) {
                int paramsNoNullCount = 0;
                FormBody formBody = (FormBody) request.body();
                for(int i=0; i<formBody.size(); i++) {
                    if ("refPage".equals(formBody.name(i))) {
                        refPage = formBody.value(i);
                        paramsNoNullCount++;
                    }

                    if ("data".equals(formBody.name(i))) {
                        reqParam = formBody.value(i);
                        paramsNoNullCount++;
                    }

                    if ("t".equals(formBody.name(i))) {
                        t = formBody.value(i);
                        paramsNoNullCount++;
                    }

                    // Every match counts, repeated names included, so two t fields and one data
                    // field end the scan before a later refPage is seen.
                    if (paramsNoNullCount == 3) break;
                }
            }

            Object resCodeObject = responseMap.get("code");
            Object resErrorMsgObject = responseMap.get("message");
            Object monitorInfoObject = responseMap.get("monitorInfo");

            // A code of 0 arrives as 0.0 and becomes 0; a missing code is reported as 200, and a
            // non-numeric code throws and skips the event.
            resCode = resCodeObject != null ? ((Double)resCodeObject).intValue() : 200;
            resErrorMsg = resErrorMsgObject != null ? resErrorMsgObject.toString() : "";

            if (monitorInfoObject != null) {
                monitorInfo = monitorInfoObject.toString();
                try {
                    HashMap<String, Object> monitorInfoMap = GsonSingle.gson().fromJson(monitorInfo, HashMap.class);
                    Object processTimeObject = monitorInfoMap.get("processTime");
                    // The server's processTime is used when monitorInfo parses and contains it;
                    // otherwise the client-side fullTime is used.
                    processTime = processTimeObject != null ? ((Double) processTimeObject).longValue() : fullTime;
                } catch (Exception e) {
                    e.printStackTrace();
                    processTime = fullTime;
                }
            } else {
                processTime = fullTime;
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            // Exceptions and Errors alike drop the event, and the response still goes back to the
            // caller.
            return response;
        }

        try {
            JsonObject data = new JsonObject();
            data.addProperty("tag", "api");
            data.addProperty("refPage", refPage);
            data.addProperty("t", t);
            data.addProperty("network", getNetwork());
            data.addProperty("reqTime", reqTime);
            data.addProperty("reqParam", reqParam);
            data.addProperty("resCode", resCode);
            data.addProperty("resErrorMsg", resErrorMsg);
            data.addProperty("responseSize", totalSize);
            data.addProperty("fullTime", fullTime);
            data.addProperty("api", api);
            data.addProperty("monitorInfo", monitorInfo);
            data.addProperty("processTime", processTime);
            data.addProperty("ntpTime", ntpTime);

            // Built with the same event id as the failure branch and the request start time as its
            // second argument.
            HopTraceEvent traceEvent = new HopTraceEvent("1003", String.valueOf(reqTime), data);
            TraceService.hopTraceEvent(traceEvent);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Returns true if the body in interest is transformed with unsupported encoding.
     */
    private static boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // No header or identity means plain bytes, and gzip is inflated later; any other encoding,
        // such as br, skips tracing.
        return contentEncoding != null &&
                !contentEncoding.equalsIgnoreCase("identity") &&
                !contentEncoding.equalsIgnoreCase("gzip");
    }

    private ConnectivityManager getConnMgr() {
        if (mConnMgr == null) {
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name, looked up once through
            // AppCoreRuntime.application.
            mConnMgr = (ConnectivityManager)AppCoreRuntime.application.getSystemService("connectivity");
        }
        return mConnMgr;
    }

    private String getNetwork() {
        String network = "";
        try {
            NetworkInfo activeNetInfo = getConnMgr().getActiveNetworkInfo();
            // Formats type name, subtype number and subtype name, for example MOBILE:13_LTE; with
            // no active network the null info throws and "" is reported.
            network = activeNetInfo.getTypeName() + ":"
                    + activeNetInfo.getSubtype() + "_"
                    + activeNetInfo.getSubtypeName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return network;
    }
}
