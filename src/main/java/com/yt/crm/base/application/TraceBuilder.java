/*
 * Sets up the event tracking service at start-up with a strategy config that wires in two nested
 * helpers. YTStatisticsReporter takes the trace and statistics URLs from the current environment.
 * It posts JSON object or array batches and turns each request outcome into a true or false result
 * for the library's callback. CrmExposeParser tells the library where a page was entered from by
 * reading and consuming an expose_source extra, and it builds event data for web pages. Batch size
 * and report delay are chosen from the debug flag before TraceService.init is called.
 */
package com.yt.crm.base.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrerio.codeless.config.StrategyConfig;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.define.HttpFetchCallback;
import com.zalrerio.codeless.define.TrackSenderCallback;
import com.zalrerio.codeless.playback.model.EventData;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.report.AbstractStatReporter;
import com.yt.constant.SysConfig;
import com.yt.env.EnvHelper;
import com.yt.kit_rxhttp.http.req.HttpReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.statistics.RedpilDataTransfer;
import com.yt.statistics.RedpilStatisticsHandler;
import com.yt.statistics.config.IExposeParser;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TraceBuilder implements AppBuilderImpl {

    @Override
    public void build(Application context) {
        // An empty list is passed, so no page name is put on the ignore list.
        ArrayList<String> ignorePages = new ArrayList<String>();

        StrategyConfig config = new StrategyConfig();
        config.setExposeParse(new CrmExposeParser());
        config.setReporter(new YTStatisticsReporter());
        config.setIgnorePages(ignorePages);
        // 调试包立即上报
        int logCapacity = AppInfo.INSTANCE.getDEBUG() ? 1 : 50;
        int reportDelaySeconds = AppInfo.INSTANCE.getDEBUG() ? 1 : 120;

        // Logged at error level, so the chosen values show in logcat even where lower levels are
        // filtered.
        Log.e("CrmTrace", "埋点配置->容量:" + logCapacity + " 延迟:" + reportDelaySeconds);
        config.setLogCapacity(logCapacity);
        config.setReportDelaySeconds(reportDelaySeconds);
        // The third argument is passed as null, and logging follows SysConfig.LOGGING_ENABLED.
        TraceService.init(context, config, null, SysConfig.LOGGING_ENABLED);
    }

    private static class YTStatisticsReporter extends AbstractStatReporter {

        @Override
        public String getTraceUrl() {
            return EnvHelper.getInstance().getEnvUtil().getTraceUrl();
        }

        @Override
        public String getStatisticsUrl() {
            return EnvHelper.getInstance().getEnvUtil().getStatisticsUrl();
        }

        @Override
        public void sendHttpRequest(JsonObject content, String url, final TrackSenderCallback mCallback) {
            // A null body or empty URL fails at once with false and sends no request. The null
            // check on mCallback repeats in every branch, so a missing callback is never
            // dereferenced.
            if (content == null || TextUtils.isEmpty(url)) {
                if (mCallback != null) {
                    mCallback.handleResult(false);
                }
                return;
            }

            // allowResNull(true) is set, and onSuccess reports true without reading the response
            // data, so any successful reply counts as delivered.
            HttpReq.createReq()
                    .url(url)
                    .jsonReqBody(content)
                    .allowResNull(true)
                    .start(new ReqCallback<Object>() {
                        @Override
                        public void onSuccess(HttpRes<Object> data) {
                            if (mCallback != null) {
                                mCallback.handleResult(true);
                            }
                        }

                        @Override
                        public void onFailed(int errCode, String msg) {
                            if (mCallback != null) {
                                mCallback.handleResult(false);
                            }
                        }
                    });

        }

        @Override
        public void sendHttpRequest(JsonArray content, String url, final TrackSenderCallback mCallback) {
            // Same guard and result mapping as the JsonObject overload; only the body builder
            // differs, using jsonArrayReqBody.
            if (content == null || TextUtils.isEmpty(url)) {
                if (mCallback != null) {
                    mCallback.handleResult(false);
                }
                return;
            }

            HttpReq.createReq()
                    .url(url)
                    .jsonArrayReqBody(content)
                    .allowResNull(true)
                    .start(new ReqCallback<Object>() {

                        @Override
                        public void onSuccess(HttpRes<Object> data) {
                            if (mCallback != null) {
                                mCallback.handleResult(true);
                            }
                        }

                        @Override
                        public void onFailed(int errCode, String msg) {
                            if (mCallback != null) {
                                mCallback.handleResult(false);
                            }
                        }
                    });
        }

        @Override
        public void sendHttpFormRequest(TreeMap<String, String> content, String url, TrackSenderCallback mCallback) {

        }

        @Override
        public void fetchDataRequest(JsonObject requestBody, String taskId, HttpFetchCallback<List<EventData>> callback) {

        }

        @Override
        public String getBehaviorUiTestUrl() {
            return null;
        }

        @Override
        public void uploadVideo(List<Uri> uploadData, HttpFetchCallback<List<String>> uploadCallback) {

        }

        @Override
        public void fetchVideoUrl(String url, HttpFetchCallback<String> callback) {

        }

        @Override
        public void uploadScreenShot(List<String> filePathList, HttpFetchCallback<List<String>> callback) {

        }
    }

    /**
     * Supplies page-entry sources and web-page event data to the tracking library. Only the Intent
     * and Fragment overloads and parseWebPageEvent do real work; the rest return fixed values.
     */
    private static class CrmExposeParser implements IExposeParser {


        /**
         * 解析 Activity 页面流传递的 source
         */
        @Override
        public String parseActivitySource(Intent intent) {
            if (intent == null) {
                return "";
            }
            // The extra is removed once read, so a second parse of the same Intent returns an
            // empty string. The scheme record is reset only when a source was found.
            String exposeSource = intent.getStringExtra("expose_source");
            if (exposeSource != null) {
                intent.removeExtra("expose_source");
                RedpilStatisticsHandler.resetSchemeRecord();
                return exposeSource;
            }
            return "";
        }

        /**
         * 解析 Fragment 页面流传递的 source
         */
        @Override
        public String parseFragmentSource(Fragment fragment) {
            // A null fragment yields null, while a fragment with no activity, or an activity with
            // no intent, yields an empty string through parseActivitySource.
            if (fragment == null) {
                return null;
            }
            Activity activity = fragment.getActivity();
            Intent intent = activity != null ? activity.getIntent() : null;
            // Because this reads the host activity's Intent, it consumes the same expose_source
            // extra, so whichever of the activity or its fragments is parsed first receives the
            // value.
            return parseActivitySource(intent);
        }

        @Override
        public DataPairs parseWebPageEvent(Activity nativePage) {
            // H5
            DataPairs data = null;
            if (nativePage == null) {
                return data;
            }
            // Web-page data cached under the activity's hashCode takes priority. Otherwise a
            // DataPairs is built from the activity's canonical class name, the native page flag as
            // event id, and the Intent's "url" extra, which may be null.
            data = RedpilDataTransfer.getWebPageRedpill(nativePage.hashCode());
            if (data == null) {
                String currentUrl = nativePage.getIntent().getStringExtra("url");
                data = DataPairs.getInstance();
                data.eventName(nativePage.getClass().getCanonicalName())
                        .eventId(getNativePageFlag())
                        .utUrl(currentUrl);
            }
            return data;
        }

        @Deprecated
        @Override
        public String parseFragmentSource(Bundle data) {
            return "";
        }

        @Override
        public String parseSourceNoneClear(Intent intent) {
            return "";
        }

        @Deprecated
        @Override
        public String parseSourceNoneClear(Bundle data) {
            return "";
        }

        /**
         * This constant is the event id set on the DataPairs that parseWebPageEvent builds when no
         * cached data exists.
         */
        @Override
        public String getNativePageFlag() {
            return "901.1.113.0.0";
        }
    }
}
