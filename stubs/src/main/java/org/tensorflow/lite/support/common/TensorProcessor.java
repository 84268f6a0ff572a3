// Stand-in for TensorFlow Lite (its native runtime can't load here): a chain of tensor operations.
package org.tensorflow.lite.support.common;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.util.ArrayList;
import java.util.List;

public class TensorProcessor {
    private final List<TensorOperator> ops;

    private TensorProcessor(List<TensorOperator> ops) {
        this.ops = ops;
    }

    public TensorBuffer process(TensorBuffer input) {
        for (TensorOperator op : ops) input = op.apply(input);
        return input;
    }

    public static class Builder {
        private final List<TensorOperator> ops = new ArrayList<>();

        public Builder add(TensorOperator op) { ops.add(op); return this; }
        public TensorProcessor build() { return new TensorProcessor(ops); }
    }
}
