/*
 * Checks the Nav router under Robolectric without a network. Registered paths start explicit
 * activities with the raw URL attached, while unregistered URLs fall back to an implicit VIEW
 * intent or start nothing. JS-bridge services are looked up by name through NavRegistry. The tests
 * fire routes from a plain Activity or from the application and read the started intents from
 * their Robolectric shadows.
 */
package com.zalrerio.nav;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import cn.zalrerio.vm.webview.HvmJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The router: routes of the checked-in registers, scheme fallbacks, and JS-bridge services. */
@RunWith(RobolectricTestRunner.class)
public class NavTest {

    @Test
    public void to_registeredRoute_startsItsActivity_withTheRawUrl() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "hipaccrmapp://crm/Feedback?from=me";
        Nav.from(from).to(url);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("cn.zalrerio.feedback.FeedbackActivity", started.getComponent().getClassName());
        // The full URL, query included, travels in this extra key.
        assertEquals(url, started.getStringExtra("__Nav__Raw__Uri__"));
        // the opened screen reads the link's query through the raw url (the explicit intent has no data)
        assertEquals("me", com.zalrerio.ktx.IntentKt.getStringExtraKtx(started, "from"));

        // the same path from another register, with a request code
        Nav.from(from).to("/ServiceShopSelect", 9);
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        assertEquals("com.yt.crm.visit.nearby.NearbyStoreListActivity", forResult.intent.getComponent().getClassName());
        assertEquals(9, forResult.requestCode);
    }

    @Test
    public void to_unregisteredUrl_fallsBackToTheManifestScheme_orDoesNothing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Nav.from(from).to("hipaccrmapp://crm/Home");
        Intent view = shadowOf(from).getNextStartedActivity();
        // An unregistered link becomes an ACTION_VIEW intent with the URL as its data, for the
        // manifest's scheme filters to resolve.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("hipaccrmapp://crm/Home", view.getDataString());

        Nav.from(from).to("nosuchscheme://nowhere/x");
        // An unknown scheme and an empty string each start nothing, and the assertNull below
        // checks that neither left an intent behind.
        Nav.from(from).to("");
        assertNull(shadowOf(from).getNextStartedActivity());

        // from the application context a new task is needed
        Nav.from(RuntimeEnvironment.getApplication()).to("/NetCheck");
        Intent netCheck = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cn.zalrerio.feedback.netcheck.NetCheckActivity", netCheck.getComponent().getClassName());
        // Started from the application context, the intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((netCheck.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void getService_resolvesJsBridgeByName_once() {
        HvmJsBridge toast = Nav.getService(HvmJsBridge.class, "toast");
        assertNotNull(toast);
        assertEquals("cn.zalrerio.vm.webview.HvmJsBridges$Toast", toast.getClass().getName());
        // A second lookup of the same name returns the very same instance.
        assertSame(toast, Nav.getService(HvmJsBridge.class, "toast"));
        assertNull(Nav.getService(HvmJsBridge.class, "noSuchBridge"));
        // 23 registered services have keys made of the bridge class name followed by a dash.
        assertEquals(23, NavRegistry.findServices(key -> key.startsWith(HvmJsBridge.class.getName() + "-")).size());
    }
}
