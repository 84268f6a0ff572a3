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
import android.view.View;
import android.widget.ImageView;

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

/** 保存图片 on the code dialog saves the poster it shows: the picture is the poster container with the code picture drawn in it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
public class ShareCodeDialogActivityTest {

    @Test
    public void savedPictureIsThePoster() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.yt.mall.AppCoreRuntime.init(app);
        File code = new File(app.getFilesDir(), "code.png");
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(code)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShareCodeDialogActivity.showShare(from, false, code.getAbsolutePath(), "", "店铺二维码", "扫码进店", "", new Share(), false);
        Activity page = Robolectric.buildActivity(ShareCodeDialogActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ImageView poster = page.findViewById(R.id.iv_single_main_pic);
        for (int i = 0; i < 100 && !(poster.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        page.findViewById(R.id.ll_save).performClick();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        byte[] jpeg = saved.toByteArray();
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull(picture);
        View container = page.findViewById(R.id.cl_image_container);
        // the saved picture is the poster container, and the code picture is drawn inside it, across its width
        assertEquals(container.getWidth(), picture.getWidth());
        assertEquals(container.getHeight(), picture.getHeight());
        assertEquals(container, poster.getParent());
        assertTrue(poster.getDrawable() instanceof BitmapDrawable);
        assertTrue(poster.getWidth() > picture.getWidth() / 2);
        assertTrue(poster.getRight() <= picture.getWidth() && poster.getBottom() <= picture.getHeight());
    }
}
