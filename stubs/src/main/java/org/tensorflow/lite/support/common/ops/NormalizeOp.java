// Stand-in for TensorFlow Lite (its native runtime can't load here): (x - mean) / stddev on every value.
package org.tensorflow.lite.support.common.ops;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class NormalizeOp implements TensorOperator {
    private final float mean, stddev;

    public NormalizeOp(float mean, float stddev) {
        this.mean = mean;
        this.stddev = stddev;
    }

    @Override
    public TensorBuffer apply(TensorBuffer input) {
        float[] v = input.getFloatArray();
        for (int i = 0; i < v.length; i++) v[i] = (v[i] - mean) / stddev;
        TensorBuffer out = TensorBuffer.createFixedSize(input.getShape(), DataType.FLOAT32);
        out.loadArray(v, input.getShape());
        return out;
    }
}
