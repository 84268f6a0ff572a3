/*
 * Sends one Crashlytics report to a URL as a JSON POST, using a single OkHttp client shared by
 * every instance, and can run either blocking or asynchronously. The constructor stores the URL
 * and the report, and the header calls add request headers. build turns the report into a list of
 * ZalrerioCrashlyticsReport entries, records each entry's reportId and serializes the list with
 * Gson as the request body. If that conversion throws, the body becomes an empty JSON array.
 * asyncExec completes the caller's TaskCompletionSource with the report on a 2xx response and with
 * an exception otherwise, and logs one HiLog line per recorded reportId.
 */
package com.google.firebase.crashlytics.hipac.network;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.hipac.HiLog;
import com.google.firebase.crashlytics.hipac.model.ZalrerioCrashlyticsReport;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpJsonRequest {

    /**
     * Ten seconds, used as the call timeout, which bounds the whole call from start to finish.
     */
    private static final int DEFAULT_TIMEOUT_MS = 10 * 1000;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient().newBuilder()
            .callTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build();

    private final String url;
    private final CrashlyticsReportWithSessionId reportWithSessionId;
    private final Map<String, String> headers;
    /**
     * build fills this list and the async callbacks read it to log each entry's outcome; nothing
     * clears it, so each call to build appends that call's ids again.
     */
    private List<String> reportIds = new ArrayList<>();

    /**
     * Fixed at POST; both method() and build read this value.
     */
    private final HttpMethod method = HttpMethod.POST;

    public HttpJsonRequest(String url, CrashlyticsReportWithSessionId reportWithSessionId) {
        this.url = url;
        this.reportWithSessionId = reportWithSessionId;
        headers = new HashMap<>();
    }

    /**
     * Returns this so calls can be chained; because headers is a map, repeating a name keeps only
     * the last value.
     */
    public HttpJsonRequest header(String headerName, String headerValue) {
        headers.put(headerName, headerValue);
        return this;
    }

    public HttpJsonRequest header(Map.Entry<String, String> header) {
        return header(header.getKey(), header.getValue());
    }

    public String method() {
        return method.name();
    }

    private Request build() {
        Request.Builder requestBuilder = new Request.Builder()
                .cacheControl(new CacheControl.Builder().noCache().build())
                .url(url);

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            requestBuilder = requestBuilder.header(entry.getKey(), entry.getValue());
        }
        String json;
        try {
            // One report may become several entries, and each entry's reportId is recorded before
            // serializing.
            List<ZalrerioCrashlyticsReport> zalrerioReports = ZalrerioCrashlyticsReport.create(reportWithSessionId.getReport(), reportWithSessionId.getSessionId());
            for (ZalrerioCrashlyticsReport zalrerioReport : zalrerioReports) {
                reportIds.add(zalrerioReport.reportId);
            }
            Gson gson = new Gson();
            json = gson.toJson(zalrerioReports);
        } catch (Exception e) {
            e.printStackTrace();
            HiLog.logToServer("Json 转换异常：" + reportWithSessionId.getSessionId() + " Exception：" + e.getMessage());
            // The request is still sent with "[]" as its body, and reportIds keeps any ids added
            // before the exception.
            json = "[]";
        }

        RequestBody body = RequestBody.create(JSON, json);

        return requestBuilder
                .method(method.name(), body)
                .build();
    }

    public Response execute() throws IOException {
        Request request = build();
        // Blocks the calling thread; the caller receives the Response and must close it.
        return CLIENT.newCall(request).execute();
    }

    /**
     * Returns at once, and the result arrives later in one of the two callbacks below.
     */
    public void asyncExec(TaskCompletionSource<CrashlyticsReportWithSessionId> taskCompletionSource) {
        Request request = build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.getLogger().d(reportWithSessionId.getSessionId() + "---上报失败");
                String message = "error";
                if (e == null) {
                    // trySetException returns false instead of throwing when the source is already
                    // complete, so a second completion is ignored.
                    taskCompletionSource.trySetException(new Exception(message));
                } else {
                    taskCompletionSource.trySetException(e);
                    message = e.getMessage();
                }
                for (String reportId : reportIds) {
                    HiLog.logToServer("crashupload", reportWithSessionId.getSessionId() + " reportId: " + reportId + " 上报失败: " + message);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // isSuccessful covers codes 200 to 299; a 500, for example, fails the task with a
                // message ending in 500, and a null response keeps the code at 0.
                if (response == null || !response.isSuccessful()) {
                    Logger.getLogger().d(reportWithSessionId.getSessionId() + "---上报失败");
                    int code = 0;
                    if (response != null) {
                        code = response.code();
                    }
                    taskCompletionSource.trySetException(new Exception("上传失败：" + code));
                    for (String reportId : reportIds) {
                        HiLog.logToServer("crashupload", reportWithSessionId.getSessionId() + " reportId: " + reportId + " 上报失败: " + code);
                    }
                } else {
                    Logger.getLogger().d(reportWithSessionId.getSessionId() + "---上报成功");
                    taskCompletionSource.trySetResult(reportWithSessionId);
                    // Taken once, so every log line for this response carries the same timestamp.
                    long time = System.currentTimeMillis();
                    for (String reportId : reportIds) {
                        HiLog.logToServer("crashupload", reportWithSessionId.getSessionId() + " 时间：" + time + " code:" + response.code() + " reportId: " + reportId + " 上报完成");
                    }
                }
                // Closing releases the connection, since the response body is never read here.
                if (response != null) {
                    response.close();
                }
            }
        });
    }

    public enum HttpMethod {
        GET,
        POST,
        PUT,
        DELETE
    }
}
