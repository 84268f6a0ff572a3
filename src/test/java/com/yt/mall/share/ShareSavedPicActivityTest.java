/*
 * Drives the two save-picture share screens the way a caller would: a bare Activity calls each
 * screen's static startActivity, and the test builds the screen from the Intent that call
 * recorded. It then reads the screen's text views and clicks its save row. The open helper grants
 * the storage permissions before the screen is created and drains the main looper afterwards, so
 * each screen has finished its setup before anything is asserted.
 */
package com.yt.mall.share;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The two save-picture share screens open from their startActivity entries, show what they were given and save it as a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareSavedPicActivityTest {

    /**
     * Builds the screen from the Intent most recently started by from. getNextStartedActivity
     * consumes that Intent, so each call needs a fresh startActivity just before it.
     */
    private Activity open(Class<? extends Activity> screen, Activity from) {
        // Granted on the application before setup, so any permission check the screen makes, on
        // create or on save, sees both as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity page = Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
        // Runs the work the screen posted to the main looper during setup before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void goodsPosterShowsItsTextsAndSaves() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The picture URL points at a local port the test does not serve, so only the texts and
        // the save toast are checked.
        ShareSavedPicActivity.startActivity(from, "小店", "薯片", "最低¥9.9/件", null, "http://127.0.0.1:9/c.png");
        Activity page = open(ShareSavedPicActivity.class, from);
        assertEquals("小店", ((TextView) page.findViewById(R.id.tv_share_shop_name)).getText().toString());
        assertEquals("最低¥9.9/件", ((TextView) page.findViewById(R.id.tv_share_lowest_price)).getText().toString());
        // Saving is expected to end in the success toast even though the picture URL was never
        // served.
        page.findViewById(R.id.ll_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrCodePosterShowsItsTextsAndSaves() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShareSavedPic2Activity.startActivity(from, "邀请你加入", "扫码下载", "http://127.0.0.1:9/q.png");
        Activity page = open(ShareSavedPic2Activity.class, from);
        assertEquals("扫码下载", ((TextView) page.findViewById(R.id.tv_share_subtitle)).getText().toString());
        page.findViewById(R.id.ll_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
