// Stand-in for TensorFlow Lite (its native runtime can't load here): an operation on a tensor buffer.
package org.tensorflow.lite.support.common;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public interface TensorOperator {
    TensorBuffer apply(TensorBuffer input);
}
