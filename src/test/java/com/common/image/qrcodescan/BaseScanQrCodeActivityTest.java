package com.common.image.qrcodescan;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

/** A photo picked for scanning is decoded scaled down to about 200 pixels high, not at full size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseScanQrCodeActivityTest {

    @Test
    public void tallPhotoIsDecodedSampledDown() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tall.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(100, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final int[] decodedHeight = {0};
        new BaseScanQrCodeActivity.Task(photo.getAbsolutePath()) {
            @Override
            public Bitmap decodeOriginImage(BitmapFactory.Options options) {
                Bitmap bitmap = super.decodeOriginImage(options);
                if (bitmap != null) {
                    decodedHeight[0] = bitmap.getHeight();
                }
                return bitmap;
            }
        }.call();
        assertEquals(200, decodedHeight[0]);
    }
}
