/*
 * Callbacks reporting whether a listener-based bitmap load failed or succeeded.
 */
package com.common.image.imageloader;

public interface LoaderListener {
    void onError(Exception e);

    void onSuccess();
}
