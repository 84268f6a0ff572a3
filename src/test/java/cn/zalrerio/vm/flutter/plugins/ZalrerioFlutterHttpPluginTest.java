/*
 * Sends a hopReq call for a request code to the Flutter HTTP plugin while the mock server has
 * nothing queued, so the request cannot complete. It then sends a cancelReq with the same code.
 * Each call's Replies must hold exactly one entry: an error for the pending request and a null
 * success for the cancel.
 */
package cn.zalrerio.vm.flutter.plugins;

import static org.junit.Assert.assertEquals;

import com.yt.kit_rxhttp.http.config.HttpConfig;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Flutter HTTP channel: every call made on it gets one reply. */
@RunWith(RobolectricTestRunner.class)
public class ZalrerioFlutterHttpPluginTest {

    /** Records each reply as "success:<value>" or "error:<code>". */
    static class Replies implements MethodChannel.Result {
        final List<String> got = new ArrayList<>();
        @Override public void success(Object result) { got.add("success:" + result); }
        @Override public void error(String code, String message, Object details) { got.add("error:" + code); }
        @Override public void notImplemented() { got.add("notImplemented"); }
    }

    @Test
    public void cancellingAPendingRequestAnswersBothCalls() throws Exception {
        MockWebServer server = new MockWebServer(); // nothing queued: the request stays pending
        server.start();
        try {
            // Points the HTTP layer's base URL at the mock server; the field is static, so it
            // stays set for later tests in the same JVM.
            HttpConfig.sBaseUrl = server.url("/").toString();
            ZalrerioFlutterHttpPlugin plugin = new ZalrerioFlutterHttpPlugin();
            Map<String, Object> args = new HashMap<>();
            // The same requestCode goes to cancelReq, which is how the cancel names the pending
            // request.
            args.put("requestCode", 7);
            args.put("api", "1.0.0/some.api");
            Replies request = new Replies();
            plugin.onMethodCall(new MethodCall("hopReq", args), request);
            Replies cancel = new Replies();
            plugin.onMethodCall(new MethodCall("cancelReq", Map.of("requestCode", 7)), cancel);
            // Lists compare by content and order, so a second reply to either call fails the
            // check.
            assertEquals(List.of("error:-911"), request.got);
            assertEquals(List.of("success:null"), cancel.got);
        } finally {
            server.shutdown();
        }
    }
}
