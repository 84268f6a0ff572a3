/*
 * Tests under Robolectric that CrmScheme.goPlayVideo yields an intent that resolves to
 * ZalrerioVPlayActivity, and that this screen sends a getVideoById query to a MockWebServer
 * installed as HttpConfig.sBaseUrl. When the answer carries a videoUrl, the screen must stay open;
 * when it does not, the screen must finish with an error toast. serve must run before openVideo,
 * because it installs the dispatcher and the base URL. openVideo waits for the query, and settle
 * then gives the answer time to be handled. tearDown puts back the static base URL that serve
 * replaces.
 */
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

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video screen: the /Video route opens it, it asks the server for the video's URL and plays it. */
@RunWith(RobolectricTestRunner.class)
public class ZalrerioVPlayActivityTest {
    private final MockWebServer server = new MockWebServer();

    /**
     * JUnit creates a new instance for each test, so this captures the base URL before serve
     * overwrites the shared static field, and tearDown can restore it.
     */
    private final String savedBaseUrl = HttpConfig.sBaseUrl;

    @After
    public void tearDown() throws Exception {
        HttpConfig.sBaseUrl = savedBaseUrl;
        server.shutdown();
    }

    /**
     * The dispatcher adds entries on the mock server's thread while the test thread reads them, so
     * access to the list is synchronized.
     */
    private final List<String> videoQueries = Collections.synchronizedList(new ArrayList<>());
    /**
     * The test thread sets this before the request is sent, and the server thread reads it, so the
     * field is volatile.
     */
    private volatile String videoBody;

    /** Answers the video query with videoBody; any other request of the app gets a 404. */
    private void serve() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Joining the path and the body matches the api name and its fields wherever the
                // client puts them, and decoding lets the JSON in the form be matched as plain
                // text, as the id check in the first test does.
                String sent = URLDecoder.decode(request.getPath() + request.getBody().readUtf8(), StandardCharsets.UTF_8);
                // Other requests get a 404 and are not recorded, so videoQueries counts only video
                // lookups.
                if (!sent.contains("getVideoById")) return new MockResponse().setResponseCode(404);
                videoQueries.add(sent);
                return new MockResponse().setBody(videoBody);
            }
        });
        server.start();
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    private Activity openVideo(int id) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CrmScheme.INSTANCE.goPlayVideo(from, id);
        // The route only starts an intent, and this captures that intent without launching
        // anything.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Resolving through the package manager checks that the manifest maps the route's intent
        // to the video activity.
        assertEquals(ZalrerioVPlayActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        Activity screen = Robolectric.buildActivity(ZalrerioVPlayActivity.class, intent).setup().get();
        // The query travels on a real network thread, so each round sleeps in real time and then
        // advances the paused main looper. There are up to 100 rounds, about five seconds of wall
        // time, and the loop stops once a query is recorded. If no query arrives, the method
        // returns anyway and the caller's count assertion fails.
        for (int i = 0; i < 100 && videoQueries.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return screen;
    }

    private static void settle() throws InterruptedException {
        // A fixed 20 rounds, about one second of real time and two seconds of looper time, give
        // the response time to be parsed and what it posts back to the main thread time to run,
        // such as playback or a toast and finish.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void routeOpensScreenThatFetchesTheVideo() throws Exception {
        serve();
        String video = server.url("/v.mp4").toString();
        // Registers the URL with ShadowMediaPlayer as a source of 1000 ms duration with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The answer has the success envelope, and its videoUrl points back at the mock server.
        videoBody = "{\"code\":200,\"success\":true,\"data\":{\"id\":5,\"videoUrl\":\"" + video + "\"}}";
        Activity screen = openVideo(5);
        assertEquals(1, videoQueries.size());
        // The id must be sent as the string "5" inside the data JSON, and the recorded query is
        // the assertion message so that a failure shows what was sent.
        assertTrue(videoQueries.get(0), videoQueries.get(0).contains("\"id\":\"5\""));
        settle();
        // The latest toast's text is the failure message, so it shows why the screen closed.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()), screen.isFinishing());
    }

    @Test
    public void missingVideoUrlShowsErrorAndCloses() throws Exception {
        serve();
        // The data has no videoUrl, which is the error case.
        videoBody = "{\"code\":200,\"success\":true,\"data\":{\"id\":5}}";
        Activity screen = openVideo(5);
        settle();
        assertTrue(screen.isFinishing());
        // The check uses endsWith, so the screen's error text only needs to end with this message.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("视频源错误"));
    }
}
