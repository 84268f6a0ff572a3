// Stand-in for TensorFlow Lite (its native runtime can't load here): a float buffer of a fixed shape.
package org.tensorflow.lite.support.tensorbuffer;

import org.tensorflow.lite.DataType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TensorBuffer {
    private int[] shape;
    private final DataType type;
    private ByteBuffer buffer;

    private TensorBuffer(int[] shape, DataType type) {
        this.type = type;
        resize(shape);
    }

    private void resize(int[] shape) {
        this.shape = shape.clone();
        int n = 1;
        for (int s : shape) n *= s;
        buffer = ByteBuffer.allocateDirect(n * type.byteSize()).order(ByteOrder.nativeOrder());
    }

    public static TensorBuffer createFixedSize(int[] shape, DataType type) {
        return new TensorBuffer(shape, type);
    }

    public ByteBuffer getBuffer() { return buffer; }
    public int[] getShape() { return shape.clone(); }
    public DataType getDataType() { return type; }

    public int getFlatSize() {
        return buffer.capacity() / type.byteSize();
    }

    public float[] getFloatArray() {
        float[] out = new float[getFlatSize()];
        for (int i = 0; i < out.length; i++) {
            out[i] = type == DataType.FLOAT32 ? buffer.getFloat(i * 4) : type == DataType.UINT8 ? buffer.get(i) & 0xFF : buffer.getInt(i * 4);
        }
        return out;
    }

    /**
     * This stub does not check the array length against the shape: a shorter array leaves zeros at
     * the end and a longer one throws IndexOutOfBoundsException. TensorFlow Lite rejects any
     * mismatch with IllegalArgumentException.
     */
    public void loadArray(float[] values, int[] shape) {
        resize(shape);
        for (int i = 0; i < values.length; i++) {
            if (type == DataType.FLOAT32) buffer.putFloat(i * 4, values[i]);
            else if (type == DataType.UINT8) buffer.put(i, (byte) Math.max(0, Math.min(255, Math.round(values[i]))));
            else buffer.putInt(i * 4, Math.round(values[i]));
        }
    }
}
