/*
 * Each test queues canned responses on a local MockWebServer and hands a DownloadRequest to the
 * CommonDownloader singleton. It then blocks until the completion callback fires. The checks cover
 * the saved file with no .tmp left behind, the Range header sent, a resume that appends to a
 * partial .tmp, and a full 200 body replacing a partial one. They also cover a 404 that leaves no
 * file and a repeat request for an existing file.
 */
package com.yt.transit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The queued downloader (upgrade apk, materials): a file saved through a .tmp, resumed from a break. */
@RunWith(RobolectricTestRunner.class)
public class CommonDownloaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Blocks for up to 10 seconds until requestComplete fires. That callback hands its result over
     * through an AtomicReference and counts down the latch from whatever thread it runs on. When
     * progressDone is not null, it is set once the listener reports finished.
     */
    private DownloadResult download(String path, File target, AtomicBoolean progressDone) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<DownloadResult> result = new AtomicReference<>();
        DownloadRequest request = new DownloadRequest();
        request.url = server.url(path).toString();
        request.savePath = target.getPath();
        request.requestComplete = r -> {
            result.set(r);
            done.countDown();
        };
        request.progressListener = (read, length, finished) -> {
            if (finished && progressDone != null) progressDone.set(true);
        };
        CommonDownloader.getInsatnce().setDownloadRequest(request);
        // False here means the callback never came within the wait.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void download_savesTheFile_withProgress() throws Exception {
        server.enqueue(new MockResponse().setBody("apk-bytes-0123456789"));
        // The dl folder does not exist yet, so the download is expected to create it.
        File target = new File(tmp.getRoot(), "dl/app.apk");
        AtomicBoolean progressDone = new AtomicBoolean();
        DownloadResult result = download("/app.apk", target, progressDone);

        assertTrue(result.downloadComplete);
        assertEquals(target.getPath(), result.savePath);
        assertEquals("apk-bytes-0123456789", read(target));
        // The body is written to the .tmp first and that file is gone once the target holds the
        // data.
        assertFalse(new File(target.getPath() + ".tmp").exists());
        assertTrue(progressDone.get());
        // With no .tmp present, the request starts at byte 0.
        assertEquals("bytes=0-", server.takeRequest(5, TimeUnit.SECONDS).getHeader("Range"));

        // already there: reported complete without asking the server
        assertTrue(download("/app.apk", target, null).downloadComplete);
        // The count is still 1 from the first download.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void partialTmpFile_resumesFromItsLength_andAppends() throws Exception {
        File target = new File(tmp.getRoot(), "m.jpg");
        // The .tmp already holds six bytes ("Hello " with its space), so the request asks for
        // bytes=6- and the 206 body is appended after them.
        Files.write(new File(target.getPath() + ".tmp").toPath(), "Hello ".getBytes(StandardCharsets.UTF_8));
        server.enqueue(new MockResponse().setResponseCode(206).setBody("World"));
        DownloadResult result = download("/m.jpg", target, null);

        assertTrue(result.downloadComplete);
        assertEquals("Hello World", read(target));
        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("bytes=6-", req.getHeader("Range"));
    }

    @Test
    public void partialTmpFile_serverSendsWholeFile_isNotAppended() throws Exception {
        File target = new File(tmp.getRoot(), "w.jpg");
        Files.write(new File(target.getPath() + ".tmp").toPath(), "Hello ".getBytes(StandardCharsets.UTF_8));
        // A 200 reply is the whole file even though a range was asked for. The six bytes already
        // in .tmp must be dropped, giving "Hello World" and not "Hello Hello World".
        server.enqueue(new MockResponse().setBody("Hello World"));
        DownloadResult result = download("/w.jpg", target, null);

        assertTrue(result.downloadComplete);
        assertEquals("Hello World", read(target));
    }

    @Test
    public void serverError_isNotADownloadedFile() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("<html>not found</html>"));
        File target = new File(tmp.getRoot(), "gone.apk");
        DownloadResult result = download("/gone.apk", target, null);

        assertFalse(result.downloadComplete);
        // The 404 body is not kept under the target name, and the result is not complete.
        assertFalse(target.exists());
    }
}
