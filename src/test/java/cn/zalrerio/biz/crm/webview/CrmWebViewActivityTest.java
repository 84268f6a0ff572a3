/*
 * Robolectric tests for the web container. Each test resolves a deep link through the package
 * manager to CrmWebViewActivity, builds the activity and idles the main looper. It then works
 * through the WebView's shadow: it reads the last loaded URL and the last evaluated script, calls
 * the bridge object's jsMethod with JSON requests, and sends links to the WebViewClient. Consent
 * and application setup run before every test.
 */
package cn.zalrerio.biz.crm.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import cn.zalrerio.vm.webview.HvmBaseWebViewJsInterface;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.events.JsEvent;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web container (/Web): loads the H5 page the route names, and its JS bridge runs native methods and calls the page back. */
@RunWith(RobolectricTestRunner.class)
public class CrmWebViewActivityTest {

    /**
     * Runs before each test, so each activity starts from an app that has consent and has been set
     * up.
     */
    @Before
    public void consent() {
        // the app starts its business setup (storage, http, web view) once privacy consent is given
        new CrmPrivacySp().setAgree(RuntimeEnvironment.getApplication(), true);
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
    }

    private CrmWebViewActivity open(String link) {
        // Also asserts that the manifest routes this link to the activity, not only that the
        // activity can be built.
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        assertEquals(CrmWebViewActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(route, 0).activityInfo.name);
        // setup runs create, start and resume. Idling 300 ms then lets posted work, such as the
        // page load, run.
        CrmWebViewActivity a = Robolectric.buildActivity(CrmWebViewActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return a;
    }

    private static void js(WebView w, String call) {
        ((HvmBaseWebViewJsInterface) shadowOf(w).getJavascriptInterface("YtJsBridge")).jsMethod(call);
        // Lets any callback the bridge posts to the main thread run before the caller makes its
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void webRouteLoadsThePageAndNativeEventsCallItBack() {
        // The link carries a linkSuffix with a _version_ segment plus an extra shopId parameter.
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html&shopId=5");
        WebView w = a.getWebView();
        String url = shadowOf(w).getLastLoadedUrl();
        // The loaded URL must be http(s), contain the site path, and carry the extra parameter as
        // a query string after the page name.
        assertTrue(url, url.startsWith("http") && url.contains("h5.mall.example/crm-shop/") && url.contains("/shop-detail.html?shopId=5"));
        // A JsEvent names the page function and its JSON argument. It is delivered through the
        // default EventBus.
        EventBus.getDefault().post(new JsEvent("shopCb", "{\"shopId\":\"S1\"}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String eval = shadowOf(w).getLastEvaluatedJavascript();
        // The call is guarded with window.shopCb &&, so a page without that function does not
        // throw.
        assertTrue(eval, eval.startsWith("window.shopCb && window.shopCb('") && eval.contains("S1"));
    }

    @Test
    public void jsBridgeRunsNativeMethodsAndAnswersTheCallback() {
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        WebView w = a.getWebView();

        // Bridge requests are JSON holding func, jsCallbackFunName and params.
        js(w, "{\"func\":\"copyToPasteboard\",\"jsCallbackFunName\":\"copied\",\"params\":{\"content\":\"门店地址\"}}");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("门店地址", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The page's callback name must appear in the script run after the copy.
        assertTrue(shadowOf(w).getLastEvaluatedJavascript(), shadowOf(w).getLastEvaluatedJavascript().contains("copied"));

        // bad input and unknown methods are dropped; the bridge keeps answering
        js(w, "not json");
        // An unknown func, like the invalid JSON before it, must not stop later calls.
        js(w, "{\"func\":\"noSuchMethod\",\"jsCallbackFunName\":\"x\"}");
        js(w, "{\"func\":\"getAppVersion\",\"jsCallbackFunName\":\"ver\"}");
        // The version is passed as one quoted string argument to the named callback.
        assertEquals("window.ver('" + com.yt.utils.AppUtil.getVersionName() + "')", shadowOf(w).getLastEvaluatedJavascript());

        // a customer bridge method (CrmJsBridge.shopSelect) opens the store picker with the page's callback
        js(w, "{\"func\":\"ShopSelect\",\"jsCallbackFunName\":\"picked\",\"params\":{\"filter\":{\"filterType\":1}}}");
        // The bridge starts the store picker rather than answering at once.
        Intent picker = shadowOf(a).getNextStartedActivity();
        // Resolving the intent checks which activity it reaches, whatever form the intent takes.
        assertEquals("com.syvatro.cstore.StoreSelectionActivity",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(picker, 0).activityInfo.name);
        // The picker receives the callback name and the filter object as a JSON string, so it can
        // answer the page later.
        assertEquals("picked", picker.getStringExtra("JSCALLNAME"));
        assertEquals("{\"filterType\":1}", picker.getStringExtra("filter"));
    }

    @Test
    public void loadingHiddenRightAfterItIsShownDoesNotStayUp() {
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        // Hides straight after showing, before the loading fragment has been committed.
        a.showLoading(true);
        a.hideLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After 300 ms no loading fragment may remain under its class-name tag.
        assertEquals(null, a.getSupportFragmentManager().findFragmentByTag(com.syvatro.baseui.widgets.loading.CrmLoading.class.getName()));
    }

    @Test
    public void copiedTextWithALineBreakOrQuoteReachesThePageCallbackIntact() {
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        WebView w = a.getWebView();
        // The content holds an escaped newline and an apostrophe, both of which could break a
        // hand-built script literal.
        js(w, "{\"func\":\"copyToPasteboard\",\"jsCallbackFunName\":\"copied\",\"params\":{\"content\":\"西湖店\\n王's 2号门\"}}");
        String eval = shadowOf(w).getLastEvaluatedJavascript();
        // A successful copy calls back with 1 as the first argument.
        assertTrue(eval, eval.startsWith("window.copied(1,") && eval.endsWith(")"));
        // the argument is one string literal that gives back the copied text
        String arg = eval.substring("window.copied(1,".length(), eval.length() - 1);
        // Parsing the argument as a JSON string must give back exactly the copied text.
        assertEquals("西湖店\n王's 2号门", new com.google.gson.Gson().fromJson(arg, String.class));
        // The newline must be escaped inside the script, not included as a raw line break.
        assertFalse(eval, eval.contains("\n"));
    }

    @Test
    public void aShortHexTitleColourFromThePageKeepsThePageOpenWhenItFinishes() {
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        WebView w = a.getWebView();
        // A right-side item of type 1 with a title and a three-digit hex colour.
        js(w, "{\"func\":\"navigationActions\",\"params\":{\"right\":[{\"type\":1,\"title\":\"保存\",\"titleColor\":\"#fff\"}]}}");
        // Called directly, because the shadow WebView does not finish loading by itself.
        shadowOf(w).getWebViewClient().onPageFinished(w, shadowOf(w).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        // The page must stay open and show the new button title.
        assertFalse(a.isFinishing());
        assertTrue(hasText(a.getWindow().getDecorView(), "保存"));
    }

    private static boolean hasText(android.view.View v, String text) {
        // Searches the view tree depth-first for a TextView showing exactly this text.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void mapPickFromThePageOpensTheMapScreen() {
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        // The page asks for a map address pick.
        js(a.getWebView(), "{\"func\":\"mapAddressSelect\",\"jsCallbackFunName\":\"addr\"}");
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals("com.yt.crm.basebiz.map.CrmMapActivity",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(map, 0).activityInfo.name);
        // The type extra must be 2. A missing extra would read as 0.
        assertEquals(2, map.getIntExtra("type", 0));
    }

    @Test
    public void imageAndTextShareAsksBeforeDownloadingOnMobileData() {
        // Storage permissions are granted so the share gets as far as asking about the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        // shareType 1 with one image URL on an unreachable local port, plus text content.
        js(a.getWebView(), "{\"func\":\"commonShare\",\"params\":{\"shareType\":1,"
                + "\"shareTextAndImages\":{\"imageUrls\":[\"http://127.0.0.1:1/a.png\"],\"content\":\"新品\"}}}");
        // the share runs in a headless fragment of the web page, which asks through the page's dialog host
        androidx.fragment.app.FragmentManager fm = a.getSupportFragmentManager();
        // Both the headless share fragment and the confirm dialog must have been added to the
        // activity.
        assertTrue(fm.findFragmentByTag("TimeLine") != null);
        assertTrue(fm.findFragmentByTag(com.syvatro.baseui.widgets.dialogbuilder.CommonDialog.class.getName()) != null);
    }

    @Test
    public void closingLinksFinishThePage() {
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        WebView w = a.getWebView();
        android.webkit.WebViewClient client = shadowOf(w).getWebViewClient();
        // Returning true means the client handled the link itself instead of loading it, and the
        // page finishes.
        assertTrue(client.shouldOverrideUrlLoading(w, "zalrerio://finishPage"));
        assertTrue(a.isFinishing());

        CrmWebViewActivity b = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        // A web link whose path is pagefinish also finishes the page.
        assertTrue(shadowOf(b.getWebView()).getWebViewClient().shouldOverrideUrlLoading(b.getWebView(), "https://www.mall.example/pagefinish"));
        assertTrue(b.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensWithoutTheBridgeAndALinkWithinTheSiteKeepsIt() {
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        WebView w = a.getWebView();
        android.webkit.WebViewClient client = shadowOf(w).getWebViewClient();
        // False lets the WebView load a same-site link itself, and the bridge stays.
        assertFalse(client.shouldOverrideUrlLoading(w, "http://h5.mall.example/crm-shop/shop-list.html"));
        assertTrue(shadowOf(w).getJavascriptInterface("YtJsBridge") != null);
        // A link to another site also loads normally, but the bridge is removed for it.
        assertFalse(client.shouldOverrideUrlLoading(w, "https://news.example.org/today"));
        assertEquals(null, shadowOf(w).getJavascriptInterface("YtJsBridge"));
        // back on the site's page, the page has the bridge again
        shadowOf(w).pushEntryToHistory("http://h5.mall.example/crm-shop/shop-detail.html");
        // Builds a history of a site page followed by the outside page, so back returns to the
        // site page.
        shadowOf(w).pushEntryToHistory("https://news.example.org/today");
        a.onBackPressed();
        // Going back to a site page adds the bridge again.
        assertTrue(shadowOf(w).getJavascriptInterface("YtJsBridge") != null);
    }

    @Test
    public void aPageThatNeverFinishesShowsTheNetworkPromptAndReloads() {
        CrmWebViewActivity a = open("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html");
        WebView w = a.getWebView();
        // The shadow WebView never reports the page as finished, so idling for 26 s lets the load
        // timeout fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        // On timeout the WebView is hidden and the no-network view shows instead.
        assertEquals(android.view.View.GONE, w.getVisibility());
        android.widget.TextView prompt = a.findViewById(cn.zalrerio.vm.webview.R.id.no_network_text);
        // The prompt text is set by the timeout.
        assertEquals("网络开小差了～", prompt.getText().toString());


        // Clicking reload must show the WebView again and load the same page.
        a.findViewById(cn.zalrerio.vm.webview.R.id.reload_button).performClick();
        assertEquals(android.view.View.VISIBLE, w.getVisibility());
        assertTrue(shadowOf(w).getLastLoadedUrl().contains("/shop-detail.html"));
    }
}
