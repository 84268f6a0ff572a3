/*
 * Turns image files into JPEG byte arrays and bitmaps into files. The shared compress path decodes
 * the file, possibly downsampled, then lowers quality in steps of 10. If scaleDown is set, it then
 * halves the dimensions until the bytes fit. Every byte-array method returns null when the file
 * can't be decoded.
 */
package com.yt.mall.share.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.yt.mall.AppCoreRuntime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap encoding and compression for sharing. */
public class BitmapHelper {

    /** The image file decoded and re-encoded as JPEG. */
    public static byte[] getBitmapByteArray(File file) {
        // decodeFile gives null for an unreadable or non-image file, and that null is passed on.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return null;
        byte[] bytes = encode(bitmap, 100);
        bitmap.recycle();
        return bytes;
    }

    /** A large image as JPEG of at most maxBytes: quality first, then (with scaleDown) halving its size. */
    public static byte[] largeImageCompress(File file, int maxBytes, boolean scaleDown) {
        return compress(file, maxBytes, scaleDown, 1);
    }

    /** A thumbnail as JPEG of at most maxBytes, decoded at a reduced size first. */
    public static byte[] customCompress(File file, int maxBytes, boolean scaleDown) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // Example: a 3000x2000 image tries 3000, 1500 and 750, then stops at 375 with sample 8. A
        // file that can't be decoded leaves outWidth at -1, so sample stays 1 and compress returns
        // null.
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 500) sample *= 2;
        return compress(file, maxBytes, scaleDown, sample);
    }

    private static byte[] compress(File file, int maxBytes, boolean scaleDown, int sample) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) return null;
        // Quality runs 90, 80 and so on down to 10, so the file is encoded at most nine times.
        int quality = 90;
        byte[] bytes = encode(bitmap, quality);
        while (bytes.length > maxBytes && quality > 10) {
            quality -= 10;
            bytes = encode(bitmap, quality);
        }
        // Halving keeps the last quality and stops once a side reaches 1, so the result can still
        // be larger than maxBytes.
        while (scaleDown && bytes.length > maxBytes && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            Bitmap smaller = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            // The previous bitmap is recycled as soon as its half-size copy replaces it.
            bitmap.recycle();
            bitmap = smaller;
            bytes = encode(bitmap, quality);
        }
        bitmap.recycle();
        return bytes;
    }

    private static byte[] encode(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /** Saves the bitmap as a JPEG file in the app's cache dir. */
    public static File saveBitmap(Bitmap bitmap) throws IOException {
        // The external cache dir is used when it exists, otherwise the internal one. The timestamp
        // makes each call write a new file.
        File file = new File(AppCoreRuntime.context.getExternalCacheDir() != null
                ? AppCoreRuntime.context.getExternalCacheDir() : AppCoreRuntime.context.getCacheDir(),
                "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    public static long getLocalFileSize(String path) {
        File file = new File(path);
        // Returns 0 for a missing file.
        return file.exists() ? file.length() : 0;
    }

    /** The view drawn into a width x height bitmap. */
    public static Bitmap captureView(View view, int width, int height) {
        // The view's own size is not used, so any part outside width x height is cut off.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
