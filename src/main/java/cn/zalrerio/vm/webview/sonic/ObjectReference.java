/*
 * Mutable holder that lets a static helper store an object for its caller.
 */
package cn.zalrerio.vm.webview.sonic;

public class ObjectReference<T> {

    private T realObject;

    public T get() {
        return realObject;
    }

    public void set(T realObject) {
        this.realObject = realObject;
    }
}
