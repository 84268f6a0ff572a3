// Stand-in for OpenCV (its native library can't load here): an 8-bit matrix in plain Java memory; getNativeObjAddr() is a handle that Mat.fromAddr() turns back.
package org.opencv.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Mat {
    private static final Map<Long, Mat> LIVE = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);
    private int rows, cols, type;
    private byte[] data = new byte[0];
    private final long addr = NEXT.getAndIncrement();

    public Mat() {
        LIVE.put(addr, this);
    }

    public Mat(int rows, int cols, int type) {
        this();
        create(rows, cols, type);
    }

    public void create(int rows, int cols, int type) {
        this.rows = rows;
        this.cols = cols;
        this.type = type;
        data = new byte[rows * cols * CvType.channels(type)];
    }

    public static Mat fromAddr(long addr) {
        return LIVE.get(addr);
    }

    public int rows() { return rows; }
    public int cols() { return cols; }
    public int type() { return type; }
    public int channels() { return CvType.channels(type); }
    public boolean empty() { return data.length == 0; }
    public long getNativeObjAddr() { return addr; }

    /** The raw bytes, row by row, channels interleaved (shared, not copied). */
    public byte[] data() { return data; }

    public int put(int row, int col, byte[] values) {
        int off = (row * cols + col) * channels();
        int n = Math.max(0, Math.min(values.length, data.length - off));
        System.arraycopy(values, 0, data, off, n);
        return n;
    }

    public int get(int row, int col, byte[] out) {
        int off = (row * cols + col) * channels();
        int n = Math.max(0, Math.min(out.length, data.length - off));
        System.arraycopy(data, off, out, 0, n);
        return n;
    }

    /** The transpose. */
    public Mat t() {
        int ch = channels();
        Mat m = new Mat(cols, rows, type);
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++)
                System.arraycopy(data, (r * cols + c) * ch, m.data, (c * rows + r) * ch, ch);
        return m;
    }

    public void release() {
        data = new byte[0];
        rows = cols = 0;
        LIVE.remove(addr);
    }
}
