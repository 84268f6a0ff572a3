/*
 * Checks one remote-config poll cycle. A KeyVO observer is registered on ConfigServer, the
 * detector is started once against a mock server, and the test waits for the observer to see the
 * served value. A second poll, started explicitly, must send the version stored from the first
 * response, and its configRequestSwitch flag must return the keys to their defaults. The detector
 * is destroyed before and after each test so its static state does not carry across tests.
 */
package com.yt.config;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The remote-config heartbeat: one poll of the config url, applied to ConfigServer and its KeyVO observers. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatDetectorTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Clears any detector left running by an earlier test so the first poll here sends the
        // initial version.
        HeartbeatDetector.destroy();
    }

    @After
    public void tearDown() throws Exception {
        HeartbeatDetector.destroy();
        server.shutdown();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs up to 250 rounds of 20 ms (about five seconds), draining the main looper each round
        // so values posted to it reach the observer; on timeout it returns silently and the
        // assertions that follow report the failure.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void poll_appliesServerConfig_thenTheSwitchResetsToDefaults() throws Exception {
        // The observer may be called off the test thread, so a copy-on-write list is used for the
        // recorded values.
        List<String> seen = new CopyOnWriteArrayList<>();
        ConfigServer.rigisterKeyVO(new KeyVO("hbWebSwitch", "off") {
            @Override
            public void onChanged(String newValue) {
                seen.add(newValue);
            }
        });
        // Before any poll, the key reads as its registered default.
        assertEquals("off", ConfigServer.getValue("hbWebSwitch", "off"));

        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"version\":\"9\","
                + "\"config\":{\"hbWebSwitch\":{\"value\":\"on\"},\"hbLimits\":{\"value\":{\"max\":3}}}}}"));
        // as the app's config builder starts it: once, not cycled
        HeartbeatDetector.init(false, server.url("/config/").toString());
        waitFor(() -> seen.contains("on"));

        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", req.getMethod());
        assertTrue(req.getPath(), req.getPath().startsWith("/config?api=polling&v=1.0.0&"));
        // version=0 is what the first poll sends, before any version has been stored.
        assertTrue(req.getPath(), req.getPath().contains("&version=0&"));
        assertEquals("on", ConfigServer.getValue("hbWebSwitch", "off"));
        // A value that is a JSON object is stored and returned as its JSON text.
        assertEquals("{\"max\":3}", ConfigServer.getValue("hbLimits", ""));
        assertEquals("9", ConfigLoader.getConfigVersion());

        // the next poll sends the stored version; configRequestSwitch=true puts the defaults back
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"version\":\"10\","
                + "\"config\":{\"configRequestSwitch\":{\"value\":\"true\"}}}}"));
        HeartbeatDetector.start();
        // Waits for the third notification, the reset to the default after the second poll.
        waitFor(() -> seen.size() >= 3);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("&version=9&"));
        assertEquals("off", ConfigServer.getValue("hbWebSwitch", "off"));
        // The full sequence is "off" on registration, "on" from the first poll, then "off" again
        // when the switch resets to defaults.
        assertEquals(java.util.Arrays.asList("off", "on", "off"), seen);
    }
}
