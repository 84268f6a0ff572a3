/*
 * Drives ImageLoader.loadStringRes against a local MockWebServer whose queued answers are served
 * in order: a 4x4 PNG for the first request and a 404 for the second. The listener records "ok" or
 * "error" into one shared list, and await pumps the main looper until the list reaches the
 * expected size, so each step checks one more entry. The third load targets a finished activity,
 * and the server's request count shows it never reached the network.
 */
package com.common.image.imageloader;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ImageLoader (Glide): a remote image ends up in the view; a failed load reports the error; a closing screen loads nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {
    /**
     * A field so that tearDown can shut the server down after every test, including one that
     * fails.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loadsIntoViewAndReportsErrors() throws Exception {
        com.yt.mall.AppCoreRuntime.init(RuntimeEnvironment.getApplication());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; what matters is that the body
        // holds real image bytes a decoder accepts.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        // Queued answers go out by arrival order, not by path, so the loads below run one at a
        // time to make the second request get this 404.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        ImageView view = new ImageView(activity);
        ImageView broken = new ImageView(activity);
        screen.addView(view, 100, 100);
        screen.addView(broken, 100, 100);
        // Attached to the same screen as the others, so the finished activity is the only
        // difference for the third load.
        ImageView late = new ImageView(activity);
        screen.addView(late, 100, 100);
        activity.setContentView(screen);
        List<String> results = new ArrayList<>();
        LoaderListener listener = new LoaderListener() {
            @Override public void onError(Exception e) { results.add("error"); }
            @Override public void onSuccess() { results.add("ok"); }
        };
        ImageLoader.loadStringRes(view, server.url("/a.png").toString(), listener);
        await(results, 1);
        assertEquals(List.of("ok"), results);
        assertTrue(view.getDrawable() != null);

        ImageLoader.loadStringRes(broken, server.url("/missing.png").toString(), listener);
        await(results, 2);
        assertEquals(List.of("ok", "error"), results);

        activity.finish();
        ImageLoader.loadStringRes(late, server.url("/b.png").toString(), listener);
        // No callback is expected here, so this wait runs its full length of about 5 s of sleeping
        // before the count shows that only the first two loads made requests.
        await(results, 3);
        assertEquals(2, server.getRequestCount());
    }

    /**
     * Each round sleeps 50 ms and then runs 100 ms of main-looper time so callbacks posted there
     * fire; it returns after 100 rounds without failing, leaving the verdict to the caller's
     * assertions.
     */
    private static void await(List<String> results, int n) throws InterruptedException {
        for (int i = 0; i < 100 && results.size() < n; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
