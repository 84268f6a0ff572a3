// Stand-in for TensorFlow Lite (its native runtime can't load here): an image as an RGB tensor of the given type.
package org.tensorflow.lite.support.image;

import android.graphics.Bitmap;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.nio.ByteBuffer;

public class TensorImage {
    private final DataType type;
    private TensorBuffer tensor;
    private Bitmap bitmap;

    public TensorImage(DataType type) {
        this.type = type;
    }

    public void load(Bitmap bitmap) {
        this.bitmap = bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float[] v = new float[w * h * 3];
        for (int i = 0; i < px.length; i++) {
            v[i * 3] = (px[i] >> 16) & 0xFF;
            v[i * 3 + 1] = (px[i] >> 8) & 0xFF;
            v[i * 3 + 2] = px[i] & 0xFF;
        }
        load(v, new int[]{h, w, 3});
    }

    void load(float[] values, int[] shape) {
        tensor = TensorBuffer.createFixedSize(shape, type);
        tensor.loadArray(values, shape);
    }

    public void load(TensorBuffer buffer) {
        tensor = buffer;
        bitmap = null;
    }

    /**
     * After load(TensorBuffer), including the one ImageProcessor does after each tensor operation,
     * this stub's getBitmap gives null, unlike TensorFlow Lite, which builds a bitmap from a UINT8
     * image buffer.
     */
    public Bitmap getBitmap() { return bitmap; }
    public TensorBuffer getTensorBuffer() { return tensor; }
    public ByteBuffer getBuffer() { return tensor.getBuffer(); }
    public DataType getDataType() { return type; }
    public int getHeight() { return tensor.getShape()[0]; }
    public int getWidth() { return tensor.getShape()[1]; }
}
