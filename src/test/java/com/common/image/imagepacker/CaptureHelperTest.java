/*
 * Checks that a camera capture started through CaptureHelper for a fragment delivers its result
 * back to that fragment under CaptureHelper.REQUEST_CAPTURE. The package manager is given an
 * activity that answers ACTION_IMAGE_CAPTURE, a headless Host fragment is attached, and the
 * started intent's result is fed back through the shadow activity, which routes it to the fragment
 * that started it.
 */
package com.common.image.imagepacker;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The system camera opened for a fragment: the photo comes back to it under REQUEST_CAPTURE. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptureHelperTest {

    public static class Host extends Fragment {
        /**
         * -1 means no result has arrived yet; onActivityResult overwrites it with the code the
         * fragment is handed.
         */
        int requestCode = -1;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
        }
    }

    @Test
    public void fragmentsPhotoComesBackAsRequestCapture() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registers an activity for ACTION_IMAGE_CAPTURE so that any lookup for a camera app finds
        // one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host frg = new Host();
        // commitNow attaches the fragment synchronously, so it is in the manager before openCamera
        // is called.
        act.getSupportFragmentManager().beginTransaction().add(frg, "host").commitNow();

        CaptureHelper.openCamera(act, frg, "", "com.galrovex.KitWebView.fileProvider");
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The result is matched to the recorded start, so it reaches frg only if the capture was
        // started on the fragment's behalf.
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals(CaptureHelper.REQUEST_CAPTURE, frg.requestCode);
    }
}
