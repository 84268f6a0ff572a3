// Stand-in for TensorFlow Lite (its native runtime can't load here): a model tensor's type and shape.
package org.tensorflow.lite;

public final class Tensor {
    private final DataType type;
    private final int[] shape;

    Tensor(DataType type, int[] shape) {
        this.type = type;
        this.shape = shape;
    }

    public DataType dataType() { return type; }
    public int[] shape() { return shape.clone(); }
}
