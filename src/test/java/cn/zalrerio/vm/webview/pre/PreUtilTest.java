package cn.zalrerio.vm.webview.pre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import cn.zalrerio.biz.crm.webview.CrmWebViewActivity;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.utils.HopRtHeaders;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H5 preload: at start the app reads each H5 project's version (asset h5_project_version.json); web links name the page by project and get that version. */
@RunWith(RobolectricTestRunner.class)
public class PreUtilTest {

    @Test
    public void webLinksGetTheVersionOfTheirH5Project() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        // the versions are read on a thread of their own
        for (int i = 0; i < 100 && !"1.2.0".equals(PreUtil.INSTANCE.getPreloadVersion("crm-shop")); i++) Thread.sleep(50);

        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/Web?linkSuffix=crm-shop/_version_/shop-detail.html"));
        CrmWebViewActivity a = Robolectric.buildActivity(CrmWebViewActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String url = shadowOf(a.getWebView()).getLastLoadedUrl();
        assertTrue(url, url.contains("/crm-shop/1.2.0/shop-detail.html"));

        // a project the asset does not list gets the default version
        assertEquals("1.0.0", PreUtil.INSTANCE.getPreloadVersion("other-project"));
        // a beta user (runtime header "beta") gets the beta build of each project, and the release one again after
        HopRtHeaders.getInstance().wrapPut("beta", "true");
        assertEquals("beta1.2.0", PreUtil.INSTANCE.getPreloadVersion("crm-shop"));
        HopRtHeaders.getInstance().wrapRemove("beta");
        assertEquals("1.2.0", PreUtil.INSTANCE.getPreloadVersion("crm-shop"));
    }
}
