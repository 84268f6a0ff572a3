/*
 * Drives the stitch camera through real activity launches under Robolectric. The stitch editor is
 * built from an intent that carries a task bean and a business id, its first-photo button is
 * clicked, and the intent it starts for result is used to build the camera. The camera is then
 * given either a hand-fired surface callback and a shutter click, or JPEG bytes passed straight
 * into onPictureTaken. Each wait sleeps real time as well as idling the main looper, so work
 * posted from other threads gets time to arrive, and each loop is capped at 50 rounds of 100 ms.
 */
package com.lansatec.lenzenginelibrary.activity.stitch;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;
import com.lansatec.lenzenginelibrary.bean.StitchImgBean;
import com.lansatec.lenzenginelibrary.engine.LenzEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The stitch camera opens from the stitch editor's first-photo button (loading its native library) and returns the first shot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StitchCameraActivityTest {

    /**
     * Opens the camera the way the editor does and checks that one shutter press finishes it with
     * result code 49 and a StitchImgBean holding one image.
     */
    @Test
    public void firstShotGoesBackToTheEditor() throws Exception {
        LenzTaskInfoBean task = new LenzTaskInfoBean();
        task.setQuestionId("q1");
        // The editor is started with the same two extras used in the other stitch tests: a
        // business id under "mBusinessDataId" and the task bean under "INTENT_PIC_TASKINFO".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionStitchDetailActivity.class)
                .putExtra("mBusinessDataId", "b1").putExtra("INTENT_PIC_TASKINFO", task);
        QuestionStitchDetailActivity editor = Robolectric.buildActivity(QuestionStitchDetailActivity.class, open).setup().get();
        editor.findViewById(R.id.iv_first_takePicture).performClick();
        // getNextStartedActivityForResult takes the camera intent off the shadow's queue, so the
        // camera below is built with whatever extras the editor put in.
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;

        StitchCameraActivity camera = Robolectric.buildActivity(StitchCameraActivity.class, intent).setup().get();
        SurfaceView preview = camera.findViewById(R.id.sv_camera);
        // Robolectric's fake surface holder never calls back on its own, so surfaceCreated is
        // fired by hand on every registered callback before the shutter is pressed.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        camera.findViewById(R.id.camera_photo).performClick();
        // Each round sleeps 100 ms of real time and then drains the main looper, for up to 50
        // rounds, so the checks run once the camera finishes or after about 5 s.
        for (int i = 0; i < 50 && !camera.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The shot comes back as a serialized StitchImgBean under "intent_stitch_data", alongside
        // result code 49.
        assertEquals(49, shadowOf(camera).getResultCode());
        StitchImgBean shot = (StitchImgBean) shadowOf(camera).getResultIntent().getSerializableExtra("intent_stitch_data");
        // Only the first photo was taken, so the bean holds exactly one image.
        assertEquals(1, shot.getImages().size());
    }

    /** With the blur check turned on in the camera, a blurred first shot is refused with the blur tip and a sharp one is taken. */
    @Test
    public void blurCheckRefusesABlurredShotAndTakesASharpOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted first, because openStitchDetail starts
        // nothing without them, as LenzEngineStitchTest shows.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        LenzTaskInfoBean task = new LenzTaskInfoBean();
        task.setQuestionId("q1");
        // A bare Activity acts as the caller whose startActivity is captured, so the editor here
        // gets the intent the engine builds rather than a hand-made one.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LenzEngine.getInstance().openStitchDetail(from, task, List.of("v1", "q1"), null);
        Intent open = shadowOf(from).getNextStartedActivity();
        QuestionStitchDetailActivity editor = Robolectric.buildActivity(QuestionStitchDetailActivity.class, open).setup().get();
        editor.findViewById(R.id.iv_first_takePicture).performClick();
        StitchCameraActivity camera = Robolectric.buildActivity(StitchCameraActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        // One click on the switch turns the blur check on for this camera before any picture is
        // fed in.
        camera.findViewById(R.id.activity_stitch_camera_blurry_switch).performClick();

        // The toast count is taken first so the loop can stop as soon as one new toast appears,
        // since a refused shot never finishes the camera.
        int toasts = ShadowToast.shownToastCount();
        // onPictureTaken is called directly with generated JPEG bytes and a null camera, skipping
        // preview and shutter; this picture is flat grey with no detail.
        camera.onPictureTaken(jpeg(false), null);
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A refused shot leaves the camera open for another try.
        assertFalse(camera.isFinishing());
        // The blur tip is a toast whose view is an ImageView, and its drawable's source resource
        // id identifies it as pic_algorithm_vague_tips.
        android.widget.ImageView tip = (android.widget.ImageView) ShadowToast.getLatestToast().getView();
        assertEquals(R.drawable.pic_algorithm_vague_tips, shadowOf(tip.getDrawable()).getCreatedFromResId());

        // The checkerboard passes the blur check, so this shot is accepted and the camera finishes
        // with the same code 49 as a shutter press.
        camera.onPictureTaken(jpeg(true), null);
        for (int i = 0; i < 50 && !camera.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(49, shadowOf(camera).getResultCode());
    }

    /** A camera picture: a checkerboard (sharp) or one flat grey (no detail at all). */
    private static byte[] jpeg(boolean sharp) throws Exception {
        // The picture is 800 by 600. The sharp form paints 20-pixel squares: at (25, 5), 25/20 +
        // 5/20 = 1 + 0 = 1, which is odd, so the pixel is black; at (45, 5) the sum is 2, which is
        // even, so it is white.
        BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 800; x++) {
                image.setRGB(x, y, !sharp ? 0x808080 : ((x / 20 + y / 20) % 2 == 0 ? 0xFFFFFF : 0));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO encodes the image as JPEG into memory, which gives the byte form that
        // onPictureTaken receives.
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
