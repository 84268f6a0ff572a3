/*
 * Checks OssFileUploader.uploadSync against one MockWebServer that answers both the signature
 * call, reached through HttpConfig.sBaseUrl, and the storage host named in the signature. Each
 * upload makes two requests in order. The first is a form post carrying the bucket and object
 * name, answered with host, policy, access key and signature. The second is a multipart post of
 * the file to that host. The tests enqueue one response per request in that same order and then
 * read the recorded requests back in turn.
 */
package com.yt.kit_oss.oss.upload;

import com.yt.kit_rxhttp.http.config.HttpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The OSS upload the image pickers and stitching use: a server signature, then a form post to the signed host. */
@RunWith(RobolectricTestRunner.class)
public class OssFileUploaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The signature request goes to this base url, so pointing it at the server lets that one
        // server answer both steps.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String signature() {
        // The host is the server's own /oss path, so the upload lands on the same server and the
        // returned url is known in advance.
        return "{\"code\":200,\"success\":true,\"data\":{\"host\":\"" + server.url("/oss").toString()
                + "\",\"policy\":\"p1\",\"accessKeyId\":\"ak\",\"signature\":\"s1\",\"contentType\":\"image/jpeg\"}}";
    }

    @Test
    public void upload_signsThenPostsTheFile_returnsItsUrl() throws Exception {
        File photo = tmp.newFile("shop.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        server.enqueue(new MockResponse().setBody(signature()));
        server.enqueue(new MockResponse().setResponseCode(200));

        String url = OssFileUploader.uploadSync(RuntimeEnvironment.getApplication(), photo, "yangtuo", "visit/a.jpg");

        // The url is the signed host and the object name joined by a slash: the server's /oss
        // followed by /visit/a.jpg.
        assertEquals(server.url("/oss").toString() + "/visit/a.jpg", url);
        RecordedRequest sign = server.takeRequest(5, TimeUnit.SECONDS);
        // The signature form arrives URL-encoded; decoding it exposes the JSON that holds bucket
        // and objectName.
        String form = URLDecoder.decode(sign.getBody().readUtf8(), "UTF-8");
        assertTrue(form, form.contains("\"bucket\":\"yangtuo\"") && form.contains("\"objectName\":\"visit/a.jpg\""));
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/oss", upload.getPath());
        String body = upload.getBody().readUtf8();
        assertTrue(body.contains("name=\"key\"") && body.contains("visit/a.jpg"));
        assertTrue(body.contains("name=\"OSSAccessKeyId\"") && body.contains("ak"));
        assertTrue(body.contains("filename=\"shop.jpg\""));
    }

    @Test
    public void storageRefusal_orNoSignature_fails() throws Exception {
        File photo = tmp.newFile("x.png");
        server.enqueue(new MockResponse().setBody(signature()));
        server.enqueue(new MockResponse().setResponseCode(403));
        try {
            // A null object name makes the uploader generate the key itself.
            OssFileUploader.uploadSync(RuntimeEnvironment.getApplication(), photo, "yangtuo", null);
            fail("a refused upload has no url");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("403"));
        }
        // Skips the signature request so that the next take is the upload.
        server.takeRequest(5, TimeUnit.SECONDS);
        // without a key, a random one keeps the file's extension
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        // (?s) lets .* match across line breaks; the key field's value must be 32 lowercase hex
        // characters followed by .png, the extension of x.png.
        assertTrue(upload.getBody().readUtf8().matches("(?s).*name=\"key\".*\\r\\n\\r\\n[0-9a-f]{32}\\.png\\r\\n.*"));

        // This signature reply has a data object with no host in it.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{}}"));
        try {
            OssFileUploader.uploadSync(RuntimeEnvironment.getApplication(), photo, "yangtuo", "k.png");
            fail("no signed host");
        } catch (IOException expected) {
            // There are three requests in all: the signature and the upload from the first call,
            // and only the signature from this one.
            assertEquals("nothing is posted without a signed host", 3, server.getRequestCount());
        }
    }
}
