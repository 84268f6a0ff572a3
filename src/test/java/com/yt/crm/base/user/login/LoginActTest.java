/*
 * Robolectric tests for LoginAct against a MockWebServer. Its dispatcher strips the leading slash
 * and query from each path, records the last body per api in bodies, and answers from answers or
 * with a 404. setUp initialises the application with consent stored, adds ENV_HOST to the HTTP
 * client's customer interceptors, points the base URL at the server, and seeds the device-report
 * and public-key answers that every login needs. Tests fill answers before acting, then use await
 * to pump the main looper while network work finishes. They assert on recorded bodies, toasts,
 * UserDefault's stored login and the next started activity.
 */
package com.yt.crm.base.user.login;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syvatro.baseui.R;
import com.yt.chome.home.HomeActivity;
import com.yt.crm.base.application.BaseApplication;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.galrovex.Backend;
import com.yt.crm.base.network.env.EnvChoiceDialog;
import com.yt.env.EnvHelper;
import com.yt.kit_rxhttp.http.Http;
import com.yt.crm.base.thirdpart.dingding.DingdingEvent;
import com.yt.crm.base.user.UserDefault;
import com.yt.crm.basebiz.privacy.CrmPrivacyDialog;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.utils.RSA;

import org.junit.After;
import com.yt.mall.AppCoreRuntime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.greenrobot.eventbus.EventBus;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login: LoginAct -> publicKey -> passwordLogin -> queryUserInfo on a local server, then the home route. */
@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    /**
     * A fresh server for each test instance, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    /** api (path without the leading slash) -> JSON answer */
    private final Map<String, String> answers = new HashMap<>();
    /** api -> body of the last request to it */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** The env list's https host, found by name (the hosts file), is asked on the test backend's plain port. */
    private static volatile int envPort;
    /**
     * Rewrites only requests to env-config.example into plain http on envPort, keeping host, path
     * and query; every other request passes through unchanged. Being a single static instance lets
     * setUp find it in the shared interceptor list by equality.
     */
    private static final Interceptor ENV_HOST = chain -> {
        HttpUrl url = chain.request().url();
        return chain.proceed(!url.host().equals("env-config.example") ? chain.request()
                : chain.request().newBuilder().url(url.newBuilder().scheme("http").port(envPort).build()).build());
    };

    @Before
    public void setUp() throws Exception {
        // Records each request's body before answering, so tests can check what was sent even when
        // the answer is a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // For example, "/1.0.0/x?y=1" becomes "1.0.0/x", the key used in both maps.
                String api = request.getPath().substring(1).replaceAll("\\?.*", "");
                // Written on the server's thread and read on the test thread. A later request to
                // the same api overwrites the earlier body.
                bodies.put(api, request.getBody().readUtf8());
                String json = answers.get(api);
                // An api with no stubbed answer gets a 404, so each test stubs only the calls it
                // expects to succeed.
                return json == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody(json);
            }
        });
        server.start();
        // one process per run in the app: point its runtime at this test's application
        AppCoreRuntime.context = AppCoreRuntime.application = RuntimeEnvironment.getApplication();
        Application app = RuntimeEnvironment.getApplication();
        new CrmPrivacySp().setAgree(app, true);
        // The check keeps repeated setUp runs from stacking copies of ENV_HOST in the list, which
        // outlives a single test.
        if (!Http.getCustomerInterceptors().contains(ENV_HOST)) Http.getCustomerInterceptors().add(ENV_HOST);
        ((BaseApplication) app).init();
        // Every api key in answers is resolved against this base URL.
        HttpConfig.sBaseUrl = server.url("/").toString();
        // Seeded for every test. data true means the device is already reported, so the e-mail
        // code row stays hidden; the consent test overrides it with false.
        answers.put("1.0.0/zalrerio.ucenter.common.device.isReport", "{\"code\":200,\"data\":true}");
        // Answers with the app's own RSA.publicKey constant, so the login flow gets a usable key
        // to encrypt the password with.
        answers.put("1.0.0/zalrerio.ucenter.common.publicKey", "{\"code\":200,\"data\":\"" + RSA.publicKey + "\"}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Pumps the main looper until done holds or 200 rounds pass, about 5 s of real sleep and 10 s
     * of fake looper time. It does not fail on timeout, so callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        // A final idle runs whatever the last finished request posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the login screen, waits for its device-report call, fills account, password and
     * consent, checks that login is enabled, then taps it. Callers stub passwordLogin first.
     */
    private LoginAct typeAndLogin() throws InterruptedException {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        // The fields are filled only after the device-report request is seen, since its answer
        // decides whether the code row takes part in enabling login.
        await(() -> bodies.containsKey("1.0.0/zalrerio.ucenter.common.device.isReport"));
        ((EditText) act.findViewById(R.id.etAccount)).setText("sales@corp");
        ((EditText) act.findViewById(R.id.etPwd)).setText("secret123");
        ((CheckBox) act.findViewById(R.id.cbPrivacy)).setChecked(true);
        assertTrue(act.findViewById(R.id.btnLogin).isEnabled());
        act.findViewById(R.id.btnLogin).performClick();
        return act;
    }

    @Test
    public void successfulLoginStoresTokenSendsItOnAndOpensHome() throws Exception {
        answers.put("1.0.0/zalrerio.ucenter.login.passwordLogin", "{\"code\":200,\"data\":{\"userId\":\"u42\","
                + "\"token\":\"tok-42\",\"userNickName\":\"nick\",\"userRealName\":\"Real Name\"}}");
        answers.put("1.0.0/zalrerio.crm.user.queryUserInfo.app", "{\"code\":200,\"data\":{\"id\":\"u42\","
                + "\"isHsp\":false,\"isHspManager\":false,\"isManager\":true,\"userType\":1}}");
        LoginAct act = typeAndLogin();
        // Finishing marks the end of the whole chain: login, user info and the home route.
        await(act::isFinishing);

        String login = bodies.get("1.0.0/zalrerio.ucenter.login.passwordLogin");
        assertNotNull(login);
        // Accepts the account either form-encoded or raw, so the check does not depend on how the
        // body is encoded.
        assertTrue(login, login.contains("sales%40corp") || login.contains("sales@corp"));
        assertFalse("password must go RSA-encrypted", login.contains("secret123"));
        // admin is sent for the default identity tab; the service-provider tab sends hsp instead,
        // as the consent test checks.
        assertTrue(login, login.contains("admin"));

        assertEquals("tok-42", UserDefault.getToken());
        assertEquals("u42", UserDefault.getUserId());
        assertTrue(UserDefault.isLogin());
        // the new token reaches the HTTP client: the user-info request carries it
        assertTrue(bodies.get("1.0.0/zalrerio.crm.user.queryUserInfo.app").contains("tok-42"));

        // The home route is an ACTION_VIEW on the app's scheme path, resolved through the manifest
        // rather than by class.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(act.getString(R.string.scheme_path_Home), next.getData().getPath());
        ResolveInfo home = act.getPackageManager().resolveActivity(next, 0);
        assertEquals(HomeActivity.class.getName(), home.activityInfo.name);
        assertTrue(act.isFinishing());
    }

    @Test
    public void failedLoginOrBadAnswersStayOnLoginAndStoreNothing() throws Exception {
        // server refuses: its message is shown, nothing is stored
        answers.put("1.0.0/zalrerio.ucenter.login.passwordLogin", "{\"code\":60001,\"message\":\"密码错误\"}");
        // One screen is reused for all three cases; each case changes the stubbed answers and taps
        // login again.
        LoginAct act = typeAndLogin();
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // UserDefault returns an empty string, not null, when no token is stored.
        assertEquals("", UserDefault.getToken());
        assertFalse(act.isFinishing());

        // an answer without a token is a server fault
        answers.put("1.0.0/zalrerio.ucenter.login.passwordLogin", "{\"code\":200,\"data\":{\"userId\":\"u42\"}}");
        // The tap reuses the filled fields, and consent is still ticked from typeAndLogin.
        act.findViewById(R.id.btnLogin).performClick();
        await(() -> "登录失败:服务端出错".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录失败:服务端出错", ShadowToast.getTextOfLatestToast());
        // A 200 answer that has no token still leaves nothing stored.
        assertEquals("", UserDefault.getToken());

        // user info that fails the check clears the stored login again
        answers.put("1.0.0/zalrerio.ucenter.login.passwordLogin", "{\"code\":200,\"data\":{\"userId\":\"u42\",\"token\":\"t\"}}");
        // A code of 500 with an empty message; the toast checked below is fixed text, not the
        // server's message.
        answers.put("1.0.0/zalrerio.crm.user.queryUserInfo.app", "{\"code\":500,\"message\":\"\"}");
        act.findViewById(R.id.btnLogin).performClick();
        await(() -> "用户信息获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户信息获取失败", ShadowToast.getTextOfLatestToast());
        // The token saved by this round's successful passwordLogin is cleared again once user info
        // fails.
        assertEquals("", UserDefault.getToken());
        assertFalse(act.isFinishing());
        // None of the three cases started another activity.
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void userInfoThatFailsTheCheckClearsTheStoredLogin() throws Exception {
        // Login itself succeeds with token t, so any cleared state afterwards comes from the
        // user-info check.
        answers.put("1.0.0/zalrerio.ucenter.login.passwordLogin", "{\"code\":200,\"data\":{\"userId\":\"u42\",\"token\":\"t\"}}");
        // a user-info answer without the role flags fails CrmUserInfo.checkUserInfo
        answers.put("1.0.0/zalrerio.crm.user.queryUserInfo.app", "{\"code\":200,\"data\":{\"id\":\"u42\"}}");
        LoginAct act = typeAndLogin();
        await(() -> "用户信息异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户信息异常", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserDefault.getToken());
        // Both the token and the user id are cleared, not only the token.
        assertEquals("", UserDefault.getUserId());
        assertFalse(act.isFinishing());
    }

    @Test
    public void loginAsksConsentFirstAndFollowsTheChosenIdentity() throws Exception {
        // a device not reported yet must give the e-mail code as well
        answers.put("1.0.0/zalrerio.ucenter.common.device.isReport", "{\"code\":200,\"data\":false}");
        // Built without typeAndLogin, so consent stays unticked and the code row can be checked.
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        await(() -> bodies.containsKey("1.0.0/zalrerio.ucenter.common.device.isReport"));
        ((EditText) act.findViewById(R.id.etAccount)).setText("sales@corp");
        ((EditText) act.findViewById(R.id.etPwd)).setText("secret123");
        // Because isReport answered false, the code row shows and login stays disabled until a
        // code is typed.
        assertEquals(View.VISIBLE, act.findViewById(R.id.llVerifyCode).getVisibility());
        assertFalse(act.findViewById(R.id.btnLogin).isEnabled());
        ((EditText) act.findViewById(R.id.etVerifyCode)).setText("1234");
        assertTrue(act.findViewById(R.id.btnLogin).isEnabled());

        // consent not ticked: the policy dialog comes instead of a request; agreeing ticks it
        act.findViewById(R.id.btnLogin).performClick();
        // Idle lets the fragment transaction that shows the policy dialog complete.
        shadowOf(Looper.getMainLooper()).idle();
        CrmPrivacyDialog dialog = null;
        // Searches the support fragment manager for the dialog; if none is found, dialog stays
        // null and the next assert fails.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof CrmPrivacyDialog) dialog = (CrmPrivacyDialog) f;
        }
        assertNotNull(dialog);
        // No public key was requested, which shows that login did not start while consent was
        // missing.
        assertFalse(bodies.containsKey("1.0.0/zalrerio.ucenter.common.publicKey"));
        // Agreeing in the dialog is what ticks the consent box checked next; the box is not
        // touched directly.
        dialog.requireView().findViewById(R.id.btnAgree).performClick();
        assertTrue(((CheckBox) act.findViewById(R.id.cbPrivacy)).isChecked());

        // service-provider identity: no code row, forgot-password shown, fields cleared, access code "hsp"
        TabLayout tabs = act.findViewById(R.id.tlIdentity);
        // Tab index 1 is the service-provider identity.
        tabs.getTabAt(1).select();
        assertEquals(View.GONE, act.findViewById(R.id.llVerifyCode).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.tvForgetPwd).getVisibility());
        // Switching identity clears the typed account, so login stays disabled until the fields
        // are refilled.
        assertEquals("", ((EditText) act.findViewById(R.id.etAccount)).getText().toString());
        assertFalse(act.findViewById(R.id.btnLogin).isEnabled());
        ((EditText) act.findViewById(R.id.etAccount)).setText("partner1");
        ((EditText) act.findViewById(R.id.etPwd)).setText("secret123");
        // code 60009 with an empty message; the toast awaited below is the generic failure text.
        answers.put("1.0.0/zalrerio.ucenter.login.passwordLogin", "{\"code\":60009,\"message\":\"\"}");
        act.findViewById(R.id.btnLogin).performClick();
        await(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        String login = bodies.get("1.0.0/zalrerio.ucenter.login.passwordLogin");
        // The body carries the access code hsp and the new account, so the tab choice reached the
        // request.
        assertTrue(login, login.contains("hsp") && login.contains("partner1"));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePolicyDialogRestoredAfterRecreationStillTicksConsentOnAgree() throws Exception {
        // The controller is kept so the same screen can be recreated later in the test.
        ActivityController<LoginAct> controller = Robolectric.buildActivity(LoginAct.class).setup();
        await(() -> bodies.containsKey("1.0.0/zalrerio.ucenter.common.device.isReport"));
        ((EditText) controller.get().findViewById(R.id.etAccount)).setText("sales@corp");
        ((EditText) controller.get().findViewById(R.id.etPwd)).setText("secret123");
        // Tapping login with consent unticked shows the policy dialog, as in the previous test.
        controller.get().findViewById(R.id.btnLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // e.g. a rotation: the system brings the dialog back on the new screen
        LoginAct act = controller.recreate().get();
        // After recreate, the fragment manager restores the dialog; idle lets that finish before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        CrmPrivacyDialog dialog = null;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof CrmPrivacyDialog) dialog = (CrmPrivacyDialog) f;
        }
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.btnAgree).performClick();
        // The box checked is the new activity's box, so the restored dialog must act on the
        // recreated screen, not the destroyed one.
        assertTrue(((CheckBox) act.findViewById(R.id.cbPrivacy)).isChecked());
    }

    @Test
    public void dingTalkAnswerLogsInOnlyWithThisScreensState() throws Exception {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        await(() -> bodies.containsKey("1.0.0/zalrerio.ucenter.common.device.isReport"));
        SendAuth.Resp forged = new SendAuth.Resp();
        forged.code = "dd-code";
        // This state differs from the one this screen gave DingTalk.
        forged.state = "someone-else";
        EventBus.getDefault().post(new DingdingEvent(forged));
        // Asserted right after post with no await, so the state check must run during the post
        // itself, before any network work.
        assertEquals("钉钉登录失败:授权被伪造", ShadowToast.getTextOfLatestToast());

        answers.put("1.0.0/zalrerio.ucenter.login.dingtalkLogin", "{\"code\":200,\"data\":{\"userId\":\"u9\",\"token\":\"dd-tok\"}}");
        answers.put("1.0.0/zalrerio.crm.user.queryUserInfo.app", "{\"code\":200,\"data\":{\"id\":\"u9\","
                + "\"isHsp\":false,\"isHspManager\":false,\"isManager\":false,\"userType\":1}}");
        SendAuth.Resp real = new SendAuth.Resp();
        real.code = "dd-code";
        // Read reflectively from the private field mDdStatus, so this answer matches what the
        // screen expects.
        real.state = ReflectionHelpers.getField(act, "mDdStatus"); // the state sendAuth gave DingTalk
        EventBus.getDefault().post(new DingdingEvent(real));
        await(act::isFinishing);
        // The auth code reaches dingtalkLogin; user info and the home route then follow as in
        // password login.
        assertTrue(bodies.get("1.0.0/zalrerio.ucenter.login.dingtalkLogin").contains("dd-code"));
        assertEquals("dd-tok", UserDefault.getToken());
        assertEquals(act.getString(R.string.scheme_path_Home), shadowOf(act).getNextStartedActivity().getData().getPath());
    }

    @Test
    public void fifteenLogoTapsOpenTheEnvDialogWhoseTestKeyIsPickedFromTheServersList() throws Exception {
        // Sends ENV_HOST's rewritten env-list requests to the port of the Backend url.
        envPort = HttpUrl.get(new Backend().url).port();
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        for (int i = 0; i < 15; i++) act.findViewById(R.id.ivCrmLogo).performClick();
        // Idle lets the env dialog fragment be added before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        View env = null;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof EnvChoiceDialog) env = f.requireView();
        }
        ((RadioButton) env.findViewById(R.id.test)).setChecked(true);
        TextView key = env.findViewById(R.id.tv_key);
        // Choosing the test environment shows its current key, dev, before any list is fetched.
        assertEquals("dev", key.getText().toString());
        key.performClick();
        // Tapping the key fetches the list through ENV_HOST; await pumps the looper until the list
        // dialog exists.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        RecyclerView keys = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.recy_view);
        // A RecyclerView creates no children until it is measured and laid out. It gets an exact
        // 1080-px width and its own measured height, otherwise getChildAt below returns null.
        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        keys.layout(0, 0, 1080, keys.getMeasuredHeight());
        // The env list served for the test environment has four keys; child 1 is the second of
        // them, dev1.
        assertEquals(4, keys.getAdapter().getItemCount());
        keys.getChildAt(1).performClick();
        assertEquals("dev1", key.getText().toString());
        env.findViewById(R.id.btn_ok).performClick();
        // OK stores the picked key in EnvHelper's dev entry, where getHiOneToken reads it back.
        assertEquals("dev1", EnvHelper.getInstance().getDev().getHiOneToken());
    }
}
