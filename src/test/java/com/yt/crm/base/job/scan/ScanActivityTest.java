/*
 * Robolectric tests for ScanActivity. scanAndAnswer builds the activity, takes the capture intent
 * it started for a result, and sends back a RESULT_OK intent whose SCAN_RESULT extra holds the
 * scanned text. The tests then check what the activity started next. An http link must become an
 * ACTION_VIEW on the app's Web route, with the link as its link query parameter. Plain text must
 * start nothing that carries data. In both cases the activity must be finishing afterwards.
 */
package com.yt.crm.base.job.scan;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** QR scan: the scanner's http result opens the H5 web route; other text opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * Precondition: setup() must have started the capture screen for a result. Otherwise
     * getNextStartedActivityForResult returns null, and reading its intent fails before the
     * assert.
     */
    private static ScanActivity scanAndAnswer(String contents) {
        ScanActivity act = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(act);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertNotNull(capture);
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
        return act;
    }

    @Test
    public void scannedLinkOpensTheWebRouteAndTheScreenCloses() {
        ScanActivity act = scanAndAnswer("https://h5.mall.example/a.html");
        Intent web = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("hipaccrmapp://crm/Web?link=https://h5.mall.example/a.html", web.getDataString());
        // Checks that the manifest declares a handler for the custom-scheme URI, so the route can
        // actually be reached and is not only built.
        assertNotNull(act.getPackageManager().resolveActivity(web, 0));
        assertTrue(act.isFinishing());

        act = scanAndAnswer("just some text");
        // Drains every remaining started intent. An empty queue passes, and any intent that has a
        // data URI fails with its description in the message.
        for (Intent i; (i = shadowOf(act).getNextStartedActivity()) != null; ) {
            assertNull("plain text opened " + i, i.getData());
        }
        assertTrue(act.isFinishing());
    }

    @Test
    public void scannedLinkWithItsOwnQueryAndAnchorReachesTheWebRouteWhole() {
        String link = "https://h5.mall.example/a.html?shop=7&tab=2#list";
        Intent web = shadowOf(scanAndAnswer(link)).getNextStartedActivity();
        // getQueryParameter decodes the value. Equality holds only if ?shop=7&tab=2 and #list stay
        // inside the link rather than being read as the outer URI's own query or fragment;
        // unescaped, the value would stop at "?shop=7".
        assertEquals(link, web.getData().getQueryParameter("link"));
    }
}
