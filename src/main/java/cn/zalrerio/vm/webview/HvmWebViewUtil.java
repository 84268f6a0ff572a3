/*
 * Keeps the app's web pages in one shared static history stack, picks the web view kernel at
 * startup, and rewrites URLs and request headers for test environments. init stores the app name
 * and the config listener that appendRandValue, ignoreSslVerify and getUaLabel read later; before
 * init they fall back to defaults. The push, pageSingle, pop and group-clear methods all edit
 * globeHistory, and the Stack.search calls depend on WebViewHistory.equals matching host, path and
 * group. getWebViewRequestHeaders feeds loadUrl and hiOneUrl; in online or pre environments it
 * returns null, so both leave the load or URL unchanged.
 */
package cn.zalrerio.vm.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.zalrerio.bugly.support.HiCrashReport;
import cn.zalrerio.vm.webview.behavior.BehaviorPlayBackDetector;
import cn.zalrerio.vm.webview.pre.PreUtil;
import cn.zalrerio.vm.webview.sonic.SonicHelper;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.trace.apm.ApmEvent;
import com.tencent.sonic.sdk.SonicEngine;
import com.valtanix.h5_offline_engine.H5OfflineEngine;
import com.yt.env.EnvHelper;
import com.yt.kit.webview.KitWebViewUtil;
import com.yt.kit.webview.YtWebView;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.ArrayUtils;
import com.yt.util.Logs;
import com.yt.utils.AppUtil;
import com.yt.utils.CollectionUtil;
import com.yt.utils.DisplayUtil;
import com.yt.utils.OkHttpHelper;
import com.yt.utils.SPUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;

import okhttp3.Cookie;

/**
 * @description: 加载web页面工具类
 */
public class HvmWebViewUtil {
    /**
     * Header names used both as keys in the map from getWebViewRequestHeaders and as the two keys
     * that hiOneUrl requires before it rewrites a host.
     */
    private static final String X_HIONE_ENV = "X-HIONE-ENV";
    private static final String X_HIONE_PROJECT = "X-HIONE-PROJECT";

    /**
     * Stays null until init runs; readers then use fallbacks, such as vv "1" in appendRandValue
     * and SSL verification left on in ignoreSslVerify.
     */
    public static HvmWebConfigSettingListener mHvmWebConfigSettingListener;

    public interface HvmWebConfigSettingListener {
        /**
         * 是否开启httpDns策略
         */
        public String getEnableHttpDns();

        /**
         * H5版本号，拼接到url的vv参数
         */
        public String getH5v();

        /**
         * 是否开启cache
         */
        public String getEnableCache();

        /**
         * 是否开启ssl验证，"false"表示忽略ssl错误
         */
        public String getSslVerify();
    }

    /**
     * webView使用---Stack 维护webView跳转界面
     */
    public static Stack<WebViewHistory> globeHistory = new Stack<>();

    /**
     * Only read by getUaLabel; before init, string concatenation puts the text "null" into the
     * label.
     */
    public static String mAppName;

    /**
     * 初始化
     */
    public static void init(String appName, HvmWebConfigSettingListener webConfigSettingListener) {
        mAppName = appName;
        mHvmWebConfigSettingListener = webConfigSettingListener;

        //预加载H5,YTMS请求
        initWebPre(AppCoreRuntime.context);

        // The flag is persisted, so once checkErrorStack or the catch below sets it, every later
        // init goes straight to X5.
        boolean isForceX5WebView = SPUtil.getBoolenFromKey("forceX5WebView", false);
        if (isForceX5WebView) {
            KitWebViewUtil.X5Init(AppCoreRuntime.context);
        } else {
            // Building and at once destroying a system WebView works as a probe: if the system
            // WebView cannot be created, the flag is saved and X5 is initialised.
            try {
                WebView webView = new WebView(AppCoreRuntime.context);
                webView.destroy();
                KitWebViewUtil.forceSysWebView();
            } catch (Exception e) {
                SPUtil.putBoolenToKey("forceX5WebView", true);
                KitWebViewUtil.X5Init(AppCoreRuntime.context);
            }
        }

        BehaviorPlayBackDetector.INSTANCE.preLoadResource();
    }

    /**
     * 错误捕捉
     *
     * @param errorText
     */
    public static String checkErrorStack(String errorText) {
        // A crash text naming the system WebView package or class only sets the flag for the next
        // init; the X5 crash extra message is returned in every case.
        if (!TextUtils.isEmpty(errorText) && (errorText.contains("WebViewGoogle.apk") || errorText.contains("android.webkit.WebView"))) {
            //出现这个crash使用X5 WebView
            SPUtil.putBoolenToKey("forceX5WebView", true);
        }
        return com.tencent.smtt.sdk.WebView.getCrashExtraMessage(AppCoreRuntime.context);
    }

    /**
     * 加载webView 联系activity 存入栈
     * activity 唯一，所以一个activity存入栈中之前 需要清除栈中所有是该activity的数据
     * 用webUrl 与activity 绑定到一起 方便搜索与销毁
     *
     * @param webUrl   webUrl
     * @param activity activity
     */
    public static void pushWebHistoryStack(String webUrl, boolean isWebView, Activity activity) {
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        // The constructor takes its groupId from the current top, so the entry must be built
        // before any popping changes the top.
        WebViewHistory webViewHistory = new WebViewHistory(webUrl, isWebView, new WeakReference<>(activity));

        //1.是否多次打开同一个页面
        int search = globeHistory.search(webViewHistory);

        //2.多次打开同一个页面 清除中间过度页面
        if (search != -1) {
            // Stack.search gives a 1-based distance from the top using WebViewHistory.equals, and
            // the loop pops that many entries, the matched one included. Only an entry opened from
            // a web view can match, because any other push gets a fresh UUID group. Example:
            // bottom-to-top [A, B, C] in one group, pushing A again returns 3, so C, B and A are
            // popped and finished, then the new A is pushed.
            for (int i = 0; i < search; i++) {
                if (!globeHistory.empty()) {
                    WebViewHistory history = globeHistory.pop();
                    Activity preActivity = history.activityRef.get();
                    // The weak reference may already be cleared, and an activity that is already
                    // destroyed is not finished again.
                    if (preActivity != null && !preActivity.isDestroyed()) {
                        preActivity.finish();
                    }
                }
            }
        }

        //3.将当前打开页面存入栈
        if (!TextUtils.isEmpty(webUrl)) {
            globeHistory.push(webViewHistory);
            Logs.e("webViewHistory push:" + webUrl);
        }
    }

    /**
     * 判断当前要打开的webUrl能否再次打开 pageSingle=true字段才进行栈的清理
     *
     * @param webUrl 要打开的webUrl
     * @return 判断结果 true无需再次打开新页面 false需要打开新页面
     */
    public static boolean pageSingle(String webUrl) {
        //1.判断能否需要清空栈的标识
        if (!TextUtils.isEmpty(webUrl) && Boolean.parseBoolean(Uri.parse(webUrl).getQueryParameter("pageSingle"))) {
            //2.匹配出含有相同Url的最后一个页面
            WebViewHistory sameUrlLastWebHistory = getSameUrlLastWebHistory(webUrl);
            //3.找到
            if (sameUrlLastWebHistory != null) {
                //3.1找到这个页面在栈里的位置
                int search = globeHistory.search(sameUrlLastWebHistory);
                //3.2清理位置+1之上已经打开的页面
                if (search != -1) {
                    // The matched entry is the topmost one with the same host and path, so search
                    // finds that entry itself, and popping search-1 entries leaves it on top.
                    // Example: [A, B, C] with the URL of A gives search 3, so C and B are popped
                    // and finished. The method returns true even when nothing is above it.
                    for (int i = 0; i < search - 1; i++) {
                        if (!globeHistory.empty()) {
                            WebViewHistory webHistory = globeHistory.pop();
                            Activity preActivity = webHistory.activityRef.get();
                            if (preActivity != null && !preActivity.isDestroyed()) {
                                preActivity.finish();
                            }
                        }
                    }
                }
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    public static Integer pageSingleFlag(String webUrl) {
        // Calling this has the side effects of pageSingle, which pops and finishes pages. A null
        // result means the caller adds no extra intent flags.
        if (pageSingle(webUrl)) {
            return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        }
        return null;
    }

    /**
     * 根据url查找与之相同且位于队列中的webViewHistory
     *
     * @param webUrl
     * @return
     */
    private static WebViewHistory getSameUrlLastWebHistory(String webUrl) {
        if (TextUtils.isEmpty(webUrl)) {
            return null;
        }
        // Stack iterates from bottom to top, so the last host+path match toward the top wins.
        // Query, fragment and group are ignored here.
        WebViewHistory lastHistory = null;
        for (WebViewHistory webViewHistory : globeHistory) {
            if (webViewHistory == null) {
                continue;
            }
            String url = webViewHistory.url;

            Uri myUrl = Uri.parse(webUrl);
            Uri linkUrl = Uri.parse(url);
            try {
                boolean isTarget = false;
                if (myUrl.getHost() != null && myUrl.getHost().equals(linkUrl.getHost()) &&
                        myUrl.getPath() != null && myUrl.getPath().equals(linkUrl.getPath())) {
                    isTarget = true;
                }

                if (isTarget) {
                    lastHistory = webViewHistory;
                }
            } catch (Exception ignored) {
            }
        }
        return lastHistory;
    }

    /**
     * * 点击物理/虚拟返回键--->webView返回键
     * 栈中退出页面 同时移除记录
     *
     * @param webUrl
     * @param activity
     */
    public static void popWebHistoryStack(String webUrl, Activity activity) {
        if (!TextUtils.isEmpty(webUrl) && !globeHistory.empty()) {
            // Only the top entry is checked. It is popped only when it belongs to this exact
            // activity instance, so if the entry was already removed by push cleanup, the stack is
            // left alone. webUrl is only tested for emptiness.
            WebViewHistory webViewHistory = globeHistory.peek();
            Activity preActivity = webViewHistory.activityRef.get();
            //1.判断是否是当前要结束的页面
            if (preActivity != null && preActivity == activity) {
                //2.移除观察队列
                if (!globeHistory.empty()) {
                    globeHistory.pop();
                }
            }
        }
    }

    /**
     * 同group同时pop
     */
    public static void clearWebHistoryGroup() {
        try {
            // peek on an empty stack throws EmptyStackException, which the catch logs. Example:
            // [X(g1), Y(g2), Z(g2)] pops and finishes Z and Y, then stops at X.
            WebViewHistory webViewHistory = globeHistory.peek();
            String groupId = webViewHistory.groupId;

            while (!globeHistory.isEmpty()) {
                webViewHistory = globeHistory.peek();
                if (webViewHistory.groupId.equals(groupId)) {
                    globeHistory.pop();
                    Activity activity = webViewHistory.activityRef.get();
                    if (activity != null && !activity.isDestroyed()) {
                        activity.finish();
                    }
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            Logs.e("clearWebHistoryGroup error:" + e.toString());
        }
    }

    /**
     * One opened page. Equality uses host, path and group, so a page reopened within the same flow
     * counts as the same entry for Stack.search.
     */
    public static class WebViewHistory {
        public String url;//打开的url
        public boolean fromWebView;//是否由webView内跳转打开，是则沿用栈顶的组别
        public String groupId;//组别id 一次业务场景属于一组，在结束时同时结束
        public WeakReference<Activity> activityRef;//弱引用来防止Activity过多占用内存

        WebViewHistory(String url, boolean fromWebView, WeakReference<Activity> activityRef) {
            this.url = url;
            this.activityRef = activityRef;
            this.fromWebView = fromWebView;


            // A page opened from inside a web view joins the group of the current top. Any other
            // page, or the first entry on an empty stack, starts a new random group.
            if (fromWebView) {
                if (!globeHistory.empty()) {
                    this.groupId = globeHistory.peek().groupId;
                } else {
                    groupId = UUID.randomUUID().toString();
                }
            } else {
                groupId = UUID.randomUUID().toString();
            }
        }

        @Override
        public boolean equals(Object o) {
            // If the URLs differ, the groups differ, or parsing throws, the result falls back to
            // Object identity.
            if (o instanceof WebViewHistory) {
                WebViewHistory webViewHistory = (WebViewHistory) o;
                String otherUrl = webViewHistory.url;
                String otherGroupId = webViewHistory.groupId;

                //1.判断父路径相同 方法路径相同 说明是同一个页面
                boolean isSameUrl = false;
                boolean isSameGroup = false;
                try {
                    Uri otherUri = Uri.parse(otherUrl);
                    Uri thisUri = Uri.parse(url);
                    isSameUrl = otherUri.getHost() != null && otherUri.getPath() != null &&
                            otherUri.getHost().equals(thisUri.getHost()) &&
                            otherUri.getPath().equals(thisUri.getPath());
                    isSameGroup = groupId.equals(otherGroupId);
                } catch (Exception ignored) {
                }

                if (isSameUrl && isSameGroup) {
                    return true;
                }
            }
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            //1.若url为空 使用基类
            if (TextUtils.isEmpty(url)) {
                return super.hashCode();
            }
            //2.若url不为空 采用host+path+组别
            Uri uri = Uri.parse(url);
            String string = uri.getHost() + uri.getPath();
            return (string + groupId).hashCode();
        }
    }

    /**
     * 仅仅用于预加载H5,YTMS请求 添加log等
     */
    private static void initWebPre(Context context) {
        // Called once from init with the application context, before the web view kernel is
        // chosen.
        PreUtil.INSTANCE.initPreH5Version(context);
        PreUtil.INSTANCE.initPreLoadYtms(context);
    }

    /**
     * 根据webURl启动预加载
     *
     * @param webUrl
     */
    public static void webPre(String webUrl) {
        // Takes the URL of a page about to open and starts the Sonic preload and then the ajax
        // preload for it.
        PreUtil.INSTANCE.preloadSonic(webUrl);
        PreUtil.INSTANCE.preAjax(webUrl);
    }

    public static void updateYtmsPagePreload(boolean isCache, String page, String api, JsonObject originMaps, String method) {
        PreUtil.INSTANCE.updateYtmsPagePreload(isCache, page, api, originMaps, method);
    }

    /**
     * 拼接vv&随机数
     */
    public static String appendRandValue(String originUrl) {
        if (!TextUtils.isEmpty(originUrl)) {
            Uri originUri = Uri.parse(originUrl);

            // vv is the H5 version parameter. An existing value is replaced textually with the
            // listener's version, and the URI is re-parsed so the check below sees the new value.
            String vv = originUri.getQueryParameter("vv");
            String newVV = mHvmWebConfigSettingListener == null ? "1" : mHvmWebConfigSettingListener.getH5v();
            if (TextUtils.isEmpty(newVV)) newVV = "1";

            if (!TextUtils.isEmpty(vv)) {
                originUrl = originUrl.replace("vv=" + vv, "vv=" + newVV);
                originUri = Uri.parse(originUrl);
                vv = originUri.getQueryParameter("vv");
            }

            String host = originUri.getHost();

            // A vv is appended only when the URL had none and its host contains
            // HvmWebViewConstants.DOMAIN. Example: with no listener, a URL on that host with the
            // path /p becomes /p?vv=1, or the query gets &vv=1 when one already exists.
            if (host != null && TextUtils.isEmpty(vv) && host.contains(HvmWebViewConstants.DOMAIN)) {
                originUrl += TextUtils.isEmpty(originUri.getQuery()) ? "?vv=" + newVV : "&vv=" + newVV;
            }
        }
        return originUrl;
    }

    /**
     * 根据webView设置Cookie
     *
     * @param originUrl host
     * @param webView   要设置Cookie的webView
     */
    public static void setCookies(String originUrl, YtWebView webView) {
        try {
            // The cookies come from the shared OkHttp client, so the web view gets the same
            // session. When the list is empty nothing is set, and any throwable is reported rather
            // than rethrown.
            List<Cookie> cookies = OkHttpHelper.getInstance().getAllCookies();
            if (!CollectionUtil.isEmpty(cookies)) {
                webView.setCookies(originUrl, HvmWebViewConstants.DOMAIN, cookies);
            }
        } catch (Throwable ex) {
            HiCrashReport.postCatchedException(ex);
        }
    }

    /**
     * 是否忽略ssl错误
     */
    public static boolean ignoreSslVerify() {
        String sslVerifyStr = "true";
        if (mHvmWebConfigSettingListener != null) {
            sslVerifyStr = mHvmWebConfigSettingListener.getSslVerify();
        }
        if (TextUtils.isEmpty(sslVerifyStr)) {
            sslVerifyStr = "true";
        }
        // Only the exact string "false" turns verification off; a null listener, or an empty or
        // any other value, keeps it on.
        return "false".equals(sslVerifyStr);
    }

    /**
     * 加载url，非线上/预发环境下附带HiOne请求头
     *
     * @param tencentWebView 腾讯内核的view
     * @param url            链接地址
     */
    public static void loadUrl(com.tencent.smtt.sdk.WebView tencentWebView, String url) {
        if (tencentWebView == null || TextUtils.isEmpty(url)) return;

        // A null header map means an online or pre environment, so the plain load without HiOne
        // headers is used.
        Map<String, String> header = getWebViewRequestHeaders(url);

        if (header != null) {
            tencentWebView.loadUrl(url, header);
            return;
        }
        tencentWebView.loadUrl(url);
    }

    /**
     * 非线上/预发环境下，替换为对应HiOne环境的域名
     *
     * @param webUrl
     * @return
     */
    public static String hiOneUrl(String webUrl) {
        // The headers are derived from the URL itself, so in test environments the project comes
        // from its path.
        Map<String, String> header = getWebViewRequestHeaders(webUrl);
        if (header != null) {
            return hiOneUrl(webUrl, header);
        }
        return webUrl;
    }

    /**
     * 非线上/预发环境下，根据请求头替换为对应HiOne环境的域名
     *
     * @param webUrl
     * @param headers
     * @return
     */
    public static String hiOneUrl(String webUrl, Map<String, String> headers) {
        if (EnvHelper.getInstance().isOnline() || EnvHelper.getInstance().isPre()) {
            return webUrl;
        }

        if (headers == null || headers.isEmpty()) return webUrl;

        // Both headers must be present. getWebViewRequestHeaders leaves out the project for some
        // paths, and such URLs come back unchanged.
        if (!headers.containsKey(X_HIONE_ENV) || !headers.containsKey(X_HIONE_PROJECT)) return webUrl;

        String processedUrl = webUrl;

        Uri uri = Uri.parse(webUrl);
        String envUpper = headers.get(X_HIONE_ENV);
        // 端侧域名替换
        try {
            // This keeps scheme, path, query and fragment and replaces the authority, so any port
            // or user info is dropped. For example, X-HIONE-ENV "dev1" gives "dev1-h5.zalrerio.cn".
            processedUrl = new Uri.Builder()
                    .scheme(uri.getScheme())
                    .encodedAuthority(String.format("%s-%s.zalrerio.cn", envUpper, "h5"))
                    .encodedPath(uri.getEncodedPath())
                    .encodedQuery(uri.getEncodedQuery())
                    .encodedFragment(uri.getEncodedFragment()).toString();
        } catch (Exception e) {
        }
        // If building the new URI throws, processedUrl still holds the original webUrl.
        return processedUrl;
    }

    /**
     * @param webUrl 通过webUrl设置Header
     */
    public static Map<String, String> getWebViewRequestHeaders(String webUrl) {
        if (EnvHelper.getInstance().isOnline() || EnvHelper.getInstance().isPre()) {
            return null;
        }

        HashMap<String, String> headers = new HashMap<>(16);
        // 端侧请求头
        String envUpper = EnvHelper.getInstance().getEnvUtil().getHiOneToken();
        // The HiOne token is sent lowercased as the environment header.
        headers.put(X_HIONE_ENV, envUpper.toLowerCase(Locale.ROOT));

        // 获取到项目
        Uri uri = Uri.parse(webUrl);
        List<String> pathSegments = uri.getPathSegments();
        // The project is the first path segment, or the second when the path starts with "hiApp"
        // and has more than two segments. Example: /mall/index gives "mall", /hiApp/shop/index
        // gives "shop", and /hiApp/shop or an empty path gives no project header.
        if (ArrayUtils.isEmpty(pathSegments) || "hiApp".equals(pathSegments.get(0))) {
            if (pathSegments.size() > 2) {
                String project = pathSegments.get(1);
                headers.put(X_HIONE_PROJECT, project.toLowerCase(Locale.ROOT));
            }
        } else {
            String project = pathSegments.get(0);
            headers.put(X_HIONE_PROJECT, project.toLowerCase(Locale.ROOT));
        }
        return headers;
    }

    public static String createPreSortKey(String api, String type, JsonObject params) {
        return PreUtil.INSTANCE.createPreSortKey(api, type, params);
    }

    public static void clearYtmsPre() {
        PreUtil.INSTANCE.clearYtmsPre();
    }

    /**
     * 清除预加载时的一些缓存数据
     */
    public static void clear() {
        try {
            clearYtmsPre();
            // 它可以执行在网络线程和ui线程
            Handler uiHandler = new Handler(Looper.getMainLooper());
            // The X5 view is created in a posted task on the main thread, so this runs after clear
            // returns and after H5OfflineEngine.clear. An exception thrown inside the task is not
            // caught by the try below.
            uiHandler.post(() -> {
                com.tencent.smtt.sdk.WebView webView = new com.tencent.smtt.sdk.WebView(AppCoreRuntime.application);
                webView.clearFormData();
                webView.clearCache(true);
                // The temporary view's user agent string is passed to SonicHelper before
                // SonicEngine.getInstance() is called to clean the Sonic cache.
                SonicHelper.ifCreateInstance(webView.getSettings().getUserAgentString());
                SonicEngine.getInstance().cleanCache();
                webView.destroy();
            });

            H5OfflineEngine.clear(AppCoreRuntime.context);
        } catch (Exception ex) {
        }
    }

    public static void jsStatistics(String stage, String webUrl, long time, String requestName, String requestParams,
                                    Throwable ex) {
        // Builds an APM event with id 1004 and the current time in milliseconds. An empty stage is
        // sent as "0", and the error message is added only when a throwable is given.
        JsonObject params = new JsonObject();
        params.addProperty("tag", "jsStatistics");
        params.addProperty("type", TextUtils.isEmpty(stage) ? "0" : stage);
        params.addProperty("url", webUrl);
        params.addProperty("time", time);
        params.addProperty("api", requestName);
        params.addProperty("detail", requestParams);

        if (null != ex) {
            String message = ex.toString();
            params.addProperty("requestErrorMessage", message);
        }
        // 上报埋点
        ApmEvent apmEvent = new ApmEvent(String.valueOf(1004), String.valueOf(System.currentTimeMillis()), params);
        TraceService.apmEvent(apmEvent);
    }


    public static String getUaLabel() {
        // The label uses the display width and height converted with px2dip. Example: app "mall",
        // version "5.2.0" and a 360 by 780 result give "hpc_a_mall_5.2.0_360x780".
        return "hpc_a_" + mAppName + "_" + AppUtil.getVersionName() + "_" + DisplayUtil.px2dip(DisplayUtil.getDisplayWidth()) + "x" + DisplayUtil.px2dip(DisplayUtil.getDisplayHeight());
    }

}
