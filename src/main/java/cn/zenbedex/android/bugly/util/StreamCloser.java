package cn.zenbedex.android.bugly.util;

import java.io.Closeable;
import java.io.IOException;

public class StreamCloser {
    /** Closes the stream if there is one, ignoring failures. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
