package cn.zalrerio.biz.crm.webview.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;

import java.net.URLEncoder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The external web entry (hipaccrmapp://crm/OutWeb from a browser or another app) and the link rules of CrmWebSchemeUtil. */
@RunWith(RobolectricTestRunner.class)
public class CrmOutWebSchemeActivityTest {
    /**
     * PAGE already has a query, so anything added to it has to join with &.
     */
    private static final String PAGE = "http://127.0.0.1:1/p.html?a=1";

    private static Intent link(String query) throws Exception {
        // Encoding keeps PAGE's own ? and & inside the link value, so the appended query belongs
        // to the outer scheme URI.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/OutWeb?link=" + URLEncoder.encode(PAGE, "UTF-8") + query));
    }

    private static Intent parsed(Intent i) {
        // parseH5Scheme's return value is ignored; only its changes to the intent are checked.
        CrmWebSchemeUtil.INSTANCE.parseH5Scheme(i);
        return i;
    }

    @Test
    public void browserLinkOpensThePageInTheWebContainer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        // Adding CATEGORY_BROWSABLE checks that the manifest filter accepts links opened from a
        // browser.
        Intent open = link("&from=sms").addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(CrmOutWebSchemeActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);

        CrmOutWebSchemeActivity a = Robolectric.buildActivity(CrmOutWebSchemeActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String url = shadowOf(a.getWebView()).getLastLoadedUrl();
        // startsWith is used because the container may append more parameters after the link's own
        // query.
        assertTrue(url, url.startsWith(PAGE + "&from=sms"));
    }

    @Test
    public void linkRules() throws Exception {
        // the link's own query stays; the container's switches are taken out of it
        Intent i = parsed(link("&isNewOpen=false&showTitle=false&b=2"));
        // Example: isNewOpen and showTitle are removed and b=2 is kept, giving PAGE&b=2.
        // showTitle=false turns into hideNavBar, and isNewOpen=false into
        // FLAG_ACTIVITY_SINGLE_TOP.
        assertEquals(PAGE + "&b=2", i.getStringExtra("url"));
        assertTrue(i.getBooleanExtra("hideNavBar", false));
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);

        // newPage=false also sets SINGLE_TOP and is itself removed from the url.
        i = parsed(link("&newPage=false"));
        assertEquals(PAGE, i.getStringExtra("url"));
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);

        // by default a new page with a title bar
        i = parsed(link(""));
        assertEquals(PAGE, i.getStringExtra("url"));
        // A default of true is passed, so a false result proves the extra was written as false.
        assertFalse(i.getBooleanExtra("hideNavBar", true));
        assertEquals(0, i.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // without link or linkSuffix the intent is left alone
        i = parsed(new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/OutWeb?b=2")));
        // Without link or linkSuffix, no url extra is written.
        assertNull(i.getStringExtra("url"));
        assertFalse(i.hasExtra("hideNavBar"));
    }

    @Test
    public void aOneSegmentSuffixAndEncodedValuesReachThePageAsGiven() throws Exception {
        // a suffix of one segment has no version segment to replace
        Intent i = parsed(new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/OutWeb?linkSuffix=index.html&b=2")));
        // endsWith is used because the start of the url comes from outside the suffix. b=2 still
        // becomes the page's query.
        assertTrue(i.getStringExtra("url"), i.getStringExtra("url").endsWith("index.html?b=2"));

        // a value holding an encoded & or = stays one value
        i = parsed(link("&q=" + URLEncoder.encode("a&b=c", "UTF-8")));
        // URLEncoder turns a&b=c into a%26b%3Dc. Parsing the result gives back a&b=c as one value
        // of q, not separate parameters.
        assertEquals("a&b=c", Uri.parse(i.getStringExtra("url")).getQueryParameter("q"));
    }
}
