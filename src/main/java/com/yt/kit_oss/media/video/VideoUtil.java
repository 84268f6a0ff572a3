package com.yt.kit_oss.media.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Video helpers. */
public class VideoUtil {

    /** Saves the video's first frame as a JPEG in the cache dir and returns its path; null when no frame can be read. */
    public static String getVideoThumb(Context context, File video) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            retriever.setDataSource(video.getAbsolutePath());
            frame = retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
        if (frame == null) return null;
        File thumb = new File(context.getCacheDir(), video.getName() + "_thumb.jpg");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            frame.recycle();
        }
        return thumb.getAbsolutePath();
    }
}
