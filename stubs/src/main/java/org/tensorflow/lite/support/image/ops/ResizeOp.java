// Stand-in for TensorFlow Lite (its native runtime can't load here): resizes an image.
package org.tensorflow.lite.support.image.ops;

import android.graphics.Bitmap;

import org.tensorflow.lite.support.image.ImageOperator;
import org.tensorflow.lite.support.image.TensorImage;

public class ResizeOp implements ImageOperator {
    public enum ResizeMethod { BILINEAR, NEAREST_NEIGHBOR }

    private final int height, width;
    private final boolean bilinear;

    public ResizeOp(int targetHeight, int targetWidth, ResizeMethod method) {
        height = targetHeight;
        width = targetWidth;
        bilinear = method == ResizeMethod.BILINEAR;
    }

    @Override
    public TensorImage apply(TensorImage image) {
        TensorImage out = new TensorImage(image.getDataType());
        out.load(Bitmap.createScaledBitmap(image.getBitmap(), width, height, bilinear));
        return out;
    }
}
