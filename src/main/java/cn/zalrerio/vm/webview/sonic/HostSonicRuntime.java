/*
 * Adapts the Sonic engine's runtime callbacks to the host app. Logging goes to the app's Logs
 * helper, toasts are only logged, and background tasks go to BackgroundExecutor. Network state
 * comes from NetworkUtil using the app-wide context. A URL counts as a Sonic URL when it starts
 * with the current environment's H5 base URL. Cookies are not handled: getCookie returns null and
 * setCookie returns false. Direct-address lookup resolves the page's host through OkHttpHelper
 * unless the web config listener turns HTTP DNS off.
 */
package cn.zalrerio.vm.webview.sonic;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.zalrerio.vm.webview.HvmWebViewUtil;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;
import com.yt.env.EnvHelper;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.BackgroundExecutor;
import com.yt.util.Logs;
import com.yt.util.NetworkUtil;
import com.yt.utils.OkHttpHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public class HostSonicRuntime extends SonicRuntime {

    /**
     * WebView user agent captured at construction and returned unchanged by getUserAgent.
     */
    private final String userAgent;

    public HostSonicRuntime(Context context, String userAgent) {
        super(context);
        this.userAgent = userAgent;
    }

    @Override
    public void log(String tag, int level, String message) {
        // Only Log.ERROR maps to an error log; every other level, including warnings, is written
        // as debug.
        if (Log.ERROR == level) {
            Logs.e(tag, message);
        } else {
            Logs.d(tag, message);
        }
    }

    @Override
    public String getCookie(String url) {
        Logs.e("SonicWebView", "getCookie");

        // 开放性接口，暂时不需要实现，如果要使用，需要返回该url对应的cookie
        return null;
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {

        Logs.e("SonicWebView", "setCookie");

        return false;
    }

    @Override
    public String getUserAgent() {
        Logs.e("SonicWebView", "getUserAgent");

        //直接返回已保存的 WebView UA
        return this.userAgent;
    }

    @Override
    public boolean isSonicUrl(String url) {
        Logs.e("SonicWebView", "isSonicUrl");

        // Plain prefix check against the current environment's H5 base; a null url throws a
        // NullPointerException.
        return url.startsWith(EnvHelper.getInstance().getEnvUtil().getH5Url());
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        Logs.e("SonicWebView", "createWebResourceResponse");

        // Every response is reported as HTTP 200 with reason "success", whatever headers are
        // passed.
        return new WebResourceResponse(mimeType, encoding, HttpURLConnection.HTTP_OK, "success", headers, data);
    }

    @Override
    public boolean isNetworkValid() {
        Logs.e("SonicWebView", "isNetworkValid");

        return NetworkUtil.isNetworkConnected(AppCoreRuntime.context);
    }

    @Override
    public void showToast(CharSequence text, int duration) {
        Logs.d("SonicWebView", "WebView show toast: " + text + ", duration: " + duration);
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        Logs.e("SonicWebView", "postTaskToThread");

        BackgroundExecutor.execute(task, (int) delayMillis);
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {
        Logs.e("SonicWebView", "error code :" + errorCode + " , error url: " + url);
    }

    /**
     * @return The SonicDirectAddress, whose format like host:port, e.g. 203.0.113.4:80
     */
    @Override
    public String getHostDirectAddress(String originUrl) {

        // With no listener registered the setting defaults to "true", so HTTP DNS stays on unless
        // it is explicitly configured off.
        String enableHttpDnsSetting = HvmWebViewUtil.mHvmWebConfigSettingListener == null ? "true" : HvmWebViewUtil.mHvmWebConfigSettingListener.getEnableHttpDns();
        // an empty setting counts as enabled
        boolean enableHttpDns = Boolean.parseBoolean(TextUtils.isEmpty(enableHttpDnsSetting) ? "true" : enableHttpDnsSetting);

        // Only a value that Boolean.parseBoolean reads as false disables the lookup, such as
        // "false" or "no"; "TRUE" still counts as true because parsing ignores case.
        if (!enableHttpDns) {
            return null;
        }

        Logs.e("SonicWebView", "getHostDirectAddress");

        Uri originUri = Uri.parse(originUrl);
        String host = originUri.getHost();
        // A URL without a host skips the lookup and ends in null.
        String ip = host == null ? null : OkHttpHelper.getInstance().getIpByHost(host);
        // Ensure that the port is as same as the original scheme
        if (!TextUtils.isEmpty(ip)) {
            String result = null;
            if ("http".equals(originUri.getScheme())) {
                result = ip + ":80";
            } else if ("https".equals(originUri.getScheme())) {
                result = ip + ":443";
            }
            Logs.d("SonicWebView", result);
            return result;
        }
        return null;
    }

    @Override
    public String getCurrentUserAccount() {
        // Fixed account string, the same for every user.
        return "zalrerio";
    }
}
