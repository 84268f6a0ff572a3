/*
 * Checks that the recording screen can be reached through its launcher helper: a plain host
 * activity calls startMe, and the screen is then built from the intent that call started. The test
 * passes when the record button's caption is found in the inflated layout.
 */
package com.yt.crm.visit.video;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.yt.crm.visit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in video screen opens from the sign-in's startMe with its camera view and record button. */
@RunWith(RobolectricTestRunner.class)
public class SignVideoActivityTest {

    @Test
    public void opensFromStartMeWithTheRecordButton() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the app's manifest requests is granted before any activity is created,
        // so the screen is set up as it would be with all grants in place.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SignVideoActivity.Companion.startMe(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        SignVideoActivity video = Robolectric.buildActivity(SignVideoActivity.class, intent).setup().get();
        assertEquals("拍摄", ((TextView) video.findViewById(R.id.btnTaken)).getText().toString());
    }
}
