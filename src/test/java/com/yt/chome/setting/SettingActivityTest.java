/*
 * Drives the settings screen end to end under Robolectric against a local MockWebServer. It opens
 * the screen through the companion launcher and checks which rows show for the default user, then
 * clicks logout and confirms in the dialog. The server is started before the application is
 * initialised, and its URL then replaces the shared HTTP base URL so the logout call reaches it.
 * After the confirm, the test expects three things: the login screen starts, the cached home
 * layout entry is blanked, and one logout request reaches the server.
 */
package com.yt.chome.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yt.chome.R;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.user.login.LoginAct;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Settings: the page the "me" tab opens; logout after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test keeps queued responses and recorded requests from carrying
        // over between tests.
        server = new MockWebServer();
        server.start();
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        // Set after init so that any base URL chosen during init is overwritten with the mock
        // server's root.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void logout_afterConfirm_callsTheServer_opensLogin_andDropsTheCachedHome() throws Exception {
        // This single queued response answers the logout call, so any earlier request would
        // consume it first.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":true}"));
        // Seeds the cached home layout so the final check can see it cleared by logout.
        SPUtil.putStringWithKey("fire_layout_info", "[{\"x\":1}]");
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivity.Companion.startMe(me);
        // startMe only records the launch intent on the shadow, so the screen is built from that
        // intent below and receives whatever extras startMe put in it.
        Intent intent = shadowOf(me).getNextStartedActivity();
        SettingActivity act = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // Advances the main looper so work that the screen posted during setup runs before its
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // a user without the HSP flag is a BD user: help instead of password change
        assertEquals(View.VISIBLE, act.findViewById(R.id.llHelp).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.llModifyPwd).getVisibility());
        assertFalse(((TextView) act.findViewById(R.id.tvVersion)).getText().toString().isEmpty());

        act.findViewById(R.id.btnLogout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The right-hand button of the confirm dialog is the confirm action that triggers logout.
        confirm.findViewById(cn.zalrerio.ui.R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent login = shadowOf(act).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());
        // The non-empty default "x" makes this check fail if the lookup falls back to the default
        // instead of reading a blanked value.
        assertEquals("", SPUtil.getStringByKey("fire_layout_info", "x"));
        // takeRequest blocks for up to 5 seconds and returns null on timeout, which would make the
        // path check throw.
        RecordedRequest logout = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/1.0.0/zalrerio.ucenter.login.logout", logout.getPath());
    }
}
