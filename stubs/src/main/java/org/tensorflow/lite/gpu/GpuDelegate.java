// Stand-in for TensorFlow Lite (its native runtime can't load here): there is no GPU delegate, so making one fails and callers keep the CPU path.
package org.tensorflow.lite.gpu;

import org.tensorflow.lite.Delegate;

public class GpuDelegate implements Delegate {
    public GpuDelegate() {
        throw new UnsupportedOperationException("no TensorFlow Lite GPU delegate on this host");
    }

    public void close() {
    }
}
