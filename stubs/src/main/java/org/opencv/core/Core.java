// Stand-in for OpenCV (its native library can't load here): matrix flips.
package org.opencv.core;

public final class Core {
    /** 0 flips around the x axis, a positive code around the y axis, a negative one around both. */
    public static void flip(Mat src, Mat dst, int flipCode) {
        int rows = src.rows(), cols = src.cols(), ch = src.channels();
        byte[] in = src.data().clone();
        dst.create(rows, cols, src.type());
        byte[] out = dst.data();
        for (int r = 0; r < rows; r++) {
            int tr = flipCode > 0 ? r : rows - 1 - r;
            for (int c = 0; c < cols; c++) {
                int tc = flipCode == 0 ? c : cols - 1 - c;
                System.arraycopy(in, (r * cols + c) * ch, out, (tr * cols + tc) * ch, ch);
            }
        }
    }
}
