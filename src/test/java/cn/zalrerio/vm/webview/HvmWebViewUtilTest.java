/*
 * Covers two parts of the web container. The first test fills the static page history with three
 * activities, two of them for the same page path with different queries. It checks that a
 * pageSingle link for that path returns true without finishing any activity or dropping any entry.
 * The second test serves a preload config and an API from a local MockWebServer, points the
 * environment's hosts at it, and starts the app so it loads that config. It then opens a
 * shop-detail page and expects exactly one API call, made while the page loads, with the page's
 * own identical request answered from that call.
 */
package cn.zalrerio.vm.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import cn.zalrerio.biz.crm.webview.CrmWebViewActivity;
import cn.zalrerio.vm.webview.pre.PreUtil;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.env.EnvHelper;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H5 pre-request: the web container asks the page's configured APIs while the page loads, and answers the page from that. */
@RunWith(RobolectricTestRunner.class)
public class HvmWebViewUtilTest {
    /**
     * The one API the preload config lists; it is used both to match server requests and in the
     * page's own request.
     */
    private static final String API = "1.0.0/zalrerio.crm.shop.detail";
    private final MockWebServer server = new MockWebServer();
    /**
     * Incremented on the server's threads, hence an atomic counter.
     */
    private final AtomicInteger apiCalls = new AtomicInteger();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aSinglePageLinkGoesBackToTheNewestCopyOfThatPageAndClosesNothingAboveIt() {
        // globeHistory is static and shared across tests, so it is cleared both before and after.
        HvmWebViewUtil.globeHistory.clear();
        android.app.Activity list1 = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.app.Activity detail = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.app.Activity list2 = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The two list.html entries differ only by query; the newest is the last one pushed.
        HvmWebViewUtil.pushWebHistoryStack("http://h5.mall.example/crm-shop/list.html?area=1", false, list1);
        HvmWebViewUtil.pushWebHistoryStack("http://h5.mall.example/crm-shop/detail.html", false, detail);
        HvmWebViewUtil.pushWebHistoryStack("http://h5.mall.example/crm-shop/list.html?area=2", false, list2);
        try {
            // Worked: the link names list.html, whose newest copy is the top entry, so nothing
            // above it needs closing and all three entries stay.
            assertTrue(HvmWebViewUtil.pageSingle("http://h5.mall.example/crm-shop/list.html?pageSingle=true"));
            assertTrue(!detail.isFinishing() && !list2.isFinishing() && !list1.isFinishing());
            assertEquals(3, HvmWebViewUtil.globeHistory.size());
        } finally {
            HvmWebViewUtil.globeHistory.clear();
        }
    }

    @Test
    public void pageWithAPreloadConfigGetsItsAnswerFromThePreRequest() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The config maps shop-detail.html to one POST of API, taking shopId from the page
                // URL's shopId parameter.
                if (request.getPath().equals("/crm-shop/1.2.0/preloadAjax.json")) {
                    // the project's preload config: shop-detail.html asks the shop detail with the url's shopId
                    return new MockResponse().setBody("{\"version\":\"1.2.0\",\"datas\":[{\"pagePath\":\"shop-detail.html\",\"datas\":[{\"api\":\""
                            + API + "\",\"type\":\"POST\",\"parameters\":[{\"type\":\"mapping\",\"key\":\"shopId\",\"value\":\"shopId\"}]}]}]}");
                }
                // Counts the API only when its URL-decoded body carries shopId 5; a request
                // without the mapped value falls through to 404 and is not counted.
                if (request.getPath().equals("/" + API) && URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8).contains("\"shopId\":\"5\"")) {
                    apiCalls.incrementAndGet();
                    return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{\"shopName\":\"一号店\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Binds to the loopback address on a free port, so the URLs below use the literal IP.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // the env's H5 and API hosts point at the local server, over http
        String local = "http://127.0.0.1:" + server.getPort() + "/";
        EnvHelper.getInstance().setScheme("http");
        // The env class keeps resolved host strings in a static map, reached here by reflection;
        // the H5 and base URL entries are overridden for each of the three env names, so each of
        // them points at the local server.
        Field cache = Class.forName("com.zalrerio.config.Env").getDeclaredField("CACHE_STRING");
        cache.setAccessible(true);
        for (String env : new String[]{"online", "pre", "dev"}) {
            ((Map<String, String>) cache.get(null)).put(env + "_getH5Url", local);
            ((Map<String, String>) cache.get(null)).put(env + "_getBaseUrl", local);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Consent comes before init, which starts the preload fetch.
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        // The loop below waits up to about five seconds for the crm-shop config to appear in
        // PreUtil's map.
        Field preload = PreUtil.class.getDeclaredField("preloadDataMap");
        preload.setAccessible(true);
        for (int i = 0; i < 100 && !((Map<?, ?>) preload.get(null)).containsKey("crm-shop"); i++) Thread.sleep(50);

        // The page URL carries shopId 5, which the config's mapping copies into the pre-request.
        CrmWebViewActivity a = Robolectric.buildActivity(CrmWebViewActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html&shopId=5"))).setup().get();
        // Polls up to about five seconds for the pre-request to reach the server.
        for (int i = 0; i < 100 && apiCalls.get() == 0; i++) Thread.sleep(50);
        assertEquals("pre-request made while the page loads", 1, apiCalls.get());

        // the page asks the same API: answered from the pre-request, nothing more goes to the server
        WebView w = a.getWebView();
        ((HvmBaseWebViewJsInterface) shadowOf(w).getJavascriptInterface("YtJsBridge")).onAjaxRequest("{\"url\":\"" + API
                + "\",\"type\":\"POST\",\"data\":{\"shopId\":\"5\",\"isFromH5\":true},\"jsCallbackFunName\":\"shopCb\"}");
        // The page's own request goes through the JS bridge; the looper time lets the answer be
        // posted back as JavaScript.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String answer = shadowOf(w).getLastEvaluatedJavascript();
        // The answer calls the page's callback name and carries the shop name from the
        // pre-request's response.
        assertTrue(answer, answer.contains("shopCb(") && answer.contains("一号店"));
        // The pause gives any extra request time to reach the server before the count is checked
        // again.
        Thread.sleep(300);
        assertEquals(1, apiCalls.get());
    }
}
