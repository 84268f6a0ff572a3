/*
 * Two checks on picking a photo for QR scanning. The first runs BaseScanQrCodeActivity.Task
 * directly on a 100x1600 PNG and captures the height of the bitmap decodeOriginImage returns. The
 * second registers a content provider whose openFile blocks on a static latch that the test counts
 * down only after onActivityResult has returned; if the photo were read inside that call, the wait
 * would time out after 3 s and photoReadAfterReturn would stay false. The test then pumps the main
 * looper until result() runs and records whether it ran on the main thread.
 */
package com.common.image.qrcodescan;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.common.image.imagepacker.DefaultPickHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // A one-element array so the anonymous subclass can write the height back to the test.
        final int[] decodedHeight = {0};
        new BaseScanQrCodeActivity.Task(photo.getAbsolutePath()) {
            @Override
            public Bitmap decodeOriginImage(BitmapFactory.Options options) {
                // The override only observes: it hands back the bitmap from the real decode
                // unchanged and keeps its height.
                Bitmap bitmap = super.decodeOriginImage(options);
                if (bitmap != null) {
                    decodedHeight[0] = bitmap.getHeight();
                }
                return bitmap;
            }
        }.call();
        // From a 1600-pixel-high source, 200 means the decode was sampled down by a factor of 8
        // instead of kept at full size.
        assertEquals(200, decodedHeight[0]);
    }

    /**
     * Static because Robolectric creates the provider instance itself; the test makes a fresh
     * latch before the provider is built.
     */
    static CountDownLatch pickReturned;
    static volatile boolean photoReadAfterReturn;

    /** Serves the picked photo only once onActivityResult has returned (or after 3 s). */
    public static class PickedPhotoProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // await returns false when 3 s pass with the latch still up, which is the case the
                // test asserts against.
                photoReadAfterReturn = pickReturned.await(3, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for whoever runs this thread.
                Thread.currentThread().interrupt();
            }
            // Every call fails after waiting; the test checks only when the read happened, not
            // what the scan yields.
            throw new FileNotFoundException(uri.toString());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    public static class PickScanActivity extends BaseScanQrCodeActivity {
        boolean resultOnMainThread;

        @Override
        public String getProvider() {
            // Returns the same authority the test registers PickedPhotoProvider under.
            return "picked.photo";
        }

        @Override
        public void result(String result, Bitmap img) {
            // Recorded instead of asserted here, so the test's polling loop can read it.
            resultOnMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    /** Picking a photo returns to the main thread at once; the photo is read and result delivered after. */
    @Test
    public void pickedPhotoIsParsedOffTheMainThread() throws Exception {
        pickReturned = new CountDownLatch(1);
        Robolectric.buildContentProvider(PickedPhotoProvider.class).create("picked.photo");
        PickScanActivity activity = Robolectric.buildActivity(PickScanActivity.class).get();
        DefaultPickHandler picked = new DefaultPickHandler();
        picked.onSelectPhotos(Collections.singletonList(Uri.parse("content://picked.photo/1.png")),
                Collections.singletonList("/sdcard/1.png"));
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("call_back", picked));
        // Counting down only after onActivityResult has returned is what lets photoReadAfterReturn
        // prove the read came later.
        pickReturned.countDown();
        // Up to 500 rounds of 10 ms sleep while draining the main looper, so work posted back from
        // a background thread gets run.
        for (int i = 0; i < 500 && !activity.resultOnMainThread; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.resultOnMainThread);
        assertTrue(photoReadAfterReturn);
    }
}
