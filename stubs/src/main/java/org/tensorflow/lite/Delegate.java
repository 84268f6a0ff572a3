// Stand-in for TensorFlow Lite (its native runtime can't load here): a hardware delegate.
package org.tensorflow.lite;

public interface Delegate {
}
