/*
 * A listener bound to one config key and its default. ConfigServer calls checkChanged with
 * unwrapped values, and onChanged fires only when the value differs from the last one delivered;
 * an initial null is skipped.
 */
package com.yt.config;

public abstract class KeyVO {
    private String key;
    private String defaultValue;

    private String currentValue;

    public KeyVO(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    String key() {
        return key;
    }

    String defaultValue() {
        return defaultValue;
    }

    void checkChanged(String newValue) {
        if (currentValue != null && currentValue.equals(newValue)) return;
        if (currentValue == null && newValue == null) return;

        currentValue = newValue;
        onChanged(newValue);
    }

    /**
     * 有值变化的时候，回调。
     * newValue 代表当前 值。
     */
    public abstract void onChanged(String newValue);
}
