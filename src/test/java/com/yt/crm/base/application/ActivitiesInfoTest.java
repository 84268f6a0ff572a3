package com.yt.crm.base.application;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatro.baseui.R;
import com.yt.crm.base.user.UserDefault;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The app's activity tracking: the watermark overlay on resume, report jobs 104/106 once the app goes to the background. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesInfoTest {

    @Test
    public void overlayOnLoggedInScreensAndReportJobsWhenTheLastScreenStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        MockWebServer server = new MockWebServer(); // the in-shop check asks it when the app comes to the front
        server.start();
        HttpConfig.sBaseUrl = server.url("/").toString();
        UserDefault.serUserId("u1");
        UserDefault.setToken("t1");
        UserDefault.setUserRealName("Li Lei");
        UserDefault.setUserNickName("lilei");
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ActivitiesInfo info = ((BaseApplication) app).getActivitiesInfo();

        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActivityController<AppCompatActivity> second = Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertEquals(AppCompatActivity.class.getName(), info.getCurrentActName());
        assertSame(second.get(), info.getTopActivity());
        RecyclerView watermark = second.get().findViewById(R.id.flowWaterMark);
        assertNotNull("logged-in screens carry the name watermark", watermark);
        assertEquals(15, watermark.getAdapter().getItemCount());

        first.pause().stop();
        assertNull(jobs.getPendingJob(104));
        second.pause().stop();
        assertNotNull(jobs.getPendingJob(104));
        assertNotNull(jobs.getPendingJob(106));

        UserDefault.clear();
        AppCompatActivity loggedOut = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNull(loggedOut.findViewById(R.id.flowWaterMark));
        server.shutdown();
    }
}
