/*
 * Lets callers ask whether a UI object is still valid to operate on.
 */
package com.yt.mall.base;

public interface OperableUI {
    boolean isValid();
}
