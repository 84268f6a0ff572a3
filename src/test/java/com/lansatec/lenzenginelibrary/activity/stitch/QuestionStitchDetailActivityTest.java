/*
 * Covers two paths of QuestionStitchDetailActivity. The first registers a LenzStitchClickListener
 * with CallbackManager under business id "b1" and opens the editor with that id and a task. It
 * feeds back one stitch-camera image through receiveResult and presses complete. It then reopens
 * with the same Intent to see the row restored. The business id links the listener, the camera
 * Intent's extras, the saved image path and the restore. The second test shows a delete dialog
 * twice in a row and checks that confirming the last one calls the listener once and closes it.
 */
package com.lansatec.lenzenginelibrary.activity.stitch;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.bean.LenzStitchInfoBean;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;
import com.lansatec.lenzenginelibrary.bean.StitchImgBean;
import com.lansatec.lenzenginelibrary.listener.CallbackManager;
import com.lansatec.lenzenginelibrary.listener.LenzStitchClickListener;
import com.lansatec.lenzenginelibrary.listener.OnDialogClickListener;
import com.lansatec.lenzenginelibrary.util.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stitch editor: its first-photo button opens the stitch camera, whose first shot becomes a row; complete hands the rows to the caller, and the answer is kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionStitchDetailActivityTest {

    @Test
    public void firstShotThenCompleteNotifiesCallerAndIsRestoredLater() throws Exception {
        // Each notifyStitchInfo call is kept as a pair of the infos list and the complete flag.
        List<Object[]> notified = new ArrayList<>();
        CallbackManager.getInstance().registerStitchListener("b1", new LenzStitchClickListener() {
            @Override public void notifyImgPath(String imgPath, String cameraImgUrl) { }
            @Override public void notifyStitchImgs(List<String> stitchImgs) { }
            @Override public void notifyStitchInfo(List<LenzStitchInfoBean> infos, boolean complete) {
                notified.add(new Object[]{infos, complete});
            }
        });
        LenzTaskInfoBean task = new LenzTaskInfoBean();
        task.setQuestionId("q1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionStitchDetailActivity.class)
                .putExtra("mBusinessDataId", "b1").putExtra("INTENT_PIC_TASKINFO", task);
        QuestionStitchDetailActivity editor = Robolectric.buildActivity(QuestionStitchDetailActivity.class, open).setup().get();
        ViewGroup rows = editor.findViewById(R.id.layout_stitch_container);
        // The count is taken before any shot, so later checks are relative to whatever the editor
        // shows with no data.
        int emptyRows = rows.getChildCount();

        // the first-photo button opens the stitch camera, which returns its first shot (result 49)
        editor.findViewById(R.id.iv_first_takePicture).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The camera must be started for result with request code 4, and its Intent must carry the
        // first-shot flag and the business id.
        assertEquals(4, started.requestCode);
        Intent camera = started.intent;
        assertEquals(StitchCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertTrue(camera.getBooleanExtra("intent_stitch_first", false));
        assertEquals("b1", camera.getStringExtra("mBusinessDataId"));
        // Builds the payload the camera would return: orientation 1 and one image named p1.jpg.
        StitchImgBean shot = new StitchImgBean();
        shot.setOrientation(1);
        StitchImgBean.ImagesBean image = new StitchImgBean.ImagesBean();
        image.setImage("p1.jpg");
        List<StitchImgBean.ImagesBean> images = new ArrayList<>();
        images.add(image);
        shot.setImages(images);
        Intent result = new Intent().putExtra("intent_stitch_data", shot);
        // receiveResult delivers the result to the editor under the started Intent's request code,
        // with result code 49 and the shot in "intent_stitch_data".
        shadowOf(editor).receiveResult(camera, 49, result);
        // Exactly one row is added for the shot.
        assertEquals(emptyRows + 1, rows.getChildCount());

        editor.findViewById(R.id.stitch_complete).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(1, notified.size());
        // Complete reports a single notification, flagged complete, carrying one info with one
        // image.
        assertEquals(true, notified.get(0)[1]);
        List<LenzStitchInfoBean> infos = (List<LenzStitchInfoBean>) notified.get(0)[0];
        assertEquals(1, infos.size());
        assertEquals(1, infos.get(0).getImages().size());
        String path = infos.get(0).getImages().get(0).getImagePath();
        // The stored path includes a directory named after the business id and ends with the image
        // name, such as ".../b1/p1.jpg".
        assertTrue(path, path.contains("/b1/") && path.endsWith("/p1.jpg"));

        // the answer was saved: the same business id opens with the row restored
        Thread.sleep(500);
        // The same Intent object, and so the same business id "b1", is reused for the second
        // visit.
        QuestionStitchDetailActivity again = Robolectric.buildActivity(QuestionStitchDetailActivity.class, open).setup().get();
        assertEquals(emptyRows + 1, ((ViewGroup) again.findViewById(R.id.layout_stitch_container)).getChildCount());
    }

    @Test
    public void deleteDialogShownTwiceInARowStillClosesOnConfirm() {
        LenzTaskInfoBean task = new LenzTaskInfoBean();
        task.setQuestionId("q1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionStitchDetailActivity.class)
                .putExtra("mBusinessDataId", "b2").putExtra("INTENT_PIC_TASKINFO", task);
        QuestionStitchDetailActivity editor = Robolectric.buildActivity(QuestionStitchDetailActivity.class, open).setup().get();
        int[] confirmed = {0};
        OnDialogClickListener listener = new OnDialogClickListener() {
            @Override public void onConfirm() { confirmed[0]++; }
            @Override public void onCancel() { }
        };
        // a quick second tap on a delete button shows the dialog again, replacing the first one
        DialogManager.showDeleteDialog(editor, "删除?", listener);
        // Both calls share one listener, so the counter counts confirms from either dialog.
        DialogManager.showDeleteDialog(editor, "删除?", listener);
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the one from the second call.
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One click on confirm calls onConfirm exactly once.
        assertEquals(1, confirmed[0]);
        // The dialog that was clicked closes even though another was shown just before it.
        assertFalse(shown.isShowing());
    }
}
