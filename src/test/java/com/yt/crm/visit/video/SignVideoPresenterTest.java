/*
 * Drives the presenter's submit path end to end against a local mock server. It points the app's
 * global context and base URL at that server and writes a tiny file where the screen records. It
 * then queues one success response and pumps the main looper until a share intent appears. The
 * final checks read the shared content Uri back through the content resolver and compare its bytes
 * with the file on disk.
 */
package com.yt.crm.visit.video;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Submitting the sign-in video: once the server has it, the video is shared to DingTalk as a content Uri the receiver can read. */
@RunWith(RobolectricTestRunner.class)
public class SignVideoPresenterTest {

    /**
     * Each test instance gets its own server: it is started inside the test and shut down after
     * it, so every run has a fresh port and an empty response queue.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void submittedVideoIsSharedThroughTheFileProvider() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The runtime statics and privacy consent are set first and init is called after them, so
        // init runs with the test application and an agreed privacy state.
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        // This is assigned after init, so the mock server's address replaces any base URL set
        // earlier.
        HttpConfig.sBaseUrl = server.url("/").toString();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        SignVideoActivity act = Robolectric.buildActivity(SignVideoActivity.class).setup().get();
        // where the screen records: the first external media dir, else (as here) the files dir
        File[] media = app.getExternalMediaDirs();
        File video = new File(media.length > 0 ? new File(media[0], "crmSign") : app.getFilesDir(), "sign.mp4");
        video.getParentFile().mkdirs();
        // The content is compared byte for byte at the end, so any short payload works here.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true}"));

        SignVideoPresenter.INSTANCE.submit(video, act);
        Intent share = null;
        // Polls for up to 200 rounds, each advancing 50 ms of looper time and sleeping 25 ms of
        // real time so the network thread can deliver. After about 5 s of real time with no
        // started activity, share stays null and the assertion below fails.
        for (int i = 0; i < 200 && share == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
            share = shadowOf(app).getNextStartedActivity();
        }

        assertNotNull(share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.alibaba.android.rimet", share.getPackage());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
    }
}
