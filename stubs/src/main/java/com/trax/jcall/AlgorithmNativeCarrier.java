// Stand-in for the vendor's native image-check library (no build of it here): the blur score is a plain
// Java sharpness measure; tilt and stitch overlap, which only the vendor's algorithm can judge, report "no
// tilt" and "can stitch" once a reference feature is set.
package com.trax.jcall;

import org.opencv.core.Mat;

public class AlgorithmNativeCarrier {
    private static volatile boolean hasFeature;

    /** Registers the reference image for stitching checks; false for an empty image. */
    public static boolean getfeaturedata(Mat template, int direction, double low, double high) {
        hasFeature = template != null && !template.empty();
        return hasFeature;
    }

    /** 1 (can stitch) once a reference is set, else 0. */
    public static int checkimage(Mat frame, int direction, double low, double high) {
        return hasFeature && frame != null && !frame.empty() ? 1 : 0;
    }

    public static double detection(long matAddr) {
        return 0;
    }

    /** Sharpness in [0, 1): the variance of the grey Laplacian v, as v / (v + 100). */
    public static double blur(long matAddr) {
        Mat m = Mat.fromAddr(matAddr);
        if (m == null || m.empty() || m.rows() < 3 || m.cols() < 3) return 0;
        int rows = m.rows(), cols = m.cols(), ch = m.channels();
        byte[] d = m.data();
        double sum = 0, sq = 0;
        int n = 0;
        for (int r = 1; r < rows - 1; r += 2) {
            for (int c = 1; c < cols - 1; c += 2) {
                double lap = grey(d, (r - 1) * cols + c, ch) + grey(d, (r + 1) * cols + c, ch)
                        + grey(d, r * cols + c - 1, ch) + grey(d, r * cols + c + 1, ch) - 4 * grey(d, r * cols + c, ch);
                sum += lap;
                sq += lap * lap;
                n++;
            }
        }
        double var = sq / n - (sum / n) * (sum / n);
        return var / (var + 100);
    }

    private static double grey(byte[] d, int px, int ch) {
        if (ch == 1) return d[px] & 0xFF;
        int i = px * ch;
        return 0.114 * (d[i] & 0xFF) + 0.587 * (d[i + 1] & 0xFF) + 0.299 * (d[i + 2] & 0xFF);
    }
}
