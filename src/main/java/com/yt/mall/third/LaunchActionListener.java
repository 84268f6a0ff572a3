/*
 * Listener for a WeChat mini-program launch result; onComplete receives the response's extMsg.
 */
package com.yt.mall.third;

public interface LaunchActionListener {

    void onComplete(String info);

    void onCancel();

    void onError(String info);
}
