// Stand-in for TensorFlow Lite (its native runtime can't load here): pairs labels with a tensor's values by position.
package org.tensorflow.lite.support.label;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TensorLabel {
    private final List<String> labels;
    private final TensorBuffer buffer;

    public TensorLabel(List<String> labels, TensorBuffer buffer) {
        this.labels = labels;
        this.buffer = buffer;
    }

    public Map<String, Float> getMapWithFloatValue() {
        float[] v = buffer.getFloatArray();
        Map<String, Float> map = new LinkedHashMap<>();
        for (int i = 0; i < labels.size() && i < v.length; i++) map.put(labels.get(i), v[i]);
        return map;
    }
}
