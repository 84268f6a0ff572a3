package com.lansatec.lenzenginelibrary.activity.stitch;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;
import com.lansatec.lenzenginelibrary.bean.StitchImgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The stitch camera opens from the stitch editor's first-photo button (loading its native library) and returns the first shot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StitchCameraActivityTest {

    @Test
    public void firstShotGoesBackToTheEditor() throws Exception {
        LenzTaskInfoBean task = new LenzTaskInfoBean();
        task.setQuestionId("q1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionStitchDetailActivity.class)
                .putExtra("mBusinessDataId", "b1").putExtra("INTENT_PIC_TASKINFO", task);
        QuestionStitchDetailActivity editor = Robolectric.buildActivity(QuestionStitchDetailActivity.class, open).setup().get();
        editor.findViewById(R.id.iv_first_takePicture).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;

        StitchCameraActivity camera = Robolectric.buildActivity(StitchCameraActivity.class, intent).setup().get();
        SurfaceView preview = camera.findViewById(R.id.sv_camera);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        camera.findViewById(R.id.camera_photo).performClick();
        for (int i = 0; i < 50 && !camera.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(49, shadowOf(camera).getResultCode());
        StitchImgBean shot = (StitchImgBean) shadowOf(camera).getResultIntent().getSerializableExtra("intent_stitch_data");
        assertEquals(1, shot.getImages().size());
    }
}
