/*
 * Robolectric test that calls CrmScheme's route methods with the application context and resolves
 * each started intent through the package manager. The helper opened pops the next started intent,
 * requires FLAG_ACTIVITY_NEW_TASK, and returns the resolving activity's class name or an
 * unresolved marker. The test covers the visit, record, trace, privacy and scan routes, then
 * picture preview with an empty list and a one-item list. It ends with a scheme that has no
 * handler, which must start nothing and only show a toast.
 */
package com.yt.crm.base.scheme;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.yt.crm.base.job.scan.ScanActivity;
import com.yt.crm.base.ui.pic.preview.DataPicViewInfo;
import com.yt.crm.base.ui.pic.preview.PicViewAct;
import com.yt.crm.basebiz.privacy.PrivacyMenuActivity;
import com.yt.crm.visit.record.VisitRecordActivity;
import com.yt.crm.visit.trajectory.VisitTrackActivity;
import com.yt.crm.visit.visit.VisitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CrmScheme's native routes open this part's screens through the manifest; an unknown link only toasts. */
@RunWith(RobolectricTestRunner.class)
public class CrmSchemeTest {

    /**
     * Consumes exactly one started intent, so each route call must be followed by one call to
     * opened. An unresolved intent returns a string that fails the class-name comparison and shows
     * the URI.
     */
    private static String opened(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // FLAG_ACTIVITY_NEW_TASK is required because the routes start activities from the
        // Application context, not from an Activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null ? "unresolved " + intent.getData() : info.activityInfo.name;
    }

    @Test
    public void routesOpenTheirScreensAndUnknownLinksOnlyToast() {
        Application app = RuntimeEnvironment.getApplication();
        CrmScheme s = CrmScheme.INSTANCE;

        s.goVisit(app);
        assertEquals(VisitActivity.class.getName(), opened(app));
        s.goVisitRecord(app);
        assertEquals(VisitRecordActivity.class.getName(), opened(app));
        s.goVisitTrace(app, "u7", null, "2026-12-01");
        // peek leaves the intent queued, so opened can still consume and resolve it on the next
        // line.
        Intent trace = shadowOf(app).peekNextStartedActivity();
        assertEquals("u7", trace.getStringExtra("userId"));
        // The null visitName is left out of the extras entirely rather than stored as null.
        assertTrue(!trace.hasExtra("visitName"));
        assertEquals(VisitTrackActivity.class.getName(), opened(app));
        s.goCrmPrivacySetting(app);
        assertEquals(PrivacyMenuActivity.class.getName(), opened(app));
        s.goScanQr(app);
        assertEquals(ScanActivity.class.getName(), opened(app));

        // An empty list with index 1 starts no activity at all.
        s.goPreviewPics(app, new ArrayList<>(), 1, false);
        assertNull(shadowOf(app).getNextStartedActivity());
        ArrayList<DataPicViewInfo> pics = new ArrayList<>();
        pics.add(new DataPicViewInfo("http://127.0.0.1/p.jpg", "t", "c"));
        s.goPreviewPics(app, pics, 0, true);
        assertEquals(PicViewAct.class.getName(), opened(app));

        s.goScheme(app, Uri.parse("nosuchapp://crm/Nowhere"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The toast is a fixed prefix followed by the whole unsupported URI.
        assertEquals("不支持的scheme：nosuchapp://crm/Nowhere", ShadowToast.getTextOfLatestToast());
    }
}
