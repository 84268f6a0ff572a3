/*
 * Exercises the HopReq and HttpReq request builders against a MockWebServer, after configuring the
 * shared Http settings through Http.Builder with the server's url, app key 1002 and two handlers
 * that append to this test's lists. The base url and both handler registrations are static, so
 * setUp saves them and tearDown restores them. Asynchronous calls report through a Recorder whose
 * await step also drives the main looper. The synchronous and Rx calls run on a separate worker
 * thread. Together the tests cover the posted hop form, API error codes, HTTP and connection
 * failures, the rules for empty data, and caching for GET and JSON posts.
 */
package com.yt.kit_rxhttp.http.req;

import android.os.Looper;

import com.yt.kit_rxhttp.http.ApiException;
import com.yt.kit_rxhttp.http.Http;
import com.yt.kit_rxhttp.http.res.HttpApiErrorHandler;
import com.yt.kit_rxhttp.http.res.HttpRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The request API (HopReq through Http.Builder) against a local server. */
@RunWith(RobolectricTestRunner.class)
public class HopReqTest {

    /**
     * Its fields match the keys under data in the bodies the server returns.
     */
    public static class Staff {
        public String userId;
        public String realName;
    }

    private MockWebServer server;
    private final List<String> apiErrors = new ArrayList<>();
    private final List<Throwable> httpErrors = new ArrayList<>();

    private String savedBaseUrl;
    private List<HttpApiErrorHandler> savedApiHandlers;
    private HttpErrorHandler savedErrorHandler;

    @Before
    public void setUp() throws Exception {
        // the app's own settings go back after each test (static state other tests share)
        savedBaseUrl = com.yt.kit_rxhttp.http.config.HttpConfig.sBaseUrl;
        // Copies the list, because tearDown clears the live list and then refills it; keeping only
        // the reference would lose the saved handlers.
        savedApiHandlers = new ArrayList<>(Http.getApiErrorHandlers());
        savedErrorHandler = Http.mHttpErrorHandler;
        server = new MockWebServer();
        server.start();
        new Http.Builder()
                .baseUrl(server.url("/").toString())
                .appKey("1002")
                .addApiErrorHandlers(new HttpApiErrorHandler() {
                    @Override
                    public void handleApiError(int code, String msg) {
                        apiErrors.add(code + ":" + msg);
                    }
                })
                .addErrorHandler(httpErrors::add)
                .build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        com.yt.kit_rxhttp.http.config.HttpConfig.sBaseUrl = savedBaseUrl;
        // The list is emptied first so the handler added in setUp does not outlive the test, and
        // only the saved handlers are put back.
        Http.getApiErrorHandlers().clear();
        Http.getApiErrorHandlers().addAll(savedApiHandlers);
        Http.setHttpErrorHandler(savedErrorHandler);
    }

    /** Records what a callback receives; waits for the io thread and the main looper. */
    static class Recorder<T> extends ReqCallback<T> {
        /**
         * Set only by onSuccess; code and message are set only by onFailure, so all three staying
         * null means no callback has run yet.
         */
        HttpRes<T> res;
        Integer code;
        String message;

        Recorder(java.lang.reflect.Type type) {
            super(type);
        }

        @Override
        public void onSuccess(HttpRes<T> httpRes) {
            res = httpRes;
        }

        @Override
        public void onFailed(int code, String message) {
            this.code = code;
            this.message = message;
        }

        Recorder<T> await() throws InterruptedException {
            // Up to 250 rounds of 20 ms, about five seconds, idling the main looper each round so
            // anything posted there can run; the extra idle after the loop flushes work posted
            // after the last check.
            for (int i = 0; i < 250 && res == null && code == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
            return this;
        }
    }

    @Test
    public void hopRequest_success_parsedIntoHttpRes() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"success\":true,\"message\":\"ok\",\"totalCount\":1,\"hasNext\":true,"
                        + "\"data\":{\"userId\":\"7\",\"realName\":\"王五\"}}"));
        // Staff.class is the type the callback parses data into.
        Recorder<Staff> cb = new Recorder<>(Staff.class);
        // The api string is a version and an API name; the request is posted to that path, and the
        // form also carries the two parts as v and api.
        HopReq.createReq().api("1.0.0/crm.user.listAdminUserByName.app")
                .addParam("realName", "王").start(cb);
        cb.await();

        // Asserts that code is null and prints the failure message if it is not.
        assertNull(cb.message, cb.code);
        assertEquals(200, cb.res.code);
        assertEquals(1, cb.res.totalCount);
        assertTrue(cb.res.hasNext);
        assertEquals("7", cb.res.data.userId);
        assertEquals("王五", cb.res.data.realName);

        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", req.getMethod());
        assertEquals("/1.0.0/crm.user.listAdminUserByName.app", req.getPath());
        // The form body arrives URL-encoded; decoding it makes the JSON of the business params
        // readable.
        String form = java.net.URLDecoder.decode(req.getBody().readUtf8(), "UTF-8");
        // the hop params: api and version split from the path, the business data, the app key and a signature
        assertTrue(form, form.contains("api=crm.user.listAdminUserByName.app"));
        assertTrue(form, form.contains("v=1.0.0"));
        assertTrue(form, form.contains("\"realName\":\"王\""));
        assertTrue(form, form.contains("appKey=1002"));
        assertTrue(form, form.contains("sign="));
        assertTrue(apiErrors.isEmpty());
    }

    @Test
    public void apiErrorCode_reachesCallbackAndApiErrorHandler() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":9001006,\"success\":false,\"message\":\"登录失效\",\"data\":null}"));
        Recorder<Staff> cb = new Recorder<>(Staff.class);
        HopReq.createReq().api("1.0.0/zalrerio.hsp.visit.front.visit.spFilter").start(cb);
        cb.await();

        assertNull(cb.res);
        // The server's code and message reach the callback unchanged, and the API error handler
        // gets the same pair; the HTTP error list stays empty because the status was 200.
        assertEquals(Integer.valueOf(9001006), cb.code);
        assertEquals("登录失效", cb.message);
        assertEquals(1, apiErrors.size());
        assertEquals("9001006:登录失效", apiErrors.get(0));
        assertTrue(httpErrors.isEmpty());
    }

    @Test
    public void httpServerErrorAndNoServer_reachTheErrorHandler() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
        Recorder<Staff> cb = new Recorder<>(Staff.class);
        HopReq.createReq().api("1.0.0/x.y").start(cb);
        cb.await();

        // For a 500 status the callback receives -911, and the error itself goes to the HTTP error
        // handler, not the API one.
        assertEquals(Integer.valueOf(-911), cb.code);
        assertEquals(1, httpErrors.size());
        assertTrue(apiErrors.isEmpty());

        // nothing listening: a weak-network failure, also handed to the error handler
        server.shutdown();
        // The server is already shut down, so this request meets a refused connection.
        Recorder<Staff> offline = new Recorder<>(Staff.class);
        HopReq.createReq().api("1.0.0/x.y").start(offline);
        offline.await();
        // A refused connection gives the callback -504 and a fixed message, and the second HTTP
        // error recorded is the ConnectException itself.
        assertEquals(Integer.valueOf(-504), offline.code);
        assertEquals("网络信号较弱", offline.message);
        assertEquals(2, httpErrors.size());
        assertTrue(httpErrors.get(1) instanceof java.net.ConnectException);
    }

    @Test
    public void code200WithoutData_isAnErrorUnlessAllowedOrFlaggedSuccess() throws Exception {
        String empty = "{\"code\":200,\"data\":null}";
        server.enqueue(new MockResponse().setBody(empty));
        try {
            // With code 200 but null data, startSync throws ApiException with code -100.
            HopReq.createReq().api("1.0.0/a.b").startSync(Staff.class);
            fail("no data must fail");
        } catch (ApiException e) {
            assertEquals(-100, e.code);
            assertEquals("接口返回数据为空", e.getMessage());
        }

        server.enqueue(new MockResponse().setBody(empty));
        // allowResNull(true) accepts the same empty body and returns the response with null data.
        HttpRes<Staff> res = HopReq.createReq().api("1.0.0/a.b").allowResNull(true).<Staff>startSync(Staff.class);
        assertEquals(200, res.code);
        assertNull(res.data);

        // the success flag alone makes a response successful
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"success\":true,\"data\":{\"userId\":\"3\"}}"));
        // The body says code 500 but success true, and the call still returns its data.
        assertEquals("3", HopReq.createReq().api("1.0.0/a.b").<Staff>startSync(Staff.class).data.userId);

        // a body without a code is a parse error
        server.enqueue(new MockResponse().setBody("{\"data\":{}}"));
        // A body with no code fails with the same -100 code as empty data, but with a different
        // message.
        try {
            HopReq.createReq().api("1.0.0/a.b").startSync(Staff.class);
            fail();
        } catch (ApiException e) {
            assertEquals(-100, e.code);
            assertEquals("解析接口数据错误", e.getMessage());
        }
    }

    @Test
    public void plainHttpReq_getWithQuery_andCacheServesSecondCall() throws Exception {
        // Runs the blocking calls on a separate thread with a 20-second limit; get rethrows any
        // assertion failure wrapped in an ExecutionException, so the test still fails.
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            worker.submit(() -> {
                getWithQueryAndCache();
                return null;
            }).get(20, TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
    }

    private void getWithQueryAndCache() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"userId\":\"1\"}}"));
        // postOrGet(false) sends a GET with the params in the query; cacheTime(600) keeps the
        // answer for later calls with the same url and params.
        HttpRes<Staff> first = HttpReq.createReq().url(server.url("/cfg").toString())
                .postOrGet(false).addParam("k", "v").cacheTime(600).<Staff>startSync(Staff.class);
        assertEquals("1", first.data.userId);
        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", req.getMethod());
        assertEquals("/cfg?k=v", req.getPath());

        // second call: the cached value comes first (fromCache), then the network (which fails here)
        server.enqueue(new MockResponse().setResponseCode(500));
        List<HttpRes<Staff>> got = new ArrayList<>();
        HttpReq.createReq().url(server.url("/cfg").toString()).postOrGet(false).addParam("k", "v")
                .cacheTime(600).<Staff>startRx(Staff.class).blockingForEach(got::add);
        // Only the cached item arrives: the network's 500 adds no item, and since blockingForEach
        // returned normally it raised no error either.
        assertEquals(1, got.size());
        assertTrue(got.get(0).fromCache);
        assertNotNull(got.get(0).data);
    }

    @Test
    public void plainHttpReq_cachedJsonPosts_withDifferentBodies_getTheirOwnAnswers() throws Exception {
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            worker.submit(() -> {
                server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"userId\":\"1\"}}"));
                // blockingSubscribe waits until this first call completes, so its answer is cached
                // before the second body is sent.
                com.google.gson.JsonObject first = new com.google.gson.JsonObject();
                first.addProperty("id", "1");
                HttpReq.createReq().url(server.url("/staff").toString()).jsonReqBody(first)
                        .cacheTime(600).<Staff>startRx(Staff.class).blockingSubscribe();

                // another body to the same url is not answered from the first body's cache
                server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"userId\":\"2\"}}"));
                com.google.gson.JsonObject second = new com.google.gson.JsonObject();
                second.addProperty("id", "2");
                List<HttpRes<Staff>> got = new ArrayList<>();
                HttpReq.createReq().url(server.url("/staff").toString()).jsonReqBody(second)
                        .cacheTime(600).<Staff>startRx(Staff.class).blockingForEach(got::add);
                // A single item carrying userId 2 shows the second body got its own answer instead
                // of the cache entry stored for the first body.
                assertEquals(1, got.size());
                assertEquals("2", got.get(0).data.userId);
                return null;
            }).get(20, TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
    }
}
