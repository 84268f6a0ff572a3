/*
 * Robolectric tests for the offline engine: init fetches a JSON list whose zipPath array names
 * package URLs, downloads each one and unpacks it under H5OfflineUtil.getRootDir, and
 * interceptResource then maps a request URI onto a file under that root and wraps it in a
 * WebResourceResponse. Packages are built in memory by zip and served by a MockWebServer whose
 * request count tells which downloads happened. init runs the engine's observable on a new thread
 * and blocks on its first Boolean. closeEngine in tearDown locks the engine again, and the last
 * test shows a locked engine serves nothing.
 */
package com.valtanix.h5_offline_engine;

import android.app.Application;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The H5 offline engine: downloads the listed packages, unpacks them, and serves their files to the web view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5OfflineEngineTest {
    /**
     * JUnit makes a fresh instance, and so a fresh server, for each test; each test starts it
     * itself.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Closed before the server goes down so the next test starts with a locked engine.
        H5OfflineEngine.closeEngine();
        server.shutdown();
    }

    private static byte[] zip(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }

    /**
     * blockingFirst waits for the observable's first Boolean and returns it to the caller.
     */
    private static boolean init(Application app, String version, String url) {
        // as CrmH5OfflineEngineWorker does: off the main thread
        return H5OfflineEngine.init(app, version, new String[]{url}, "h5OfflineEngine", false)
                .subscribeOn(Schedulers.newThread()).blockingFirst();
    }

    @Test
    public void downloadedPackageIsServedFromDisk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.start();
        String pkg = server.url("/pkg/shop_1.7z").toString();
        // The list is answered first and the package second, matching the order init asks for
        // them.
        server.enqueue(new MockResponse().setBody("{\"zipPath\":[\"" + pkg + "\"]}"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(zip("m.example/app/index.js", "var a=1;"))));

        // Two requests: the list and the one package it names.
        assertFalse("unlocked after a clean start", init(app, "1.0", server.url("/list.json").toString()));
        assertEquals(2, server.getRequestCount());

        // Host and path of the URI select m.example/app/index.js under the root; the scheme is not
        // part of the file path.
        WebResourceResponse res = H5OfflineEngine.interceptResource(Uri.parse("https://m.example/app/index.js"), app);
        // The type is chosen from the .js extension.
        assertEquals("application/x-javascript", res.getMimeType());
        assertEquals(200, res.getStatusCode());
        // One read into 64 bytes is enough for the 8-byte body.
        byte[] body = new byte[64];
        int n = res.getData().read(body);
        assertEquals("var a=1;", new String(body, 0, n, StandardCharsets.UTF_8));

        // a package already unpacked is not downloaded again
        server.enqueue(new MockResponse().setBody("{\"zipPath\":[\"" + pkg + "\"]}"));
        init(app, "1.0", server.url("/list.json").toString());
        // Only the list request was added (2 to 3), so the package was not fetched again.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void aPackageThatFailsToUnpackIsFetchedAgainOnTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.start();
        String pkg = server.url("/pkg/shop_2.7z").toString();
        byte[] whole = zip("m.example/app/main.js", "var b=2;");
        server.enqueue(new MockResponse().setBody("{\"zipPath\":[\"" + pkg + "\"]}"));
        // The first 40 bytes of the archive only, a truncated zip that cannot be unpacked.
        server.enqueue(new MockResponse().setBody(new Buffer().write(java.util.Arrays.copyOf(whole, 40))));
        try {
            init(app, "1.0", server.url("/list.json").toString());
            server.enqueue(new MockResponse().setBody("{\"zipPath\":[\"" + pkg + "\"]}"));
            server.enqueue(new MockResponse().setBody(new Buffer().write(whole)));
            init(app, "1.0", server.url("/list.json").toString());
            // List, broken package, list, whole package: the second start downloaded the package
            // again.
            assertEquals(4, server.getRequestCount());
            assertTrue(new File(H5OfflineUtil.getRootDir(app), "m.example/app/main.js").exists());
        } finally {
            // Resets the worker singleton's error flag whatever the outcome, since the singleton
            // outlives this test.
            H5OfflineWorker.INSTANCE.setOccurUnknownError(false);
        }
    }

    @Test
    public void onlyFilesInsideTheRootAreServedAndOnlyWhileUnlocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = H5OfflineUtil.getRootDir(app);
        for (String name : new String[]{"index.html", "s.css", "d.json", "i.png", "page"}) {
            File file = new File(root, "m.example..8080/a/" + name);
            file.getParentFile().mkdirs();
            new FileOutputStream(file).close();
        }
        // Placed beside the root, not in it, so a path climbing out of the root would reach it.
        File secret = new File(root.getParentFile(), "secret.css");
        new FileOutputStream(secret).close();
        server.start();
        // An empty package list: init downloads nothing and only unlocks the engine.
        server.enqueue(new MockResponse().setBody("{\"zipPath\":[]}"));
        // the same app version keeps the files (a new one would clear the root)
        app.getSharedPreferences("h5_offline_engine", 0).edit().putString("cacheAppVersion", "2.0").commit();
        assertFalse(init(app, "2.0", server.url("/list.json").toString()));

        String[][] mimes = {{"index.html", "text/html"}, {"s.css", "text/css"}, {"d.json", "application/json"},
                {"i.png", "image/*"}, {"page", "text/html"}};
        for (String[] m : mimes) {
            assertEquals(m[1], H5OfflineEngine.interceptResource(Uri.parse("http://m.example:8080/a/" + m[0]), app).getMimeType());
        }
        assertNull("port belongs to the folder name", H5OfflineEngine.interceptResource(Uri.parse("http://m.example/a/index.html"), app));
        assertNull("missing file", H5OfflineEngine.interceptResource(Uri.parse("http://m.example:8080/a/none.js"), app));
        // Two ".." segments would lead from the host folder to the root's parent, where secret.css
        // exists, yet nothing is served.
        assertNull("escape from the root", H5OfflineEngine.interceptResource(Uri.parse("http://m.example:8080/../../secret.css"), app));
        // After closing, the same existing file is no longer served.
        H5OfflineEngine.closeEngine();
        assertNull("locked", H5OfflineEngine.interceptResource(Uri.parse("http://m.example:8080/a/index.html"), app));
    }
}
