/*
 * Drives LenzEngine.startCamera end to end under Robolectric. It grants the permissions, registers
 * a back-facing camera with ShadowCamera, and starts the engine from a plain activity. It then
 * builds PPZCameraActivity from the Intent that start recorded. A shadow SurfaceView does not
 * create a surface here, so the test calls each registered SurfaceHolder callback itself before
 * clicking the shot button. The capture completes asynchronously, so the test polls until the
 * listener receives a path and then checks that the path names an existing file.
 */
package com.lansatec.lenzenginelibrary.activity.normal;

import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;
import com.lansatec.lenzenginelibrary.engine.LenzEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LenzEngine.startCamera opens the photo camera (loading its native library); a shot reaches the caller's listener as a saved file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PPZCameraActivityTest {

    @Test
    public void shotReachesTheCallersListener() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as back-facing so the activity has a back camera to open.
        ShadowCamera.addCameraInfo(0, back);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LenzTaskInfoBean task = new LenzTaskInfoBean();
        task.setQuestionId("q1");
        List<String> shots = new ArrayList<>();
        // initialize is called before startCamera.
        LenzEngine.getInstance().initialize("c1");
        LenzEngine.getInstance().startCamera(from, task, List.of("a"), (path, url) -> shots.add(path));

        PPZCameraActivity camera = Robolectric.buildActivity(PPZCameraActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        SurfaceView preview = camera.findViewById(R.id.activity_my_camera_surface);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        camera.findViewById(R.id.activity_my_camera_shot).performClick();
        // At most 50 rounds of a 100 ms sleep plus draining the main looper, about 5 s in all; the
        // loop stops at the first path.
        for (int i = 0; i < 50 && shots.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, shots.size());
        // The path is the failure message, so a missing file shows where it was expected.
        assertTrue(shots.get(0), new File(shots.get(0)).isFile());
    }
}
