/*
 * Robolectric test for PicViewAct, started from CrmScheme.goPreviewPics with two pictures and
 * index 5, which is past the end of the list. The pager must open on the first item, with two
 * pages and the first title shown. The test then makes page 0 again through the adapter,
 * long-presses the picture, taps save in the dialog and reads the url extra of pending job 101.
 * That url must start with the first picture plus an x-oss-process watermark parameter and contain
 * that parameter exactly once.
 */
package com.yt.crm.base.ui.pic.preview;

import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syvatro.baseui.R;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.mall.AppCoreRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picture preview: pages the pictures, and a long press saves the shown one through job 101. */
@RunWith(RobolectricTestRunner.class)
public class PicViewActTest {

    @Test
    public void previewShowsThePicturesAndLongPressSchedulesTheSaveJob() {
        Application app = RuntimeEnvironment.getApplication();
        // The AppCoreRuntime statics are pointed at this test's Application before any screen code
        // reads them.
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        ArrayList<DataPicViewInfo> pics = new ArrayList<>();
        pics.add(new DataPicViewInfo("http://127.0.0.1/a.jpg", "Shelf A", "front row"));
        pics.add(new DataPicViewInfo("http://127.0.0.1/b.jpg", "Shelf B", null));
        CrmScheme.INSTANCE.goPreviewPics(app, pics, 5, true); // out of range: first picture
        // The route starts the preview from the Application context; its intent is taken here to
        // build the activity directly.
        Intent intent = shadowOf(app).getNextStartedActivity();

        PicViewAct act = Robolectric.buildActivity(PicViewAct.class, intent).setup().get();
        // Advances the main looper 500 ms of fake time, so delayed work posted during setup runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager vp = act.findViewById(R.id.vp);
        assertEquals(0, vp.getCurrentItem());
        assertEquals(2, vp.getAdapter().getCount());
        assertEquals("Shelf A", ((TextView) act.findViewById(R.id.tvTitle)).getText().toString());

        // a page made again keeps a single watermark on its url
        ((PicViewPagerAdapter) vp.getAdapter()).getItem(0);
        act.findViewById(R.id.ivPic).performLongClick();
        // The latest dialog is the one the long press showed; its save view is clicked directly.
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.tv_save).performClick();

        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Saving only schedules job 101; the test reads the job's extras and does not run it.
        JobInfo job = jobs.getPendingJob(101);
        String url = job.getExtras().getString("url");
        assertTrue(url, url.startsWith("http://127.0.0.1/a.jpg?x-oss-process=image/watermark"));
        // Splitting on the parameter name gives one more piece than there are occurrences. One
        // watermark gives 2 pieces and so 1; a doubled watermark would give 3 pieces and fail.
        assertEquals(url, 1, url.split("x-oss-process").length - 1);
    }
}
