// Stand-in for OpenCV (its native library can't load here): image files read with BitmapFactory into 3-channel BGR matrices (empty when unreadable).
package org.opencv.imgcodecs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public final class Imgcodecs {
    public static Mat imread(String filename) {
        Mat m = new Mat();
        Bitmap b = BitmapFactory.decodeFile(filename);
        if (b == null) return m;
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        b.recycle();
        m.create(h, w, CvType.CV_8UC3);
        byte[] d = m.data();
        for (int i = 0; i < px.length; i++) {
            d[i * 3] = (byte) px[i];
            d[i * 3 + 1] = (byte) (px[i] >> 8);
            d[i * 3 + 2] = (byte) (px[i] >> 16);
        }
        return m;
    }
}
