/*
 * Checks the change-password screen under Robolectric with a MockWebServer that records request
 * bodies by path. The update endpoint gets no answer at setup. It is seeded only after the
 * mismatch case, which must send nothing at all. The matching case then waits for the success
 * toast, inspects the encrypted body, and expects LoginAct to be started.
 */
package com.yt.crm.base.user.password.modify;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change password: both entries must match; the passwords go RSA-encrypted; success logs out. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActTest {

    /**
     * Left out of setUp, so the mismatch case needs no answer for it.
     */
    private static final String UPDATE = "1.0.0/zalrerio.ucenter.user.updatePassword";
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The api key is the path without its leading slash or query string, the same form
                // as UPDATE.
                String api = request.getPath().substring(1).replaceAll("\\?.*", "");
                bodies.put(api, request.getBody().readUtf8());
                String json = answers.get(api);
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
        answers.put("1.0.0/zalrerio.ucenter.common.publicKey", "{\"code\":200,\"data\":\"" + RSA.publicKey + "\"}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Pumps the paused main looper 50 ms per round while real threads sleep 25 ms, for at most 200
     * rounds, then idles once more. It gives up silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call overwrites all three fields, so earlier entries never carry over.
     */
    private static void fill(ModifyPwdAct act, String old, String pwd, String confirm) {
        ((EditText) act.findViewById(R.id.etOldPwd)).setText(old);
        ((EditText) act.findViewById(R.id.etNewPwd)).setText(pwd);
        ((EditText) act.findViewById(R.id.etConfirmNewPwd)).setText(confirm);
    }

    @Test
    public void mismatchIsRefusedAndAChangedPasswordLogsOut() throws Exception {
        ModifyPwdAct act = Robolectric.buildActivity(ModifyPwdAct.class).setup().get();
        fill(act, "oldpass1", "newpass12", "");
        // With the confirm field empty the button stays disabled, so the refusal below uses three
        // non-empty entries.
        assertFalse(act.findViewById(R.id.btnConfirm).isEnabled());
        fill(act, "oldpass1", "newpass12", "newpass13");
        act.findViewById(R.id.btnConfirm).performClick();
        assertEquals("前后密码不一致，请再次输入", ShadowToast.getTextOfLatestToast());
        // An empty map shows the mismatch sent no request of any kind, not even the public-key
        // fetch.
        assertTrue(bodies.isEmpty());

        answers.put(UPDATE, "{\"code\":200,\"data\":true}");
        fill(act, "oldpass1", "newpass12", "newpass12");
        act.findViewById(R.id.btnConfirm).performClick();
        await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = bodies.get(UPDATE);
        // The field names must be present but neither plaintext password, so both passwords travel
        // transformed.
        assertTrue(body, body.contains("oldPassword") && body.contains("newPasswordConfirm"));
        assertFalse(body.contains("oldpass1") || body.contains("newpass12"));
        // A successful change starts LoginAct.
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
