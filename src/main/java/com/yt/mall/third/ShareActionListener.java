/*
 * Listener for a WeChat share result; it is notified once and then dropped by the handler.
 */
package com.yt.mall.third;

public interface ShareActionListener {

    void onComplete();

    void onCancel();

    void onError(String info);
}
