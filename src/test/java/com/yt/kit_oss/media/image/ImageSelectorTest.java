package com.yt.kit_oss.media.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import android.webkit.WebView;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_oss.R;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import cn.zalrerio.biz.crm.webview.CrmWebViewActivity;
import cn.zalrerio.vm.webview.HvmBaseWebViewJsInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image picker an H5 page opens through the JS bridge: pick, upload to OSS, hand the urls back to the page. */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectorTest {
    private MockWebServer server;
    private CrmWebViewActivity page;

    @Before
    public void setUp() throws Exception {
        new CrmPrivacySp().setAgree(RuntimeEnvironment.getApplication(), true);
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        server = new MockWebServer();
        server.start();
        HttpConfig.sBaseUrl = server.url("/").toString();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET);
        Intent route = new Intent(Intent.ACTION_VIEW,
                Uri.parse("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html"));
        page = Robolectric.buildActivity(CrmWebViewActivity.class, route).setup().get();
        idle(300);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void js(String call) {
        WebView w = page.getWebView();
        ((HvmBaseWebViewJsInterface) shadowOf(w).getJavascriptInterface("YtJsBridge")).jsMethod(call);
        idle(100);
    }

    private ImageSelectorFragment sheet() {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageSelectorFragment) return (ImageSelectorFragment) f;
        }
        return null;
    }

    /** Waits (on the main looper) until the picker sheet has closed. */
    private void awaitClosed() throws InterruptedException {
        for (int i = 0; i < 250 && sheet() != null; i++) {
            Thread.sleep(20);
            idle(50);
        }
    }

    private Intent pickedPhoto(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return new Intent().setData(Uri.fromFile(photo));
    }

    private String signature() {
        return "{\"code\":200,\"success\":true,\"data\":{\"host\":\"" + server.url("/oss")
                + "\",\"policy\":\"p\",\"accessKeyId\":\"ak\",\"signature\":\"s\"}}";
    }

    @Test
    public void albumPick_isUploaded_andTheUrlGoesBackToThePage() throws Exception {
        js("{\"func\":\"imagePicker\",\"jsCallbackFunName\":\"pics\",\"params\":{\"residualCount\":3}}");
        ImageSelectorFragment sheet = sheet();
        assertNotNull("the bridge opens the picker sheet", sheet);
        sheet.requireView().findViewById(R.id.tv_dialog_select).performClick();
        Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        assertEquals("image/*", album.getType());
        assertTrue(album.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        server.enqueue(new MockResponse().setBody(signature()));
        server.enqueue(new MockResponse().setResponseCode(200));
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, pickedPhoto("a.jpg"));
        awaitClosed();

        assertNull(sheet());
        String callback = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        assertTrue(callback, callback != null && callback.contains("pics") && callback.contains("\\/oss\\/"));
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("getServerSignature"));
        String upload = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(upload, upload.contains("name=\"file\"") && upload.contains("\u0001\u0002\u0003\r\n"));
    }

    @Test
    public void takePhoto_opensThePickerAtOnce_aRefusedUploadIsToldAndCloses() throws Exception {
        js("{\"func\":\"imagePicker\",\"jsCallbackFunName\":\"pics\",\"params\":{\"residualCount\":3,\"type\":1}}");
        ImageSelectorFragment sheet = sheet();
        assertNotNull(sheet);
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.tv_dialog_select).getVisibility());
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertNotNull("capture goes straight to the picker", camera);
        assertTrue("a photo is one image", !camera.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        server.enqueue(new MockResponse().setBody(signature()));
        server.enqueue(new MockResponse().setResponseCode(403));
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, pickedPhoto("b.jpg"));
        awaitClosed();
        assertNull(sheet());
        // the sheet tells the failure, and the page's host shows it too
        assertTrue(ShadowToast.showedToast("出错了:oss upload failed: 403"));
        assertNull(shadowOf(page.getWebView()).getLastEvaluatedJavascript());
    }
}
