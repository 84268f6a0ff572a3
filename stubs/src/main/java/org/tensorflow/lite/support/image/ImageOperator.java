// Stand-in for TensorFlow Lite (its native runtime can't load here): an operation on an image.
package org.tensorflow.lite.support.image;

public interface ImageOperator {
    TensorImage apply(TensorImage image);
}
