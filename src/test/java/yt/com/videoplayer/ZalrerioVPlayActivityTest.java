package yt.com.videoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.yt.crm.base.scheme.CrmScheme;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video screen: the /Video route opens it, it asks the server for the video's URL and plays it. */
@RunWith(RobolectricTestRunner.class)
public class ZalrerioVPlayActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Activity openVideo(int id) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CrmScheme.INSTANCE.goPlayVideo(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ZalrerioVPlayActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        Activity screen = Robolectric.buildActivity(ZalrerioVPlayActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && server.getRequestCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return screen;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void routeOpensScreenThatFetchesTheVideo() throws Exception {
        server.start();
        HttpConfig.sBaseUrl = server.url("/").toString();
        String video = server.url("/v.mp4").toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{\"id\":5,\"videoUrl\":\"" + video + "\"}}"));
        Activity screen = openVideo(5);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        String sent = request.getPath() + request.getBody().readUtf8();
        assertTrue(sent, sent.contains("getVideoById") && sent.contains("5"));
        settle();
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()), screen.isFinishing());
    }

    @Test
    public void missingVideoUrlShowsErrorAndCloses() throws Exception {
        server.start();
        HttpConfig.sBaseUrl = server.url("/").toString();
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{\"id\":5}}"));
        Activity screen = openVideo(5);
        settle();
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("视频源错误"));
    }
}
