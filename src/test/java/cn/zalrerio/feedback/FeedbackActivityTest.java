package cn.zalrerio.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import cn.zalrerio.feedback.netcheck.NetCheckActivity;

import com.yt.crm.base.scheme.CrmScheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Feedback (/Feedback): reached from the app's feedback entry, it offers the network check and closes on up. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Test
    public void feedbackRouteOffersTheNetworkCheck() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CrmScheme.INSTANCE.goAppFeedback(host);
        Intent route = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), route.getComponent().getClassName());
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class, route).setup().get();

        // the net check itself is not started here: its probes really connect
        a.findViewById(R.id.tvNetCheck).performClick();
        assertEquals(NetCheckActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        MenuItem up = new RoboMenuItem(android.R.id.home);
        assertTrue(a.onOptionsItemSelected(up));
        assertTrue(a.isFinishing());
    }
}
