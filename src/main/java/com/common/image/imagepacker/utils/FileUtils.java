package com.common.image.imagepacker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Temp files for the camera and saving pictures into the system gallery. */
public class FileUtils {

    /** A new empty jpg file under the app's external files (or cache) dir + filePath. */
    public static File createTmpFile(Context context, String filePath) {
        File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(null) : null;
        File dir = new File(root != null ? root : context.getCacheDir(), filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        return new File(dir, "JPEG_" + time + ".jpg");
    }

    /** Inserts the bitmap into the gallery; true when the gallery took it. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        String name = "IMG_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name) != null;
    }

    /** Downloads the picture at url off the main thread and saves it into the gallery. */
    public static void netImgSave(final String url, Context context) {
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    saveImageToGallery(app, Glide.with(app).asBitmap().load(url).submit().get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
