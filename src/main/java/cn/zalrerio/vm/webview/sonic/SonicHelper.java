/*
 * Manages one Sonic session per page through an ObjectReference holder. bindSonicSession creates
 * and stores a session on its first call, and later calls reuse it to load new URLs.
 * destroySonicSession unbinds the WebView and destroys the session. ifCreateInstance must run
 * first so the SonicEngine singleton exists, built with a HostSonicRuntime that carries the
 * WebView user agent.
 */
package cn.zalrerio.vm.webview.sonic;

import cn.zalrerio.vm.webview.HvmWebViewUtil;

import com.tencent.smtt.sdk.WebView;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionClient;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.yt.mall.AppCoreRuntime;

import java.util.Map;

public class SonicHelper {

    /**
     * Returns true when Sonic will drive the load, either through a newly bound client or through
     * an existing session's client. False tells the caller to load the page itself.
     */
    public static boolean bindSonicSession(ObjectReference<SonicSession> objectReference, WebView webView, String url) {

        SonicSession sonicSession = objectReference.get();

        if (sonicSession == null) {
            SonicSessionConfig.Builder configBuilder = new SonicSessionConfig.Builder();

            // Per-URL request headers from the web-view utility are sent with Sonic's own requests
            // when present.
            Map<String, String> map = HvmWebViewUtil.getWebViewRequestHeaders(url);
            if (map != null) {
                configBuilder.setCustomRequestHeaders(map);
            }
            // create sonic session and run sonic flow
            sonicSession = SonicEngine.getInstance().createSession(url, configBuilder.setSupportCacheControl(true)//支持cache-control 服务端控制缓存
                    .setIsAccountRelated(false)//如果sonic url带有用户的账号信息，这个值设置为true，不要把明文账号存入cache，需要对账号进行不可逆加密后存入cache
                    .setPreloadSessionExpiredTimeMillis(25000L)//会话超时25秒
                    .build());

            // The holder is updated even when createSession returns null, so the next call takes
            // the creation path again.
            objectReference.set(sonicSession);

            boolean boundResult = false;
            SonicSessionClientImpl sonicSessionClient = null;
            if (sonicSession != null) {
                sonicSessionClient = new SonicSessionClientImpl();
                boundResult = sonicSession.bindClient(sonicSessionClient);
            }
            // If binding fails, the session stays stored but no WebView is attached, and the
            // method returns false.
            if (boundResult) {
                //initWebView
                sonicSessionClient.bindWebView(webView);
                sonicSessionClient.clientReady();
                return true;
            }
        } else { //reuse sonic session
            // The reuse path ignores the webView argument and loads the url through the client
            // bound earlier.
            SonicSessionClient sonicSessionClient = sonicSession.getSessionClient();
            if (sonicSessionClient != null) {
                sonicSessionClient.loadUrl(url, null);
                return true;
            }
        }
        return false;
    }

    public static void destroySonicSession(ObjectReference<SonicSession> objectReference) {
        if (objectReference != null) {
            SonicSession sonicSession = objectReference.get();
            if (sonicSession != null) {
                // Only sessions whose client is a SonicSessionClientImpl are destroyed. With any
                // other client, or none, the session is left alone and the holder still points to
                // it.
                if (sonicSession.getSessionClient() != null && sonicSession.getSessionClient() instanceof SonicSessionClientImpl) {
                    ((SonicSessionClientImpl) sonicSession.getSessionClient()).unbindWebView();
                    sonicSession.destroy();
                }
            }
        }
    }

    public static void ifCreateInstance(String userAgent) {
        // Creates the engine only when SonicEngine reports no instance yet; once one exists, later
        // calls and their userAgent have no effect.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new HostSonicRuntime(AppCoreRuntime.context, userAgent), new SonicConfig.Builder().build());
        }
    }

    public static void main(String[] args) {
        ObjectReference<Integer> d = new ObjectReference<>();
        init(d);
    }

    private static void init(ObjectReference<Integer> sd) {
        sd.set(1);
    }
}
