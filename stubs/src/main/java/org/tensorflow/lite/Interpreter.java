// Stand-in for TensorFlow Lite (its native runtime can't load here): the model is kept but nothing can execute it, so run() throws; the tensors are described as the
// float image-in, two-class-probabilities-out shape the code expects.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class Interpreter implements AutoCloseable {
    public static class Options {
        final List<Delegate> delegates = new ArrayList<>();
        int threads = -1;

        public Options addDelegate(Delegate d) { delegates.add(d); return this; }
        public Options setNumThreads(int n) { threads = n; return this; }
    }

    private final ByteBuffer model;

    public Interpreter(ByteBuffer model, Options options) {
        if (model == null) throw new IllegalArgumentException("model is null");
        this.model = model;
    }

    public Tensor getInputTensor(int index) {
        return new Tensor(DataType.FLOAT32, new int[]{1, 224, 224, 3});
    }

    public Tensor getOutputTensor(int index) {
        return new Tensor(DataType.FLOAT32, new int[]{1, 2});
    }

    public void run(Object input, Object output) {
        throw new IllegalStateException("no TensorFlow Lite runtime on this host");
    }

    @Override
    public void close() {
    }
}
