/*
 * Exercises LenzEngine.openStitchDetail on the singleton engine, with a bare Activity as the
 * caller. The first call is made without permissions and must start nothing and toast the missing
 * CAMERA permission. After the repeat guard's window has passed and permissions are granted, two
 * quick calls must start exactly one editor. The editor built from that captured intent is then
 * checked for its business id and its direction text.
 */
package com.lansatec.lenzenginelibrary.engine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.activity.stitch.QuestionStitchDetailActivity;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The stitch entry (StitchJs -> LenzEngine.openStitchDetail) opens the stitch editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LenzEngineStitchTest {

    @Test
    public void openStitchDetailStartsTheEditorBehindPermissionsAndRepeatGuard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LenzTaskInfoBean task = new LenzTaskInfoBean();
        task.setQuestionId("q1");
        LenzEngine engine = LenzEngine.getInstance();
        engine.initialize("c1");

        // without the camera and storage permissions nothing opens
        engine.openStitchDetail(from, task, List.of("a", "b"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(from).getNextStartedActivity());
        // The toast names only CAMERA, even though both storage permissions are missing too.
        assertEquals(app.getString(R.string.lack_permissions, "android.permission.CAMERA"), ShadowToast.getTextOfLatestToast());

        // 3100 ms clears the 3 s window with 100 ms to spare, and it must be real time because
        // Thread.sleep is what lets the window pass.
        Thread.sleep(3100); // calls within 3 s of the last accepted one are dropped
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        engine.openStitchDetail(from, task, List.of("a", "b"), null);
        // The second call comes straight after the first, inside the 3 s window, so List.of("c")
        // never reaches an intent.
        engine.openStitchDetail(from, task, List.of("c"), null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(QuestionStitchDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The list items are joined with "_lenz_", so List.of("a", "b") gives "a_lenz_b".
        assertEquals("a_lenz_b", intent.getStringExtra("mBusinessDataId"));
        assertNull("repeat call dropped", shadowOf(from).getNextStartedActivity());

        // The editor built from the engine's own intent shows the left-to-right direction text.
        QuestionStitchDetailActivity editor = Robolectric.buildActivity(QuestionStitchDetailActivity.class, intent).setup().get();
        assertEquals(editor.getString(R.string.string_direction_left_to_right),
                ((TextView) editor.findViewById(R.id.tv_direction)).getText().toString());
    }
}
