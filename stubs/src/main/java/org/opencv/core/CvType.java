// Stand-in for OpenCV (its native library can't load here): 8-bit matrix types.
package org.opencv.core;

public final class CvType {
    public static final int CV_8UC1 = 0;
    public static final int CV_8UC3 = 16;
    public static final int CV_8UC4 = 24;

    public static int channels(int type) {
        return (type >> 3) + 1;
    }
}
