/*
 * Opens the web page screen from an app scheme route and calls its JavaScript bridge object
 * directly with a commonShare request, as a page's script would. No WeChat is present in the test
 * environment, so the test expects the not-installed toast and no started activity. It then checks
 * ShareUtil.getFileUriForWechat, which turns an existing cache file into a content uri and returns
 * null for a file that does not exist. The privacy agreement and application init come first, and
 * the web screen is built only after them.
 */
package com.yt.mall.share.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;

import cn.zalrerio.biz.crm.webview.CrmWebViewActivity;
import cn.zalrerio.vm.webview.HvmBaseWebViewJsInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat sharing as an H5 page asks for it through the JS bridge. WeChat itself is an outside app: without it
 * the user is told and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Test
    public void shareFromAPage_withoutWeChat_tellsTheUser_andLocalImagesGoOutThroughTheAppsFileProvider() throws Exception {
        // Order matters: the agreement is stored before init runs, and both happen before the web
        // screen is built.
        new CrmPrivacySp().setAgree(RuntimeEnvironment.getApplication(), true);
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        Intent route = new Intent(Intent.ACTION_VIEW,
                Uri.parse("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html"));
        CrmWebViewActivity page = Robolectric.buildActivity(CrmWebViewActivity.class, route).setup().get();
        // Gives the work the screen posted during setup 300 ms of looper time before the web view
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The bridge is looked up under the name YtJsBridge and fed the JSON a page would send:
        // func names the handler, and params carry shareType 0 plus the link's url, image and
        // title.
        WebView w = page.getWebView();
        ((HvmBaseWebViewJsInterface) shadowOf(w).getJavascriptInterface("YtJsBridge")).jsMethod(
                "{\"func\":\"commonShare\",\"params\":{\"shareType\":0,\"shareLink\":{\"linkUrl\":\"https://h5.test/s\","
                        + "\"imageUrl\":\"https://img.test/a.png\",\"title\":\"门店\"}}}");
        // Lets the share handling post its toast before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        // No Intent is handed to another app when WeChat is missing.
        assertNull(shadowOf(page).getNextStartedActivity());

        // a local image is handed to WeChat as a content uri of the app's base file provider
        File poster = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.jpg");
        // The file must exist, because getFileUriForWechat returns null for a missing one, as the
        // last assertion shows.
        poster.createNewFile();
        Uri uri = ShareUtil.getFileUriForWechat(poster);
        // The cache directory maps to the cache segment under the provider authority, so
        // cacheDir/poster.jpg becomes …/cache/poster.jpg.
        assertEquals("content://com.galrovex.base.fileProvider/cache/poster.jpg", uri.toString());
        assertNull(ShareUtil.getFileUriForWechat(new File(poster.getParent(), "missing.jpg")));
    }
}
