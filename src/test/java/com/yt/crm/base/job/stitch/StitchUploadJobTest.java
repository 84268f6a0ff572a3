/*
 * End-to-end Robolectric test of the stitch-photo upload. The app is initialised against a
 * MockWebServer, a real 2000x1500 JPEG is registered through StitchManager, and the job that this
 * leaves pending under id 108 is run by hand through CrmJobService. The server answers two
 * requests in order: first a JSON upload policy whose host is its own /oss path, then a plain 200
 * for the file post. The test polls StitchManager's cache until the image's update status leaves
 * 0. It then checks that the status is 2, that the second request went to /oss with the file name,
 * and that the stored url is the /oss host followed by a 32-hex .jpg name.
 */
package com.yt.crm.base.job.stitch;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import com.lansatec.lenzenginelibrary.bean.LenzStitchInfoBean;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.job.CrmJobService;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A stitch photo the editor hands over is compressed and uploaded by job 108, and the page's state marks it uploaded (updateStatus 2). */
@RunWith(RobolectricTestRunner.class)
public class StitchUploadJobTest {

    /**
     * One server per test instance; tearDown shuts it down even when an assertion fails.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void completedStitchPhotoReachesTheServerAndIsMarkedUploaded() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The AppCoreRuntime statics are pointed at this test's Application before init, since
        // each Robolectric test gets a fresh Application.
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        // Consent is stored before init() is called, so init runs with agreement already recorded.
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        // From here on, every API call resolves against the mock server, and the server answers in
        // enqueue order.
        HttpConfig.sBaseUrl = server.url("/").toString();
        // First answer: the upload policy. Its host is this server's /oss path, so the file post
        // also lands here and can be inspected.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{\"host\":\"" + server.url("/oss")
                + "\",\"policy\":\"p1\",\"accessKeyId\":\"ak\",\"signature\":\"s1\"}}"));
        // Second answer: an empty 200 that accepts the file post.
        server.enqueue(new MockResponse().setResponseCode(200));

        File photo = new File(app.getCacheDir(), "stitch_1.jpg");
        // A real JPEG written to disk, because the image bean only carries this path to the
        // upload.
        ImageIO.write(new BufferedImage(2000, 1500, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LenzStitchInfoBean.ImagesBean image = new LenzStitchInfoBean.ImagesBean();
        image.setImagePath(photo.getPath());
        LenzStitchInfoBean row = new LenzStitchInfoBean();
        row.setImages(List.of(image));
        // Registering the row is what leaves job 108 pending. Without it, getPendingJob returns
        // null and job.getExtras() below fails.
        StitchManager.INSTANCE.add(System.currentTimeMillis(), "v1", "1", "q1", List.of(row));

        // the OS runs the job the editor's completion scheduled
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(108);
        // JobParameters is built reflectively with the job id 108 and the pending job's extras;
        // every other argument is null, 0 or false. The argument types must match the constructor
        // of the running platform level exactly, or the reflective call fails.
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(android.os.IBinder.class, null), ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, 108), ClassParameter.from(android.os.PersistableBundle.class, job.getExtras()),
                ClassParameter.from(android.os.Bundle.class, null), ClassParameter.from(android.content.ClipData.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(android.net.Uri[].class, null), ClassParameter.from(String[].class, null),
                ClassParameter.from(android.net.Network.class, null));
        // onStartJob's return value is not used; the upload's completion is awaited by the polling
        // loop below.
        Robolectric.buildService(CrmJobService.class).create().get().onStartJob(params);
        DataStitchImage stored = null;
        // Polls at most 300 times. Each round advances the main looper 50 ms of fake time and
        // sleeps 20 ms of real time, about 6 s of real waiting in total. The loop stops once the
        // cached image's updateStatus is no longer 0.
        for (int i = 0; i < 300 && (stored == null || stored.getUpdateStatus() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            stored = StitchManager.INSTANCE.loadCache().getStitchInfo().get(0).getData().get(0).getImages().get(0);
        }

        assertEquals(2, stored.getUpdateStatus());
        // The first recorded request is the policy fetch. It is discarded so that the next one
        // taken is the file post.
        server.takeRequest(5, TimeUnit.SECONDS);
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/oss", upload.getPath());
        assertTrue(upload.getBody().readUtf8().contains("filename=\"stitch_1.jpg\""));
        // The stored url must be the policy host plus a 32-character lowercase hex name and .jpg,
        // so the local name stitch_1 is not reused. The url itself is the failure message.
        assertTrue(stored.getUrl(), stored.getUrl().matches(server.url("/oss") + "/[0-9a-f]{32}\\.jpg"));
    }
}
