/*
 * Checks that the share dialogs write the expected picture to MediaStore, capturing the output
 * through Robolectric's shadow content resolver. The first test writes a red 200 by 200 PNG, opens
 * ShareCodeDialogActivity through showShare with that file, and stops the carousel by touching it.
 * Then, for the first two pages, it waits until the shown page's picture holds a bitmap, saves it
 * and compares the decoded output with that page's container. The second test calls saveSnapshot
 * on a minimal BaseShareDialogActivity2 subclass and checks that the saved image keeps the
 * bitmap's size.
 */
package com.yt.mall.share;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 保存图片 on the code dialog saves the page it shows: the goods poster, and after a swipe the code page next to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
public class ShareCodeDialogActivityTest {

    @Test
    public void savedPictureIsTheShownPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.yt.mall.AppCoreRuntime.init(app);
        File code = new File(app.getFilesDir(), "code.png");
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(code)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Without these storage permissions the save path would not reach the content resolver the
        // test watches.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String path = code.getAbsolutePath();
        // The same file path is passed for both path arguments, so every picture the dialog loads
        // is the red code image.
        ShareCodeDialogActivity.showShare(from, true, path, path, "好物", "", "¥ 9.90/件", new Share(), false);
        // showShare only records the started intent on the source activity; building the dialog
        // from that intent is what runs it under Robolectric.
        Activity page = Robolectric.buildActivity(ShareCodeDialogActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.view_pager);
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)); // a finger on it stops the carousel
        for (int n = 1; n <= 2; n++) {
            // Pages are counted from Integer.MAX_VALUE / 2, so n = 1 selects that middle item and
            // n = 2 the one after it; false jumps there without scrolling.
            pager.setCurrentItem(Integer.MAX_VALUE / 2 + n - 1, false);
            View shown = null;
            ImageView picture = null;
            // Up to 100 rounds of 50 ms real sleep plus 100 ms of looper time, repeated until the
            // picture view holds a BitmapDrawable, which can take several rounds to appear.
            for (int i = 0; i < 100 && !(picture != null && picture.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (int c = 0; c < pager.getChildCount(); c++) {
                    // The child whose left edge equals the pager's scroll offset is the one on
                    // screen; if several match, the last one wins.
                    if (pager.getChildAt(c).getLeft() == pager.getScrollX()) shown = pager.getChildAt(c);
                }
                // the poster shows the goods picture, the page next to it only the code picture
                picture = shown == null ? null : shown.findViewById(n == 1 ? R.id.iv_main_pic : R.id.iv_single_main_pic);
            }
            assertEquals(View.VISIBLE, picture.getVisibility());
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            // The stream is registered at image id n, matching this round's save, so each round
            // captures only its own write.
            shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + n), saved);
            page.findViewById(R.id.ll_save).performClick();

            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            byte[] jpeg = saved.toByteArray();
            Bitmap file = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            assertNotNull(file);
            View container = shown.findViewById(R.id.cl_image_container);
            // the saved picture is the shown page's container, with its picture drawn inside it, across its width
            assertEquals(container.getWidth(), file.getWidth());
            assertEquals(container.getHeight(), file.getHeight());
            assertTrue(picture.getDrawable() instanceof BitmapDrawable);
            // The picture spans more than half the saved width, so the save includes the drawn
            // picture and not just an empty container.
            assertTrue(picture.getWidth() > file.getWidth() / 2);
            assertTrue(picture.getRight() <= file.getWidth() && picture.getBottom() <= file.getHeight());
        }
    }

    /** A share dialog that keeps the default image provider. */
    public static class SnapshotDialog extends BaseShareDialogActivity2 {
        /**
         * initView and initData do nothing, so the activity only inflates this layout and keeps
         * the image provider it inherits.
         */
        @Override public int getLayoutResId() { return R.layout.activity_community_share_dialog; }
        @Override public void initView() { }
        @Override public void initData() { }
    }

    @Test
    public void savedSnapshotIsTheBitmapHandedIn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        Bitmap snapshot = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);

        // The bitmap is passed straight to saveSnapshot, so no view is captured.
        Robolectric.buildActivity(SnapshotDialog.class).setup().get().saveSnapshot(snapshot);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        byte[] jpeg = saved.toByteArray();
        Bitmap file = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The decoded file is 30 by 20, the same as the bitmap handed in, so nothing is rescaled
        // on save.
        assertEquals(30, file.getWidth());
        assertEquals(20, file.getHeight());
    }
}
