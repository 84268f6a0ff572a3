/*
 * Drives RestfulRequest end to end against a MockWebServer that setUp starts and tearDown shuts
 * down for each test. Requests are built through ZalrerioRequestHelper and fired with propose(). A
 * Result callback records the parsed body or the error and releases a latch, so each test waits on
 * that latch before it asserts and then reads what the server recorded. The last test skips the
 * network: it hands a header map to DefaultHopHeaderHandler and polls the HopRtHeaders singleton
 * for the values stored from it.
 */
package com.yt.http;

import com.yt.utils.HopRtHeaders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older request stack: RestfulRequest built through ZalrerioRequestHelper, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class RestfulRequestTest {

    /**
     * The field names match the keys of the JSON the first test serves, so version receives the
     * string "7" and interval the number 30.
     */
    public static class Polling {
        public String version;
        public int interval;
    }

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

    /** Records the outcome of one request. */
    static class Result<T> extends RestfulRequest.RestfulCallback<T> {
        /**
         * Has one count, released by whichever callback runs first; awaiting it bounds the wait
         * for the asynchronous request.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Stays null unless onSuccess ran, just as error stays null unless onFailure ran; the
         * tests use this to tell the two outcomes apart.
         */
        T data;
        Throwable error;

        @Override
        public void onSuccess(T t, boolean fromCache) {
            data = t;
            done.countDown();
        }

        @Override
        public void onFailure(Throwable e) {
            error = e;
            done.countDown();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void get_formDataInQuery_bodyParsedIntoTheCallbackType() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"version\":\"7\",\"interval\":30}"));
        // The empty braces make an anonymous subclass, so Result<Polling> stays readable through
        // getGenericSuperclass at runtime, which a plain instance would not allow; the test name
        // says the body is parsed into that callback type.
        Result<Polling> cb = new Result<Polling>() {
        };
        // No HTTP method is set here, and the form data ends up in the query string, as the
        // recorded path shows.
        ZalrerioRequestHelper.createRestfulRequestBuilder()
                .setUrl(server.url("/config").toString())
                .addFormData("api", "polling")
                .addFormData("v", "1.0.0")
                .setCallback(cb)
                .build().propose();
        assertTrue(cb.done.await(10, TimeUnit.SECONDS));
        assertNull(cb.error);
        assertEquals("7", cb.data.version);
        assertEquals(30, cb.data.interval);
        // MockWebServer hands back recorded requests in arrival order; takeRequest returns null if
        // none arrives within five seconds.
        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", req.getMethod());
        assertEquals("/config?api=polling&v=1.0.0", req.getPath());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void httpErrors_goToTheLocalCodeHandler_orFail_andNoServerMeansNoConnection() throws Exception {
        // a local handler for the code takes it; returning false keeps the failure quiet
        server.enqueue(new MockResponse().setResponseCode(401).setBody("expired"));
        List<String> handled = new ArrayList<>();
        CountDownLatch handledLatch = new CountDownLatch(1);
        Result<String> quiet = new Result<String>() {
        };
        ZalrerioRequestHelper.createRestfulRequestBuilder()
                .setUrl(server.url("/a").toString())
                .addLocalHttpCodeHandler(401, (code, body, headers) -> {
                    handled.add(code + ":" + body);
                    handledLatch.countDown();
                    // After this handler returns false, the test checks that neither onSuccess nor
                    // onFailure released the callback's latch.
                    return false;
                })
                .setCallback(quiet).build().propose();
        assertTrue(handledLatch.await(10, TimeUnit.SECONDS));
        assertEquals("401:expired", handled.get(0));
        // A count still at 1 means neither callback method has run.
        assertEquals(1, quiet.done.getCount());

        // without a handler: the callback fails with the code
        server.enqueue(new MockResponse().setResponseCode(500));
        Result<String> failing = new Result<String>() {
        };
        ZalrerioRequestHelper.createRestfulRequestBuilder().setUrl(server.url("/b").toString())
                .setHttpMethod("post").addFormData("k", "v").setCallback(failing).build().propose();
        assertTrue(failing.done.await(10, TimeUnit.SECONDS));
        assertEquals("http error,code is: 500", failing.error.getMessage());
        RecordedRequest post;
        // This take drains the 401 request to /a, which the block above left recorded, so the next
        // take returns the POST to /b.
        server.takeRequest(5, TimeUnit.SECONDS);
        post = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", post.getMethod());
        // With "post" set as the method, the same kind of form data travels as a URL-encoded body
        // rather than in the query.
        assertEquals("k=v", post.getBody().readUtf8());

        // nothing listening: reported as no connection
        String url = server.url("/c").toString();
        // Shutting the server down after its url was read leaves an address with nothing
        // listening, so the connection attempt fails.
        server.shutdown();
        Result<String> offline = new Result<String>() {
        };
        ZalrerioRequestHelper.createRestfulRequestBuilder().setUrl(url).setCallback(offline).build().propose();
        assertTrue(offline.done.await(10, TimeUnit.SECONDS));
        // The message argument prints the actual error if it turns out to be some other type.
        assertTrue(String.valueOf(offline.error), offline.error instanceof NoConnectionException);
    }

    /** The app-config response header: a nested value is kept as its JSON text, and the keys after it still apply. */
    @Test
    public void appConfigHeader_nestedValueKeptAsJson_laterKeysApplied() throws Exception {
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("app-config", Collections.singletonList("{\"gray\":{\"on\":true},\"h5v\":\"2\"}"));
        DefaultHopHeaderHandler.handleHeader(headers);
        // Polls up to 100 times at 20 ms, about two seconds in all, in case the header is applied
        // after handleHeader returns.
        for (int i = 0; i < 100 && HopRtHeaders.getInstance().get("h5v") == null; i++) Thread.sleep(20);
        assertEquals("2", HopRtHeaders.getInstance().get("h5v"));
        // The nested object under gray comes back as its JSON text, and h5v, which comes after it
        // in the header, is still stored.
        assertEquals("{\"on\":true}", HopRtHeaders.getInstance().get("gray"));
    }
}
