/*
 * Checks the visit-record screen that hosts a Flutter fragment. The first test opens it from a
 * link and confirms the manifest routes that link here. It then reads the fragment's arguments:
 * url as its own string, and the other query parameters as a map without url. It also shows that
 * back with the drawer closed leaves the activity running. The second test feeds method calls
 * straight to onMethodCall and records which Result callback each one triggers.
 */
package com.yt.hsp.visit.record;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.visit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The HSP visit records: a Flutter page (route params forwarded) with a native filter drawer. */
@RunWith(RobolectricTestRunner.class)
public class HspVisitRecordActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void route_forwardsItsQueryToFlutter_backGoesToFlutter() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        // The url parameter is split out from the rest of the query; spId=5 must arrive in
        // url_param as the string "5".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/HspVisitRecord?url=hspVisitRecord&spId=5"));
        assertEquals(HspVisitRecordActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        HspVisitRecordActivity act = Robolectric.buildActivity(HspVisitRecordActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The Flutter fragment sits in the R.id.root container, so it is looked up there by id.
        Fragment page = act.getSupportFragmentManager().findFragmentById(R.id.root);
        assertTrue(page instanceof HspVisitRecordFragment);
        Bundle args = page.getArguments();
        assertEquals("hspVisitRecord", args.getString("url"));
        assertEquals("5", ((Map<String, String>) args.getSerializable("url_param")).get("spId"));
        assertFalse(((Map<String, String>) args.getSerializable("url_param")).containsKey("url"));

        // back with the filter closed belongs to the Flutter page: the screen stays
        DrawerLayout drawer = act.findViewById(R.id.drawerLayout);
        // The END drawer starts closed, so the back press below is handled as the Flutter page's
        // case rather than the drawer's.
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        act.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(act.isFinishing());
    }

    @Test
    public void flutterCalls_areAlwaysAnswered() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/HspVisitRecord?url=hspVisitRecord"));
        HspVisitRecordActivity act = Robolectric.buildActivity(HspVisitRecordActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> answers = new ArrayList<>();
        // Each callback appends its own name, so the list records which callback fired and in what
        // order.
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                answers.add("success");
            }

            @Override
            public void error(String code, String message, Object details) {
                answers.add("error");
            }

            @Override
            public void notImplemented() {
                answers.add("notImplemented");
            }
        };

        // A known method must answer with success and an unknown one with notImplemented; an
        // unanswered call would leave the list one entry short.
        act.onMethodCall(new MethodCall("hvr_showFilter", null), result);
        act.onMethodCall(new MethodCall("hvr_unknown", null), result);
        assertEquals(Arrays.asList("success", "notImplemented"), answers);
    }
}
