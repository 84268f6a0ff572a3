// Stand-in for TensorFlow Lite (its native runtime can't load here): a chain of image and tensor operations.
package org.tensorflow.lite.support.image;

import org.tensorflow.lite.support.common.TensorOperator;

import java.util.ArrayList;
import java.util.List;

public class ImageProcessor {
    private final List<Object> ops;

    private ImageProcessor(List<Object> ops) {
        this.ops = ops;
    }

    public TensorImage process(TensorImage image) {
        for (Object op : ops) {
            if (op instanceof ImageOperator) {
                image = ((ImageOperator) op).apply(image);
            } else {
                TensorImage out = new TensorImage(image.getDataType());
                out.load(((TensorOperator) op).apply(image.getTensorBuffer()));
                image = out;
            }
        }
        return image;
    }

    public static class Builder {
        private final List<Object> ops = new ArrayList<>();

        public Builder add(ImageOperator op) { ops.add(op); return this; }
        public Builder add(TensorOperator op) { ops.add(op); return this; }
        public ImageProcessor build() { return new ImageProcessor(ops); }
    }
}
