/*
 * Robolectric test of push registration reporting. The app is initialised against a MockWebServer
 * that answers every request with the same success JSON, a user id and token are stored, and
 * HomeActivity is opened through the app's Home route. After the main looper idles, the test reads
 * recorded requests until one ends in admin.user.registerUserThirdMapping. It URL-decodes that
 * request's body and checks it holds a regid of 32 lowercase hex characters. It also checks that
 * the push client lists u1 among its user accounts.
 */
package com.yt.crm.base.thirdpart.xiaomi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.yt.chome.home.HomeActivity;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.user.UserDefault;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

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

/** Push: on entering home the app registers with the push service; the id its receiver gets is reported to the server. */
@RunWith(RobolectricTestRunner.class)
public class XiaoMiPushReceiverTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void registrationIdFromThePushServiceReachesTheServer() throws Exception {
        // A dispatcher answers any number of requests, in any order, with the same success body,
        // so other calls made while home opens also succeed.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{}}");
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
        // Stores a logged-in user before home opens; u1 is the account later expected on the push
        // client.
        UserDefault.serUserId("u1");
        UserDefault.setToken("t1");
        // Granted up front, so home starts with both storage permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only builds and sets up the activity; the checks look at the server and the push client,
        // not at the screen.
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/Home"))).setup();
        shadowOf(Looper.getMainLooper()).idle(); // the push service's broadcast
        String report = null;
        // Each takeRequest waits up to 5 s. The loop stops at the first matching path, or when a
        // wait times out and returns null; in that case report stays null and the assert fails
        // with its message.
        for (RecordedRequest r; report == null && (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            // The body is URL-decoded before matching, so escaped quotes and colons read as plain
            // characters for the regid pattern.
            if (r.getPath().endsWith("/admin.user.registerUserThirdMapping")) report = URLDecoder.decode(r.getBody().readUtf8(), "UTF-8");
        }
        assertNotNull("registration reported", report);
        // an id made on the device, and the logged-in user bound to it
        assertTrue(report, report.matches("(?s).*\"regid\":\"[0-9a-f]{32}\".*"));
        assertTrue(MiPushClient.getAllUserAccount(app).contains("u1"));
    }
}
