package cn.zalrerio.feedback.netcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.biz.crm.webview.CrmWebViewActivity;
import cn.zalrerio.feedback.R;
import cn.zalrerio.feedback.netcheck.checker.NetWorkPermissionChecker;
import cn.zalrerio.feedback.netcheck.checker.PingChecker;
import cn.zalrerio.feedback.netcheck.checker.Result;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The network check (/NetCheck), opened from the web container's no-network view. Only the local permission and
 * network-state check runs here: the ping, DNS, port and static-file checks and the DingTalk report leave this
 * machine, so the screen's check thread is held on a scheduler that never runs.
 */
@RunWith(RobolectricTestRunner.class)
public class NetCheckActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> new TestScheduler());
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void network(int... transports) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int t : transports) shadowOf(caps).addTransportType(t);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static Result check() {
        NetWorkPermissionChecker c = new NetWorkPermissionChecker(r -> { });
        c.check(RuntimeEnvironment.getApplication());
        return c.getResult();
    }

    @Test
    public void webContainerOpensTheCheckWhichListsEachCheckAsItRuns() {
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html"));
        CrmWebViewActivity web = Robolectric.buildActivity(CrmWebViewActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        web.findViewById(cn.zalrerio.vm.webview.R.id.check_net).performClick();
        Intent open = shadowOf(web).getNextStartedActivity();
        assertEquals(NetCheckActivity.class.getName(), open.getComponent().getClassName());

        NetCheckActivity a = Robolectric.buildActivity(NetCheckActivity.class, open).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        NetCheckAdapter adapter = (NetCheckAdapter) rv.getAdapter();
        assertEquals(0, adapter.getItemCount());

        // as the screen's check thread does: the row is listed, then the checker reports to the screen
        network(NetworkCapabilities.TRANSPORT_WIFI);
        NetWorkPermissionChecker checker = new NetWorkPermissionChecker(a);
        adapter.getMData().add(checker.getResult());
        checker.check(a);
        idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View row = rv.getChildAt(0);
        assertEquals("App网络权限检查", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("正常", ((TextView) row.findViewById(R.id.tvStatue)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.pb).getVisibility());
        assertEquals("数据访问权限正常\nWifi访问权限正常\n网络状态访问权限正常\n移动数据:关闭 / wifi:开启",
                ((TextView) row.findViewById(R.id.tvDesc)).getText().toString());
    }

    @Test
    public void permissionAndNetworkStateRules() {
        // a missing permission fails the check and stops it there
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        Result r = check();
        assertEquals(Result.STATE_FAILED, r.getStatus());
        assertEquals("数据访问权限正常\nWifi访问权限未开启", r.toString());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);

        // neither mobile data nor wifi is an error; either one is fine; the capabilities go to the report only
        network(NetworkCapabilities.TRANSPORT_ETHERNET);
        r = check();
        assertEquals(Result.STATE_FAILED, r.getStatus());
        assertTrue(r.toString(), r.toString().endsWith("移动数据:关闭 / wifi:关闭"));
        network(NetworkCapabilities.TRANSPORT_CELLULAR);
        r = check();
        assertEquals(Result.STATE_SUCCESS, r.getStatus());
        assertTrue(r.toString().endsWith("移动数据:开启 / wifi:关闭"));
        assertTrue(r.toDetailString(), r.toDetailString().contains("\n-") && !r.toString().contains("\n-"));

        // a later line puts a finished check back to "checking"
        r.appendDesc("again");
        assertEquals(Result.STATE_CHECKING, r.getStatus());
    }

    @Test
    public void fixedAddressesArePingedOnThisMachine() {
        // the tests' JVM gets the backend's hosts file, which lists the two addresses the check pings
        PingChecker c = new PingChecker(r -> { });
        c.check(app);
        String lines = c.getResult().toString();
        assertTrue(lines, lines.startsWith("114访问:成功\n223访问:成功\n"));
    }
}
