/*
 * Holds one possibly null value; isEmpty reports whether that value is null.
 */
package com.yt.kit_rxhttp.http.req;

public class Optional<T> {
    public T data = null;

    public Optional() {
    }

    public Optional(T t) {
        data = t;
    }

    /**
     * 数据是否为空
     */
    public boolean isEmpty() {
        return data == null;
    }
}
