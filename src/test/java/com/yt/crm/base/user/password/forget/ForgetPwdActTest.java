/*
 * Drives the forgotten-password flow end to end under Robolectric against a local MockWebServer:
 * the login screen opens ForgetPwdAct, which sends and checks an SMS code and then starts
 * NewPwdAct, which posts the reset and returns to LoginAct. setUp seeds one canned JSON answer per
 * API path and points HttpConfig at the server. The dispatcher records each request body by path,
 * so the test can prove that a call was made or was never made. HTTP runs off the main thread
 * while the main looper is paused, so every assertion that follows a network call must come after
 * an await.
 */
package com.yt.crm.base.user.password.forget;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.syvatro.baseui.R;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.user.login.LoginAct;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;
import com.yt.utils.RSA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password: SMS code to the phone, code check, then a new 8-20 character password and re-login. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActTest {

    /**
     * Keys match the dispatcher's api string, which is the request path without its leading slash
     * or query, e.g. "/1.0.1/...sendCode?a=1" becomes "1.0.1/...sendCode".
     */
    private static final String SEND = "1.0.1/zalrerio.ucenter.sms.sendCode";
    private static final String CHECK = "1.0.1/zalrerio.ucenter.sms.check";
    private static final String RESET = "1.0.0/zalrerio.ucenter.user.findPasswordByPhone";
    private final MockWebServer server = new MockWebServer();
    /**
     * Concurrent maps because the dispatcher writes bodies on the server's thread while the test
     * thread reads them.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Keeps only the latest body per path, so a repeated call overwrites it, and a missing key
     * means the call never happened.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String api = request.getPath().substring(1).replaceAll("\\?.*", "");
                bodies.put(api, request.getBody().readUtf8());
                String json = answers.get(api);
                // A path with no seeded answer gets 404 instead of a body.
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        // Assigned after init, so the base URL that requests are built from is the mock server's.
        HttpConfig.sBaseUrl = server.url("/").toString();
        // Serves the key held by RSA.publicKey, so the app's password encryption has a key to use.
        answers.put("1.0.0/zalrerio.ucenter.common.publicKey", "{\"code\":200,\"data\":\"" + RSA.publicKey + "\"}");
        answers.put(SEND, "{\"code\":200,\"data\":true}");
        answers.put(CHECK, "{\"code\":200,\"data\":true}");
        answers.put(RESET, "{\"code\":200,\"data\":true}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls at most 200 times, each round advancing the paused main looper by 50 ms and sleeping
     * 25 ms of real time for background threads, about 5 s of wall time at most. A timeout returns
     * silently, so the next assertion is what fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        // A last idle runs anything posted by the callback that satisfied the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsCheckedPhoneSetsANewPasswordAndReturnsToLogin() throws Exception {
        // reached from the login screen's service-provider tab
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((TabLayout) login.findViewById(R.id.tlIdentity)).getTabAt(1).select();
        login.findViewById(R.id.tvForgetPwd).performClick();
        // getNextStartedActivity consumes the intent recorded by the click, and that intent builds
        // ForgetPwdAct.
        ForgetPwdAct forget = Robolectric.buildActivity(ForgetPwdAct.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) forget.findViewById(R.id.etPhone)).setText("13800001111");
        forget.findViewById(R.id.btnSendVerifyCode).performClick();
        await(() -> "短信验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Proves the typed phone reached the sendCode request body.
        assertTrue(bodies.get(SEND).contains("13800001111"));

        // the phone must have 11 characters
        ((EditText) forget.findViewById(R.id.etPhone)).setText("1380000");
        ((EditText) forget.findViewById(R.id.etNumberVerifyCode)).setText("6543");
        forget.findViewById(R.id.btnNext).performClick();
        // A 7-digit phone is refused locally, and no check request is recorded.
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(bodies.containsKey(CHECK));

        ((EditText) forget.findViewById(R.id.etPhone)).setText("13800001111");
        forget.findViewById(R.id.btnNext).performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call after it can still
        // take it.
        await(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals("6543", next.getStringExtra("code"));
        NewPwdAct newPwd = Robolectric.buildActivity(NewPwdAct.class, next).setup().get();

        // both entries must match and hold 8-20 characters
        ((EditText) newPwd.findViewById(R.id.etNewPwd)).setText("short7!");
        ((EditText) newPwd.findViewById(R.id.etConfirmPwd)).setText("short7!");
        newPwd.findViewById(R.id.btnConfirm).performClick();
        // "short7!" has 7 characters, one below the minimum, so the length toast shows although
        // both entries match.
        assertEquals("新的密码必须8-20个字符", ShadowToast.getTextOfLatestToast());
        ((EditText) newPwd.findViewById(R.id.etConfirmPwd)).setText("other");
        newPwd.findViewById(R.id.btnConfirm).performClick();
        // The new entry still has 7 characters, yet the mismatch toast is shown, so the entries
        // are compared before the length is checked.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(bodies.containsKey(RESET));

        ((EditText) newPwd.findViewById(R.id.etNewPwd)).setText("12345678");
        ((EditText) newPwd.findViewById(R.id.etConfirmPwd)).setText("12345678");
        newPwd.findViewById(R.id.btnConfirm).performClick();
        await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String reset = bodies.get(RESET);
        // The body must carry the phone, the SMS code and "hsp". Passing it as the message prints
        // the whole body on failure.
        assertTrue(reset, reset.contains("13800001111") && reset.contains("6543") && reset.contains("hsp"));
        // The plaintext password must not appear in the body.
        assertFalse(reset.contains("12345678"));
        assertEquals(LoginAct.class.getName(), shadowOf(newPwd).getNextStartedActivity().getComponent().getClassName());
        // A null second read proves LoginAct was the only activity started.
        assertNull(shadowOf(newPwd).getNextStartedActivity());
    }
}
