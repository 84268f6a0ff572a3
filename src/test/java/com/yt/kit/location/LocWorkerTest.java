/*
 * Runs LocWorker's single location request against Robolectric's shadow LocationManager. setUp
 * grants both location permissions and calls initGaoDePrivacy before any test starts a request.
 * Each test sets the GPS provider on or off, calls startLocate with the trampoline scheduler, then
 * idles the main looper until the subscriber has received a LocInfo or an error. The cases are a
 * delivered fix that is also written to the default shared preferences, a disabled GPS provider,
 * and a provider that never reports and so times out.
 */
package com.yt.kit.location;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The location job: one fix from the mixed (AMap + system) provider, cached for later failures. */
@RunWith(RobolectricTestRunner.class)
public class LocWorkerTest {
    private Application app;
    private LocationManager lm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        LocWorker.Companion.getInstance().initGaoDePrivacy(app);
    }

    @Test
    public void locateOnce_deliversTheFix_andCachesIt() throws Exception {
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        // The fix is injected into the shadow manager before startLocate subscribes.
        shadowOf(lm).simulateLocation(fix);

        // These are copy-on-write lists because results may be added from another thread while the
        // loop below reads them.
        List<LocInfo> got = new java.util.concurrent.CopyOnWriteArrayList<>();
        List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        LocWorker.Companion.getInstance().startLocate(app, false, false, Schedulers.trampoline())
                .subscribe(got::add, errors::add);
        // Runs at most 100 rounds of idling the main looper and sleeping 10 ms, about a second,
        // and stops as soon as either list has an entry.
        for (int i = 0; i < 100 && got.isEmpty() && errors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals(1, got.size());
        assertEquals(30.25, got.get(0).lat, 0.01);
        assertEquals(120.15, got.get(0).lng, 0.01);
        // The preference holds latitude as the string form of the double, so comparing it with
        // String.valueOf of the delivered value checks an exact round trip.
        assertEquals(String.valueOf(got.get(0).lat),
                PreferenceManager.getDefaultSharedPreferences(app).getString("latitude", null));
        LocInfo cached = LocWorker.Companion.getInstance().getCacheLocInfo(app);
        assertEquals(got.get(0).lng, cached.lng, 1e-9);
    }

    @Test
    public void gpsOff_failsAtOnce() {
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertTrue(!LocWorker.Companion.isGpsEnable(app));
        List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The second argument is true here and false in the other two tests; with GPS off the
        // single error is already there after one idle, with no waiting.
        LocWorker.Companion.getInstance().startLocate(app, true, false, Schedulers.trampoline())
                .subscribe(x -> { }, errors::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
    }

    @Test
    public void noFixAtAll_failsAtTheTimeout() throws Exception {
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        LocWorker.Companion.getInstance().startLocate(app, false, false, Schedulers.trampoline())
                .subscribe(x -> { }, errors::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Straight after the start, before the looper's clock moves, no error has been reported.
        assertTrue(errors.toString(), errors.isEmpty());
        // no update arrives: after the system provider's 20 s the attempt fails
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        // The idleFor call above moves the looper's clock by the whole 20 seconds, so the timeout
        // fires without real waiting; this loop allows the error up to about a second to arrive.
        for (int i = 0; i < 100 && errors.isEmpty(); i++) Thread.sleep(10);
        assertEquals(1, errors.size());
    }
}
